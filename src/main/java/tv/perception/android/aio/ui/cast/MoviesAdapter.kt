/*
 * Shows a list of Movie items in a RecyclerView. Each row shows the item's titleFa and a poster
 * loaded through MovieUtils, and a tap reports the movie id through OnItemClickListener.
 * onCreateViewHolder saves the parent's context into the context field, and onBindViewHolder needs
 * that field to build the poster path.
 */
package tv.perception.android.aio.ui.cast

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.MovieListItemBinding
import tv.perception.android.aio.models.response.Movie
import tv.perception.android.aio.utils.MovieUtils

class MoviesAdapter(var list: List<Movie>, var listener: OnItemClickListener) :
    RecyclerView.Adapter<MoviesAdapter.PhotoViewHolder>() {


    /**
     * Assigned on every onCreateViewHolder call. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class PhotoViewHolder(val binding: MovieListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The click lambdas read this field when a click happens, so rows that were bound earlier also
     * use the new listener.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    interface OnItemClickListener {
        fun onMovieClick(id: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        return PhotoViewHolder(
            MovieListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply { context = parent.context }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

        // position stays within 0 until list.size because getItemCount reports list.size.
        val data = list[position]

        holder.binding.apply {
            txtViewTitle.text = data.titleFa

            val convertedImagePosterPath =
                MovieUtils.getConvertedImagePosterPath(context, data.id.toString(), "movies")
            MovieUtils.setGlide(convertedImagePosterPath, imgView)


            root.setOnClickListener {
                listener.onMovieClick(data.id)
            }
        }


    }

}
