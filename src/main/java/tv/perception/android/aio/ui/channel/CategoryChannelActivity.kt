/*
 * Shows one category's channels in a four-column grid, with the category name as the toolbar
 * title. onCreate reads the title and a JSON channel list from the intent extras and decodes the
 * list with GsonUtils. Only when the list is non-empty does it build the ChannelsAdapter. The back
 * icon and the title both close the screen.
 */
package tv.perception.android.aio.ui.channel

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import tv.perception.android.aio.common.BaseActivityWithoutViewModel
import tv.perception.android.aio.databinding.ActivityCategoryChannelBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.home.adapter.ChannelsAdapter
import tv.perception.android.aio.utils.network.GsonUtils

class CategoryChannelActivity : BaseActivityWithoutViewModel() {

    lateinit var binding: ActivityCategoryChannelBinding
    lateinit var channelAdapter: ChannelsAdapter

    /**
     * Starts empty, so the check in onCreate skips the adapter when no extras arrive.
     */
    var channelList: MutableList<Item> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            binding.apply {
                toolbarTitle.text = intent.extras!!.getString("category_title")
                // The "channel_list" extra must hold JSON for a list of Item. The TypeToken keeps
                // the generic element type that erasure would otherwise drop.
                channelList =
                    GsonUtils.fromJson(
                        intent.extras!!.getString("channel_list"),
                        object : TypeToken<MutableList<Item>>() {}.type
                    )

            }

        }

        // When the list is empty, channelAdapter is never assigned and the grid has no adapter.
        if (!channelList.isNullOrEmpty()) {
            setRecyclerAdapter()
        }
        binding.apply {
            imgViewBack.setOnClickListener {
                finish()
            }
            toolbarTitle.setOnClickListener {
                finish()
            }
        }
    }



    private fun setRecyclerAdapter() {
        channelAdapter = ChannelsAdapter(channelList, this, 1)
        binding.recyclerViewChannels.adapter = channelAdapter
        // Four cells per row. For example, 10 channels fill two full rows and two cells of a third
        // row.
        binding.recyclerViewChannels.layoutManager = GridLayoutManager(this, 4)
    }
}
