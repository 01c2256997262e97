/*
 * Turns a list of home-page sections (FirstData) into rows of a vertical RecyclerView. Each row is
 * either a nested horizontal list or grid, or an auto-cycling image slider. getItemViewType reads
 * each section's type string, and for "category" and "banner" also its category style, then maps
 * the pair to an integer view type. onCreateViewHolder inflates one layout per integer, and
 * onBindViewHolder builds a fresh child adapter from the section's items. Favorites rows read the
 * Hawk keys "TOKEN" and "favorites channel" both when the holder is created and when it is bound.
 * Sections with no items are hidden by shrinking their root layout to 0×0.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.FirstData
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.BlankActivity
import tv.perception.android.aio.ui.main.home.adapter.BannerLongAdapter
import tv.perception.android.aio.ui.main.home.adapter.CardBannerItemAdapter
import tv.perception.android.aio.ui.main.home.adapter.CategoryNormalAdapter
import tv.perception.android.aio.ui.main.home.adapter.CategorySelectedItemAdapter
import tv.perception.android.aio.ui.main.home.adapter.CategorySpecialAdapter
import tv.perception.android.aio.ui.main.home.adapter.ChannelsAdapter
import tv.perception.android.aio.ui.main.home.adapter.CollectionsAdapter
import tv.perception.android.aio.ui.main.home.adapter.EventItemAdapter
import tv.perception.android.aio.ui.main.home.adapter.GamesAdapter
import tv.perception.android.aio.ui.main.home.adapter.ItemBannerAdapter
import tv.perception.android.aio.ui.main.home.adapter.ItemCastAdapter
import tv.perception.android.aio.ui.main.home.adapter.OneItemAdapter
import tv.perception.android.aio.ui.main.home.adapter.QuadBannerAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import tv.perception.android.aio.utils.autoimageslider.SliderAnimations
import tv.perception.android.aio.utils.autoimageslider.SliderView
import tv.perception.android.aio.utils.cardslider.CardSliderLayoutManager
import tv.perception.android.aio.utils.cardslider.CardSnapHelper

/**
 * list holds the sections in display order and is never modified here. activity serves as the
 * inflation context, the child adapters' context and the navigation source. timeStamp is only
 * forwarded to CardBannerItemAdapter.
 */
