/*
 * Shows cast members in a RecyclerView: each row loads a 200x200 image from the casts path built
 * from the item id and shows fullnameFa as its label. A tap on the card opens the cast screen for
 * that id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class ItemCastAdapter(
    val list: List<Item>, val activity: Activity
) :
    RecyclerView.Adapter<ViewHolderItemCast?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemCast {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cast_item_list, parent, false)
        return ViewHolderItemCast(view, list)

    }

    override fun onBindViewHolder(holder: ViewHolderItemCast, position: Int) {

        // The path must come back non-null, because the !! throws during binding otherwise.
        MovieUtils.setGlide(
            MovieUtils.getConvertedImagePath(
                "casts",
                list[position].id.toString(),
                "200x200"
            )!!, holder.imageView
        )
        holder.textView.text = list[position].fullnameFa

        holder.cardView.setOnClickListener {
            // When the id is missing, the tap shows a toast on the activity instead of opening the
            // cast screen.
            if (list[position].id != null) {
                list[position].id?.let {
                    MovieUtils.goToCastActivity(
                        it,
                        activity
                    )
                }
            } else {
                MovieUtils.makeToast(activity, "آیدی موجود نیست")
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
