/*
 * Binds items to cards that show an image, an IMDb rank line, the publish date and the titleFa
 * text, and opens a popup when a card is tapped. A type string is worked out from isSeries for
 * each position. It selects both the image asset path and the popup, so movies and series use
 * different ones.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CategorySpecialItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CategorySpecialAdapter(val list: List<Item>, val context: Context) :
    RecyclerView.Adapter<ViewHolderCategorySpecial>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategorySpecial {
        val binding =
            CategorySpecialItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderCategorySpecial(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderCategorySpecial, position: Int) {

        // Only isSeries == true gives "series"; false or null gives "movies".
        val type = if (list[position].isSeries == true) "series" else "movies"

        holder.binding.apply {  MovieUtils.setGlide(MovieUtils.getImageCategorySpecialAssetsWithSize(context, list[position].id.toString(), type),
            imgViewCategorySpecial)

            // The rank is put into the text as is, so a rank of 8.1 reads "Imdb 8.1".
            txtViewImdb.text = "Imdb ${list[position].imdbRank}"
            txtViewYear.text = list[position].publishDate.toString()
            txtTitle.text = list[position].titleFa

            root.setOnClickListener {

                // A null id skips the call here, and any type other than "movies" opens the series
                // popup.
                if (type == "movies") {
                    list[position].id?.let { it1 -> MovieUtils.openMovieDetailsPopup(it1, context) }

                } else {
                    list[position].id?.let { it1 -> MovieUtils.openSeriesDetailsPopup(it1, context) }

                }


            }
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }
}