class MainPageAdapter(val list: List<FirstData>
                      , val activity: Activity,
                      val timeStamp: String): RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * RecyclerView caches holders by the integer returned from getItemViewType, so every case here
     * must build the holder class that the matching onBindViewHolder branch casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when(viewType){
            BANNER_QUAD ->{
                return BannerQuadViewHolder(LayoutInflater.from(activity).inflate(R.layout.banner_quad_layout, parent, false))
            }
            CHANNEL -> {
                return ChannelViewHolder(LayoutInflater.from(activity).inflate(R.layout.channel_layout, parent, false))
            }
            COLLECTIONS -> {
                //collections layout
                return CollectionsViewHolder(LayoutInflater.from(activity).inflate(R.layout.collections_layout, parent, false))
            }
            CATEGORY_SPECIAL -> {
                return CategorySpecialViewHolder(LayoutInflater.from(activity).inflate(R.layout.category_special_layout, parent, false))
            }
            BANNER_LONG-> {
                return BannerLongViewHolder(LayoutInflater.from(activity).inflate(R.layout.banner_long_layout, parent, false))
            }
            BANNER_ITEM-> {
                return BannerItemsViewHolder(LayoutInflater.from(activity).inflate(R.layout.banner_item_layout, parent, false))
            }
            BANNER_CARD -> {
                return CardBannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_item_layout, parent, false))
            }
            ONE_ITEM -> {
                return OneViewHolder(LayoutInflater.from(activity).inflate(R.layout.one_item_layout, parent, false))
            }
            SELECTED -> {
                return SelectedViewHolder(LayoutInflater.from(activity).inflate(R.layout.selected_item_layout, parent, false))
            }
            CATEGORY_NORMAL-> {
                return BannerCategoryNormalViewHolder(LayoutInflater.from(activity).inflate(R.layout.category_normal_layout, parent, false))
            }
            // COMBINATION reuses the CATEGORY_NORMAL holder and layout, and its bind branch fills
            // it the same way.
            COMBINATION -> {
                return BannerCategoryNormalViewHolder(LayoutInflater.from(activity).inflate(R.layout.category_normal_layout, parent, false))
            }
            CAST_ITEM-> {
                return CastItemsViewHolder(LayoutInflater.from(activity).inflate(R.layout.cast_item_layout, parent, false))
            }
            GAME -> {
                return GamesViewHolder(LayoutInflater.from(activity).inflate(R.layout.game_layout, parent, false))
            }
            EVENT_ITEM -> {
                return EventViewHolder(LayoutInflater.from(activity).inflate(R.layout.event_item_layout, parent, false))
            }
            CATEGORY_BANNER_FULL -> {
                return FullViewHolder(LayoutInflater.from(activity).inflate(R.layout.category_banner_full_item_layout, parent, false))
            }
            USER_FAVORITES -> {
                // The favorites row gets a real channel layout only when a token is stored and the
                // saved favorites list exists and is non-empty. For example, a token with an empty
                // list falls through to the empty view. The bind branch tells the two apart with
                // an `is ChannelViewHolder` check.
                if (Hawk.get<String>("TOKEN") != null &&
                        Hawk.get<MutableList<Item>>("favorites channel") != null){
                    if (Hawk.get<MutableList<Item>>("favorites channel")!!.isNotEmpty()) {
                        return ChannelViewHolder(LayoutInflater.from(activity).inflate(R.layout.channel_layout, parent, false))
                    }
                }
                return EmptyViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_empty, parent, false))
            }
            else -> {
                // Unknown view types, including VIEW_TYPE_EMPTY, get the placeholder layout, and
                // that layout is never bound with data.
                return EmptyViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_empty, parent, false))
            }
        }
    }

    /**
     * Maps the section at position to a view type. For example, type "category" with style
     * "normal" gives CATEGORY_NORMAL (7), type "banner" with style "quad" gives BANNER_QUAD (1),
     * and type "category" with an unknown or null style gives VIEW_TYPE_EMPTY (8).
     */
    override fun getItemViewType(position: Int): Int {
        return when(list[position].type){
            CHANNEL_TYPE ->{
                CHANNEL
            }
            COLLECTIONS_TYPE ->{
                COLLECTIONS
            }
            CATEGORY_TYPE ->{
                // A null data or category makes the style null, which matches no case and yields
                // the empty type.
                when(list[position].data?.category?.style){
                    CATEGORY_SPECIAL_TYPE -> {
                        CATEGORY_SPECIAL
                    }
                    CATEGORY_NORMAL_TYPE -> {
                        CATEGORY_NORMAL
                    }
                    ONE_TYPE -> {
                        ONE_ITEM
                    }
                    SELECTED_TYPE -> {
                        SELECTED
                    }
                    CATEGORY_BANNER_FULL_TYPE -> {
                        CATEGORY_BANNER_FULL
                    }
                    COMBINATION_TYPE -> {
                        COMBINATION
                    }
                    else -> {
                        VIEW_TYPE_EMPTY
                    }
                }
            }
            CAST_TYPE ->{
                CAST_ITEM
            }
            GAME_TYPE ->{
                GAME
            }
            EVENT_TYPE -> {
                EVENT_ITEM
            }
            BANNER -> {
                // Banners reuse the style strings. "full" is accepted here as well as under
                // "category", so both produce CATEGORY_BANNER_FULL, and the bind step checks the
                // section type again to pick the slider adapter.
                when(list[position].data?.category?.style){
                    BANNER_QUAD_TYPE -> {
                        BANNER_QUAD
                    }
                    BANNER_LONG_TYPE -> {
                        BANNER_LONG
                    }
                    BANNER_ITEM_TYPE -> {
                        BANNER_ITEM
                    }
                    BANNER_CARD_TYPE-> {
                        BANNER_CARD
                    }
                    CATEGORY_BANNER_FULL_TYPE -> {
                        CATEGORY_BANNER_FULL
                    }
                    else -> {
                        VIEW_TYPE_EMPTY
                    }
                }
            }
            // Only the type string is checked here. Whether the user is logged in and has
            // favorites is decided later, in onCreateViewHolder and onBindViewHolder.
            USER_FAVORITES_TYPE -> {
                USER_FAVORITES
            }
            else ->{
                VIEW_TYPE_EMPTY
            }
        }
    }

    /**
     * Every call builds a new child adapter and layout manager for the row, so a recycled holder
     * shows only the current section's items. Click listeners capture the position passed to this
     * call.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // Branches use holder.itemViewType rather than recomputing the type, so the cast in each
        // branch matches the class built in onCreateViewHolder.
        when(holder.itemViewType){
            BANNER_QUAD->{
                (holder as BannerQuadViewHolder).apply {
                    // The branches that unwrap items with `!!` and no emptiness check need data
                    // and items to be non-null. A null value throws NullPointerException during
                    // binding.
                    val quadBannerAdapter = QuadBannerAdapter(list[position].data?.items!!, activity)
                    val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = quadBannerAdapter
                }
            }
            CHANNEL -> {
                (holder as ChannelViewHolder).apply {
                    // The third argument 1 is passed as-is to ChannelsAdapter, and the favorites
                    // row passes the same value.
                    val adapter = ChannelsAdapter(list[position].data?.items!! as MutableList<Item>, activity, 1)
                    val channelLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = channelLayoutManager
                    recyclerView.adapter = adapter
                    // "View all" and its arrow appear only when a channel section has more than 9
                    // items. For example, 10 channels show the link, while 9 hide both views with
                    // GONE so they take no space.
                    if (list[position].data?.items!!.size > 9){
                        textViewAll.visibility = View.VISIBLE
                        imgLeftArrow.visibility = View.VISIBLE
                        textViewAll.setOnClickListener {
                            MovieUtils.gotoCategoryChannelActivity(
                                activity, list[position].data?.details?.titleFa
                                , list[position].data?.items!!)
                        }
                    }else{
                        textViewAll.visibility = View.GONE
                        imgLeftArrow.visibility = View.GONE
                    }
                    textViewTitle.text = list[position].data?.details?.titleFa
                }
            }
            COLLECTIONS -> {
                (holder as CollectionsViewHolder).apply {
                    val adapter = CollectionsAdapter(list[position].data?.items!!, activity)
                    // CardSliderLayoutManager receives the item count up front. The `!!` here
                    // throws if items is null.
                    recyclerView.layoutManager = CardSliderLayoutManager(activity, list[position].data?.items?.size!!)
                    recyclerView.adapter = adapter
                    // RecyclerView rejects attaching a SnapHelper while an OnFlingListener is
                    // already set. A recycled holder still carries the helper from its previous
                    // bind, so clearing the listener first lets a new CardSnapHelper attach.
                    recyclerView.onFlingListener = null
                    CardSnapHelper().attachToRecyclerView(recyclerView)
                    // Starts the card stack at the last item, so with 5 cards the slider opens on
                    // index 4.
                    recyclerView.scrollToPosition(adapter.list.size - 1)
                    // If details or its id is null, toString() gives the text "null", and that
                    // text is passed on as the id.
                    MovieUtils.setPicassoWithoutCenterCrop(MovieUtils.getMainCategoryImage(
                        activity, list[position].data?.details?.id.toString(), "collections")
                        , imageView)
                }

            }
            CATEGORY_SPECIAL->{
                // Non-empty items fill the row. A null or empty list falls to the else branch,
                // which collapses the row instead.
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as CategorySpecialViewHolder).apply {
                        val adapter = CategorySpecialAdapter(list[position].data?.items!!, activity)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewTitle.text = list[position].data?.category?.nameFa
                        // The title link and the arrow open the same category screen. The id is
                        // checked for null, but sortType and itemSort are unwrapped with `!!` and
                        // must be present.
                        textViewAll.setOnClickListener {
                            if (list[position].data?.category?.id != null){
                                MovieUtils.gotoCategoryDetailActivityItemFragment(list[position].data?.category?.id!!
                                    , list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity )
                            }
                        }
                        imgSpecialLeftArrow.setOnClickListener {
                            if (list[position].data?.category?.id != null){
                                MovieUtils.gotoCategoryDetailActivityItemFragment(list[position].data?.category?.id!!
                                    , list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity)
                            }
                        }
                    }
                }else{
                    (holder as CategorySpecialViewHolder).apply {
                        // A 0×0 layout params object on the root makes the row take no space, so
                        // an empty section leaves no gap in the page.
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayoutRoot.layoutParams = layoutParams
                    }
                }
            }
            BANNER_LONG->{
                (holder as BannerLongViewHolder).apply {
                    val bannerLongAdapter = BannerLongAdapter(
                        list[position].data?.items!!, activity, activity)
                    val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = bannerLongAdapter
                }
            }
            BANNER_ITEM->{
                (holder as BannerItemsViewHolder).apply {
                    val itemBannerAdapter = ItemBannerAdapter(list[position].data?.items!!, activity)
                    val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = itemBannerAdapter
                }
            }
            CATEGORY_NORMAL ->{
                // Same scheme as CATEGORY_SPECIAL, except the id is guarded with `?.let`, so a
                // missing id makes the click do nothing.
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as BannerCategoryNormalViewHolder).apply {
                        val adapter = CategoryNormalAdapter(list[position].data?.items!!, activity)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewTitle.text = list[position].data?.category?.nameFa
                        textViewAll.setOnClickListener {
                            list[position].data?.category?.id?.let {
                                MovieUtils.gotoCategoryDetailActivityItemFragment(
                                    it, list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity)
                            }
                        }
                        imgLeftArrow.setOnClickListener {
                            list[position].data?.category?.id?.let {
                                MovieUtils.gotoCategoryDetailActivityItemFragment(
                                    it, list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity)
                            }
                        }
                        // Fewer than 5 items hides "view all" and the arrow with INVISIBLE, which
                        // keeps their space, unlike the GONE used by the channel and event rows.
                        // For example, 4 items hide them and 5 show them.
                        if (list[position].data?.items!!.size < 5){
                            textViewAll.visibility = View.INVISIBLE
                            imgLeftArrow.visibility = View.INVISIBLE
                        }else{
                            textViewAll.visibility = View.VISIBLE
                            imgLeftArrow.visibility = View.VISIBLE
                        }
                    }
                }else{
                    (holder as BannerCategoryNormalViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayoutRoot.layoutParams = layoutParams
                    }
                }
            }
            // Binds the shared holder exactly like CATEGORY_NORMAL, with the same 5-item threshold
            // and the same collapse of empty rows.
            COMBINATION ->{
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as BannerCategoryNormalViewHolder).apply {
                        val adapter = CategoryNormalAdapter(list[position].data?.items!!, activity)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewTitle.text = list[position].data?.category?.nameFa
                        textViewAll.setOnClickListener {
                            if (list[position].data?.category?.id != null){
                                MovieUtils.gotoCategoryDetailActivityItemFragment(list[position].data?.category?.id!!
                                    , list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity)
                            }
                        }
                        imgLeftArrow.setOnClickListener {
                            if (list[position].data?.category?.id != null){
                                MovieUtils.gotoCategoryDetailActivityItemFragment(list[position].data?.category?.id!!
                                    , list[position].data?.category?.sortType!!
                                    , list[position].data?.category?.itemSort!!, activity)
                            }
                        }

                        if (list[position].data?.items!!.size < 5){
                            textViewAll.visibility = View.INVISIBLE
                            imgLeftArrow.visibility = View.INVISIBLE
                        }else{
                            textViewAll.visibility = View.VISIBLE
                            imgLeftArrow.visibility = View.VISIBLE
                        }
                    }
                }else{
                    (holder as BannerCategoryNormalViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayoutRoot.layoutParams = layoutParams
                    }
                }
            }
            // Cast rows show the section's details title rather than the category name, and they
            // have no "view all" link.
            CAST_ITEM->{
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as CastItemsViewHolder).apply {
                        val adapter = ItemCastAdapter(list[position].data?.items!!, activity)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewCastTitle.text = list[position].data?.details?.titleFa
                    }
                }else{
                    (holder as CastItemsViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayoutRoot.layoutParams = layoutParams
                    }
                }
            }
            // Game rows have no emptiness check or visibility rule. The link always opens the game
            // screen and needs details and its id to be non-null.
            GAME->{
                (holder as GamesViewHolder).apply {
                    val adapter = GamesAdapter(list[position].data?.items!! as MutableList<Item>, activity)
                    val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = adapter

                    textViewAll.setOnClickListener {
                        MovieUtils.gotoCategoryGameActivity(
                            list[position].data!!.details!!.id!!
                            , list[position].data!!.details!!.titleFa, activity)
                    }
                    textViewTitle.text = list[position].data?.details?.titleFa
                }
            }
            EVENT_ITEM-> {
                // Event rows show "view all" only with more than 4 items, hiding the link and
                // arrow with GONE otherwise. Navigation needs details and its id to be non-null.
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as EventViewHolder).apply {
                        val adapter = EventItemAdapter(list[position].data?.items!! as MutableList<Item>, activity)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewTitle.text = list[position].data?.details?.titleFa
                        textViewAll.setOnClickListener {
                            MovieUtils.gotoCategoryEventActivity(list[position].data!!.details!!.id!!
                                , list[position].data!!.details!!.titleFa
                                , activity)
                        }
                        if (list[position].data?.items!!.size > 4){
                            textViewAll.visibility = View.VISIBLE
                            imgLeftArrow.visibility = View.VISIBLE
                            textViewAll.setOnClickListener {
                                MovieUtils.gotoCategoryEventActivity(list[position].data!!.details!!.id!!
                                    , list[position].data!!.details!!.titleFa
                                    , activity)
                            }
                        }else{
                            textViewAll.visibility = View.GONE
                            imgLeftArrow.visibility = View.GONE
                        }
                    }
                }else{
                    (holder as EventViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayoutRoot.layoutParams = layoutParams
                    }
                }
            }
            // When no token is stored, nothing is bound. When the holder was created as the empty
            // placeholder, the `is` check skips binding.
            USER_FAVORITES -> {
                if (Hawk.get<String>("TOKEN") != null){
                    if (holder is ChannelViewHolder){
                        val favoriteList = Hawk.get<MutableList<Item>>("favorites channel")
                        // Binding re-reads the favorites from Hawk, so the row reflects the list
                        // saved at bind time. A null or empty list gets an adapter over a new
                        // empty list.
                        val adapter : ChannelsAdapter = if (favoriteList.isNullOrEmpty()){
                            var tempList : MutableList<Item> = arrayListOf()
                            ChannelsAdapter(tempList, activity, 1)
                        }else{
                            ChannelsAdapter(favoriteList, activity, 1)
                        }
                        // A null favorites list counts as size 0. More than 9 favorites show "view
                        // all", which opens BlankActivity with extras naming the favorites
                        // fragment and the channel favorite type.
                        if ((favoriteList?.size ?: 0) > 9){
                            holder.textViewAll.visibility = View.VISIBLE
                            holder.imgLeftArrow.visibility = View.VISIBLE
                            holder.textViewAll.setOnClickListener {
                                val intent = Intent(activity, BlankActivity::class.java)
                                intent.putExtra("MENU_TITLE", "مورد علاقه ها")
                                intent.putExtra("FRAGMENT_NAME", "favorites")
                                intent.putExtra("FAVORITE_TYPE", "channel")
                                activity.startActivity(intent)
                            }
                        }else{
                            holder.textViewAll.visibility = View.GONE
                            holder.imgLeftArrow.visibility = View.GONE
                        }
                        val channelLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        holder.recyclerView.layoutManager = channelLayoutManager
                        holder.recyclerView.adapter = adapter
                        holder.textViewTitle.text = "مورد علاقه ها"
                    }
                }
            }
            // Selected rows lay items out in a two-row grid that scrolls horizontally.
            SELECTED -> {
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as SelectedViewHolder).apply {
                        val adapter = CategorySelectedItemAdapter(list[position].data?.items!!, activity)
                        // With a span count of 2 in horizontal orientation, 6 items fill 3 columns
                        // of 2.
                        val layoutManager =
                            GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        textViewTitle.text = list[position].data?.category?.nameFa
                        // This link unwraps the category id, sortType and itemSort with `!!`, so
                        // all three must be present when it is clicked.
                        textViewViewAll.setOnClickListener {
                            MovieUtils.gotoCategoryDetailActivityItemFragment(list[position].data?.category?.id!!
                                , list[position].data?.category?.sortType!!
                                , list[position].data?.category?.itemSort!!, activity)
                        }
                    }
                }else{
                    (holder as SelectedViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayout.layoutParams = layoutParams
                    }
                }
            }
            // A non-empty list drives a slider that auto-cycles left to right through
            // OneItemAdapter pages.
            ONE_ITEM -> {
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as OneViewHolder).apply {
                        if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                            val adapter = OneItemAdapter(list[position].data?.items!!, activity)
                            sliderView.setSliderAdapter(adapter)
                            sliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                            sliderView.startAutoCycle()
                        }
                    }
                }else{
                    val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                    (holder as SelectedViewHolder).constraintLayout.layoutParams = layoutParams
                }
            }
            // Placeholder rows carry no data to bind.
            VIEW_TYPE_EMPTY ->{
                //do nothing
            }
            CATEGORY_BANNER_FULL -> {
                (holder as FullViewHolder).apply {
                    if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                        // The section type chooses the slider adapter. Category sections use
                        // FullCategoryAdapter, and banner sections use FullBannerAdapter with a
                        // simple transform animation.
                        if (list[position].type == CATEGORY_TYPE){
                            list[position].data?.items?.let { initFullCategoryAdapter(it, sliderView) }
                        }else{
                            list[position].data?.items?.let { initFullBannerAdapter(it, sliderView) }
                        }
                    }else{
                        // Here the holder's itemView itself is set to 0×0, instead of a named root
                        // layout as in the other branches.
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        itemView.layoutParams = layoutParams
                    }

                }

            }
            // Card banners pass the adapter's timeStamp through to CardBannerItemAdapter and use
            // the details title as the row title.
            BANNER_CARD -> {
                if (list[position].data?.items != null && list[position].data?.items?.isNotEmpty()!!){
                    (holder as CardBannerViewHolder).apply {

                        val adapter = CardBannerItemAdapter(list[position].data?.items!!, activity, timeStamp)
                        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = adapter
                        title.text = list[position].data?.details?.titleFa
                    }
                }else{
                    (holder as SelectedViewHolder).apply {
                        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, 0)
                        constraintLayout.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * One row per section. Hidden sections still count, because they are collapsed rather than
     * removed from the list.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Sets up a category slider with the swap indicator animation and left-to-right auto-cycling,
     * then hides the activity's loading indicator once the slider has started.
     */
    private fun initFullCategoryAdapter(itemList: List<Item>, imgSlider: SliderView) {
        val mySliderAdapter = FullCategoryAdapter(activity, itemList)
        imgSlider.setSliderAdapter(mySliderAdapter)
        imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        imgSlider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
        imgSlider.startAutoCycle()
        MovieUtils.hideLoading(activity)
    }

    /**
     * Same as initFullCategoryAdapter, but it uses FullBannerAdapter and adds a simple transform
     * animation between pages. It also ends by hiding the loading indicator.
     */
    private fun initFullBannerAdapter(itemList: List<Item>, imgSlider: SliderView) {
        val mySliderAdapter = FullBannerAdapter(itemList, activity)
        imgSlider.setSliderAdapter(mySliderAdapter)
        imgSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP)
        imgSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        imgSlider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
        imgSlider.startAutoCycle()
        MovieUtils.hideLoading(activity)
    }

    /**
     * The string constants are matched against FirstData.type and the category style. The Int
     * constants are RecyclerView view types, 1 through 17, each used once. A new view type needs
     * an unused number, because RecyclerView shares cached holders between types with equal
     * numbers.
     */
    companion object {
        const val BANNER_QUAD_TYPE = "quad"
        const val BANNER_LONG_TYPE = "long"
        const val CHANNEL_TYPE = "channel"
        const val COLLECTIONS_TYPE = "collection"
        const val CATEGORY_TYPE = "category"
        const val BANNER_LONG = 5
        const val BANNER_CARD_TYPE = "card"
        const val BANNER_ITEM_TYPE = "item"
        const val BANNER_CARD = 16
        const val CATEGORY_SPECIAL = 4
        const val BANNER_ITEM = 6
        const val BANNER = "banner"
        const val BANNER_QUAD= 1
        const val CATEGORY_NORMAL = 7
        const val CATEGORY_SPECIAL_TYPE = "special"
        const val CATEGORY_NORMAL_TYPE = "normal"
        /**
         * Returned for any unrecognized type or style, and bound as a no-op.
         */
        const val VIEW_TYPE_EMPTY = 8
        const val CHANNEL = 2
        const val COLLECTIONS = 3
        const val CAST_TYPE = "cast"
        const val CAST_ITEM = 9
        const val GAME_TYPE = "game"
        const val GAME = 10
        const val EVENT_ITEM = 11
        const val EVENT_TYPE = "event"
        const val USER_FAVORITES = 12
        const val USER_FAVORITES_TYPE = "user favorites"
        const val SELECTED_TYPE = "selected"
        const val SELECTED = 13
        const val ONE_TYPE = "one"
        const val ONE_ITEM = 14
        const val CATEGORY_BANNER_FULL = 15
        /**
         * "full" is matched under both the "category" and "banner" section types.
         */
        const val CATEGORY_BANNER_FULL_TYPE = "full"
        const val COMBINATION = 17
        const val COMBINATION_TYPE ="combination"
    }

}
