package tv.perception.android.aio.ui.movieDetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import tv.perception.android.aio.databinding.FragmentCastListBinding
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.ui.cast.CastActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

@AndroidEntryPoint
class CastMovieListFragment() : Hilt_CastMovieListFragment(), CastAdapter.OnItemClickListener
{
    /**
     * The list is kept in the arguments, so the page the system makes again after a rotation or
     * a process restore shows the same cast.
     */
    constructor(castList: List<Cast>?) : this() {
        arguments = Bundle().apply { putSerializable("castList", castList as Serializable?) }
    }

    @Suppress("UNCHECKED_CAST")
    val castList
        get() = requireArguments().getSerializable("castList") as List<Cast>?

    private var _binding: FragmentCastListBinding? = null
    private val binding get() = _binding!!
    private var castAdapter : CastAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCastListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMovieListAdapter()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding. The binding accessor throws from here until the next
        // onCreateView.
        _binding = null
    }

    private fun setMovieListAdapter()
    {
        // A null or empty list leaves the RecyclerView with no adapter.
        if(castList.isNullOrEmpty())
            return

        // Fills roleName from each role code in place on the passed objects. Every role must be
        // non-null, or !! throws.
        for(i in castList!!.indices)
        {
            castList!![i].roleName = MovieUtils.convertCastIdToName(castList!![i].role!!)
        }
        binding.recyclerViewCasts.layoutManager = GridLayoutManager(context, 3)
        // The cast makes no copy. The adapter gets the same list object this fragment was given.
        castAdapter = CastAdapter(castList as MutableList<Cast>, this)
        binding.recyclerViewCasts.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewCasts.adapter = castAdapter!!



        binding.recyclerViewCasts.addItemDecoration(SpacesItemDecoration(30, 30))
    }

    private fun goToCastActivity(castId: Int)
    {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("CAST_ID", castId)
        startActivity(intent)
    }

    // Opens the cast screen with the person's castId under "CAST_ID", or the entry's own id when
    // it has none, as the adapter picks the photo. The position is not used.
    override fun onCastClick(cast: Cast, position: Int) {

        goToCastActivity(cast.castId ?: cast.id)
    }

}
