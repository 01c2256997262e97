/*
 * Shows a list of Serie items in a RecyclerView using the same row layout as the movie list. Each
 * row shows titleFa and a poster whose path MovieUtils builds with the "series" category, and a
 * tap sends the series id to OnItemClickListener. The context field is filled in
 * onCreateViewHolder and is read during binding.
 */
package tv.perception.android.aio.ui.cast

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.MovieListItemBinding
import tv.perception.android.aio.models.response.Serie
import tv.perception.android.aio.utils.MovieUtils

class SeriesAdapter(
    var list: List<Serie>,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<SeriesAdapter.PhotoViewHolder>() {

    class PhotoViewHolder(val binding: MovieListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onSeriesClick(id: Int)
    }

    /**
     * Clicks look up this property when they happen, so rows that are already bound use the
     * replacement listener.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    /**
     * Assigned in onCreateViewHolder. onBindViewHolder reads it, which is safe because
     * RecyclerView creates a holder before it binds one.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        return PhotoViewHolder(
            MovieListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply { context = parent.context }

    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

        // Indexes straight into list, and getItemCount keeps position below list.size.
        val data = list[position]

        holder.binding.apply {

            txtViewTitle.text = data.titleFa


            val convertedImagePosterPath =
                MovieUtils.getConvertedImagePosterPath(context, data.id.toString(),"series")
            MovieUtils.setGlide(convertedImagePosterPath, imgView)

            root.setOnClickListener {
                listener.onSeriesClick(data.id)
            }
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

}
