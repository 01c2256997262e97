/*
 * Lets the user pick one of four sort orders and saves the choice in Hawk storage. On open, it
 * reads the saved SORT map and shows the marker view for the current choice. Each option writes a
 * map with item_sort and sort_type, stores a display title under SORT_TITLE, and closes the
 * screen. Both keys are always written together, so a reader of SORT sees a matched pair.
 */
package tv.perception.android.aio.ui.filter

import android.os.Bundle
import android.view.View
import android.view.Window
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.common.BaseActivityWithoutViewModel as BaseActivity
import tv.perception.android.aio.databinding.ActivityOrderListBinding
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class OrderListActivity : BaseActivity() {

    // Variables
    private lateinit var binding: ActivityOrderListBinding
    /**
     * Every option click reuses this map, and each click overwrites both keys before the map is
     * saved.
     */
    var orderHashMap = HashMap<String, String>()


    /*
        Overriding from BaseActivity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        // This must run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)
        setContentView(binding.root)


        // check order list
        if (Hawk.contains("SORT")){
            val map = Hawk.get<HashMap<String, String>>("SORT")
            // Only one marker is shown, and an absent or unknown item_sort leaves all of them
            // hidden. For publish_date, any sort_type other than DESC, including none, marks the
            // oldest option.
            when(map["item_sort"]){
                "imdb_rank" -> binding.viewMostImdb.visibility = View.VISIBLE
                "visit_count" -> binding.viewMostView.visibility = View.VISIBLE
                "publish_date" -> {
                    if (map["sort_type"] == "DESC")
                        binding.viewYearNewest.visibility = View.VISIBLE
                    else
                        binding.viewYearOldest.visibility = View.VISIBLE
                }
            }
        }

        setOnClickListener()

    }

    private fun setOnClickListener(){

        // Going back through onBackPressed saves nothing, so SORT keeps its previous value.
        binding.imgViewBack.setOnClickListener { onBackPressed() }

        binding.cntMostImdb.setOnClickListener {
            orderHashMap["item_sort"] = "imdb_rank"
            orderHashMap["sort_type"] = "DESC"
            Hawk.put("SORT_TITLE", "بیشترین امتیاز IMDB")
            Hawk.put("SORT", orderHashMap)
            finish()
        }

        binding.cntMostView.setOnClickListener {
            orderHashMap["item_sort"] = "visit_count"
            orderHashMap["sort_type"] = "DESC"
            Hawk.put("SORT_TITLE", "بیشترین بازدید")
            Hawk.put("SORT", orderHashMap)
            finish()
        }

        binding.cntYearOldest.setOnClickListener {
            orderHashMap["item_sort"] = "publish_date"
            orderHashMap["sort_type"] = "ASC"
            Hawk.put("SORT_TITLE", "قدیمی ترین")
            Hawk.put("SORT", orderHashMap)
            finish()
        }

        binding.cntYearNewest.setOnClickListener {
            orderHashMap["item_sort"] = "publish_date"
            orderHashMap["sort_type"] = "DESC"
            Hawk.put("SORT_TITLE", "جدید ترین")
            Hawk.put("SORT", orderHashMap)
            finish()
        }

    }


}
