/*
 * Builds a showcase home screen. When its view is created it sends a batch of network requests,
 * then fills a top slider, three banner strips, a channel row, two EPG poster lists, two category
 * lists and up to eight content lists as the answers arrive. Every request carries an integer
 * code. RequestManager results come back as ResponseEvent or ErrorEvent on the EventBus main
 * thread, and the two onMessageEvent handlers switch on that code to pick the view to fill. Two
 * kinds of response start more requests: the banner response can request EPG data for the marker
 * channel, and the 10315 subcategory response requests each subcategory's contents. The fragment
 * is registered on EventBus from onAttach to onDetach, but its views are bound only from
 * onCreateView to onDestroyView, so both handlers first check rootView.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.image.ImageLoader;
import com.elvedor.aio.logic.network.ErrorEvent;
import com.elvedor.aio.logic.network.RequestManager;
import com.elvedor.aio.logic.network.ResponseEvent;
import com.elvedor.aio.logic.network.channel.response.ChannelListResponse;
import com.elvedor.aio.logic.network.channel.request.ChannelListRequest;
import com.elvedor.aio.logic.network.epg.response.EpgResponse;
import com.elvedor.aio.logic.network.epg.request.EpgRequest;
import com.elvedor.aio.logic.network.banner.response.BannerResponse;
import com.elvedor.aio.logic.network.banner.request.BannerRequest;
import com.elvedor.aio.logic.network.category.response.CategoryResponse;
import com.elvedor.aio.logic.network.category.request.CategoryRequest;
import com.elvedor.aio.logic.util.Preferences;
import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodCategoryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.AioApplication;
import tv.perception.android.aio.R;
import tv.perception.android.aio.navigation.BannerNavigator;
import tv.perception.android.aio.ui.listener.ChannelClickListener2;
import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.adapter.CategoryAdapter;
import tv.perception.android.aio.ui.adapter.EPGChannelAdapter;
import tv.perception.android.aio.ui.adapter.EpgPosterAdapter;
import tv.perception.android.aio.ui.adapter.TvMarkerContentAdapter;
import tv.perception.android.aio.ui.adapter.VitrinBannerAdapter;
import tv.perception.android.aio.ui.adapter.VitrinCategoryAdapter;
import tv.perception.android.aio.ui.helper.ScrollOffsetHelper;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration;

/**
 * Implements both the slider library's click callback and ChannelClickListener2; onCreateView
 * stores itself in sliderListener and channelListener, so the slides and the channel adapter call
 * back into this fragment.
 */
public class VitrinFragment extends BaseFragment implements com.daimajia.slider.library.b.a_2.b_2, ChannelClickListener2 {
    /**
     * Set by loadChannelEpg from the marker banner's asset. The 10301 handler keeps only the EPG
     * entries whose channel id equals this value. It stays 0 until a marker EPG is requested.
     */
    private int channelId = 0;
    /**
     * Filled only by the 10315 response, through addAll. The 10306 to 10313 handlers read titles
     * from it by fixed position 0 to 7, so a list's title depends on the subcategory's place in
     * this list, not on its id.
     */
    private List<VodCategoryMobileModel> categories = new ArrayList<>();
    @BindView(R.id.custom_indicator)
    PagerIndicator custom_indicator;
    /**
     * All six banner lists stay null until a 10303 response assigns them; setupTopSlider and
     * refreshBannerAdapters read them only after that.
     */
    private List<BannerItem> topSliderBanners;
    private List<BannerItem> tvMarkerBanners;
    private List<BannerItem> secondBanners;
    private List<BannerItem> thirdBanners;
    private List<BannerItem> tvSliderBanners;
    private List<BannerItem> bottomBanners;
    /**
     * Both listener fields hold this fragment, assigned in onCreateView before any adapter or
     * slide is built with them.
     */
    private ChannelClickListener2 channelListener;
    private VitrinBannerAdapter secondBannerAdapter;
    private VitrinBannerAdapter thirdBannerAdapter;
    private VitrinBannerAdapter bottomBannerAdapter;
    private EPGChannelAdapter channelAdapter;
    /**
     * Spacing passed to every SpacingItemDecoration added in onCreateView.
     */
    @BindDimen(R.dimen.padding_tiny)
    int paddingHeight;
    @BindView(R.id.frag_vitrin_loading)
    ProgressBar loading;
    @BindView(R.id.frag_vitrin_slider)
    SliderLayout mDemoSlider;
    private com.daimajia.slider.library.b.a_2.b_2 sliderListener;
    @BindView(R.id.row_vitrin_tv_marker_poster)
    RoundedImageView tv_marker_imageView;
    @BindView(R.id.frag_vitrin_rv_list8)
    RecyclerView rv_list8;
    @BindView(R.id.frag_vitrin_rv_list7)
    RecyclerView rv_list7;
    @BindView(R.id.frag_vitrin_rv_list6)
    RecyclerView rv_list6;
    @BindView(R.id.frag_vitrin_rv_list5)
    RecyclerView rv_list5;
    @BindView(R.id.frag_vitrin_rv_list4)
    RecyclerView rv_list4;
    @BindView(R.id.frag_vitrin_rv_list3)
    RecyclerView rv_list3;
    @BindView(R.id.frag_vitrin_rv_list2)
    RecyclerView rv_list2;
    @BindView(R.id.frag_vitrin_rv_list1)
    RecyclerView rv_list1;
    @BindView(R.id.frag_vitrin_rv_cat_genre)
    RecyclerView rv_cat_genre;
    @BindView(R.id.frag_vitrin_rv_cat_all)
    RecyclerView rv_cat_all;
    @BindView(R.id.frag_vitrin_rv_channel)
    RecyclerView rv_channel;
    @BindView(R.id.frag_vitrin_hlv_imageView_bottom_banner5)
    RecyclerView rv_bottom_Banner;
    @BindView(R.id.frag_vitrin_hlv_imageView_2nd_banner3)
    RecyclerView rv_2nd_Banner;
    @BindView(R.id.frag_vitrin_hlv_imageView_3nd_banner4)
    RecyclerView rv_3nd_Banner;
    @BindView(R.id.frag_vitrin_hrv_imageView_with_real_time_seek_bar_1)
    RecyclerView rv_tv_poster_seekbar1;
    @BindView(R.id.row_vitrin_tv_marker_hrv_marker)
    RecyclerView tv_marker_recyclerView;
    @BindView(R.id.frag_vitrin_hrv_imageView_with_real_time_seek_bar_2)
    RecyclerView rv_tv_poster_seekbar2;
    @BindView(R.id.root_tv_marker)
    RelativeLayout root_tv_marker;
    private int screenHeight;
    /**
     * Read from the display in onCreateView; the slider and banner heights are all fixed fractions
     * of this width.
     */
    private int screenWidth;
    @BindView(R.id.rootView)
    View rootView;
    private Unbinder unbinder;

    /**
     * Shows the real-time EPG poster list when the model has entries, stamping the adapter with
     * the current time. When entries are null it passes the server's error message to handleError,
     * so getErrorDetails() must be non-null in that case.
     */
    private void showEpg(TvGetEpgModel tvGetEpgModel) {
        if (tvGetEpgModel.getEntries() != null) {
            rv_tv_poster_seekbar2.setAdapter(new EpgPosterAdapter(getActivity(), getActivity().getResources().getString(R.string.title_vitrin_epg_realtime), tvGetEpgModel, System.currentTimeMillis()));
            return;
        }
        handleError(getContext(), new Throwable(tvGetEpgModel.getErrorDetails().getErrorMessage()), rootView, null);
    }

    /**
     * The asset string becomes the channel id and the position string a timestamp, passed as both
     * time arguments of an EpgRequest coded 10301. Both are parsed without a catch, so a
     * non-numeric asset or position throws NumberFormatException here. channelId is stored before
     * the request so the response can filter by it.
     */
    private void loadChannelEpg(String str, String str2) {
        showLoading();
        channelId = Integer.parseInt(str);
        RequestManager.getInstance(AioApplication.getApplication().getApplicationContext()).execute(new EpgRequest(Integer.valueOf(10301), new Integer[]{Integer.valueOf(channelId)}, Long.parseLong(str2), Long.parseLong(str2), false));
    }

    /**
     * Maps a section number to one request; only 1, 2, 3, 4, 5 and 8 send anything. For example,
     * loadCategory(3) sends a CategoryRequest coded 10304 for id "c45", and the 10304 response
     * fills rv_cat_genre.
     */
    private void loadCategory(int i) {
        showLoading();
        switch (i) {
            case 1:
                // Code 10314 comes back as a ChannelListResponse that feeds channelAdapter.
                RequestManager.getInstance(getActivity()).execute(new ChannelListRequest(Integer.valueOf(10314)));
                return;
            case 2:
                // Code 10305 with a null id; its response fills rv_cat_all.
                RequestManager.getInstance(getActivity()).execute(new CategoryRequest(Integer.valueOf(10305), null, 0, 14, Preferences.createParams("sortType", "BY_RELEVANCE"), true));
                return;
            case 3:
                RequestManager.getInstance(getActivity()).execute(new CategoryRequest(Integer.valueOf(10304), "c45", 0, 14, Preferences.createParams("sortType", "BY_RELEVANCE"), true));
                return;
            case 4:
                long currentTimeMillis = System.currentTimeMillis();
                // The same current time is passed as both time arguments; the 10302 response goes
                // through showEpg into rv_tv_poster_seekbar2.
                RequestManager.getInstance(getActivity()).execute(new EpgRequest(Integer.valueOf(10302), currentTimeMillis, currentTimeMillis, false));
                return;
            case 5:
                // The single banner response (10303) supplies the slider, the marker, the seek-bar
                // posters and all three banner strips.
                RequestManager.getInstance(getActivity()).execute(new BannerRequest(Integer.valueOf(10303)));
                return;
            case 8:
                // The 10315 response lists subcategories that drive loadCategoryContents, so the
                // eight content lists depend on this request.
                RequestManager.getInstance(getActivity()).execute(new CategoryRequest(Integer.valueOf(10315), "c80", 0, 14, Preferences.createParams("sortType", "BY_RELEVANCE"), true));
                return;
            default:
                return;
        }
    }

    /**
     * There is one spinner shared by all requests and no count of pending ones, so the first
     * handler that hides it hides it for every request still in flight.
     */
    private void showLoading() {
        loading.setVisibility(0);
    }

    private void hideLoading() {
        // 8 is View.GONE, so the spinner takes no space while hidden; 0 above is View.VISIBLE.
        loading.setVisibility(8);
    }

    /**
     * Sends one CategoryRequest per stored subcategory, each with a code chosen from its id. For
     * example, a subcategory "c83" gets 10308, whose response fills rv_list3 with the title at
     * categories.get(2). Ids other than c81 to c88 get code 0, which neither handler matches, so
     * their responses and errors are dropped.
     */
    private void loadCategoryContents() {
        showLoading();
        if (categories.size() != 0) {
            for (int i = 0; i < categories.size(); i++) {
                // Each known subcategory id gets its own request code so the response can be routed to its list
                int i2 = categories.get(i).getId().equals("c81") ? 10306 : categories.get(i).getId().equals("c82") ? 10307 : categories.get(i).getId().equals("c83") ? 10308 : categories.get(i).getId().equals("c84") ? 10309 : categories.get(i).getId().equals("c85") ? 10310 : categories.get(i).getId().equals("c86") ? 10311 : categories.get(i).getId().equals("c87") ? 10312 : categories.get(i).getId().equals("c88") ? 10313 : 0;
                // Uses the same 0, 14 and relevance-sort arguments as the other category requests,
                // with the subcategory's own id.
                RequestManager.getInstance(getActivity()).execute(new CategoryRequest(Integer.valueOf(i2), categories.get(i).getId(), 0, 14, Preferences.createParams("sortType", "BY_RELEVANCE"), true));
            }
        }
    }

    /**
     * Builds one slide per top banner and then sets indicator and timing from the count.
     * topSliderBanners must be non-null here or size() throws. With 0 banners the indicator is
     * hidden and the duration is still set to 5000. With 1 banner the indicator is hidden and no
     * duration is set. With 3 banners the indicator is shown and the duration is 5000.
     */
    private void setupTopSlider() {
        mDemoSlider.c();
        int i = 0;
        while (i < topSliderBanners.size()) {
            com.daimajia.slider.library.b.b_2 textSliderView = new com.daimajia.slider.library.b.b_2(getActivity());
            textSliderView.a(topSliderBanners.get(i).getImage()).a(com.daimajia.slider.library.b.a_2.c_2.CenterCrop).a(sliderListener);
            textSliderView.a(new Bundle());
            // The banner is stored under "extra", the same key the slider click callback reads to
            // open it.
            textSliderView.g().putSerializable("extra", topSliderBanners.get(i));
            mDemoSlider.a(textSliderView);
            i++;
        }
        mDemoSlider.setCustomIndicator(custom_indicator);
        // Both zero and one banner take this branch, so the indicator is only enabled and shown
        // for two or more.
        if (topSliderBanners.size() <= 1) {
            mDemoSlider.b();
            // A transformer that does nothing keeps a single slide from moving
            mDemoSlider.a(false, new com.daimajia.slider.library.c.c_2() {
                @Override
                protected void a(View view, float f) {
                }
            });
            custom_indicator.setEnabled(false);
            mDemoSlider.setIndicatorVisibility(PagerIndicator.a_2.Invisible);
        } else {
            mDemoSlider.a();
            custom_indicator.setEnabled(true);
            mDemoSlider.setIndicatorVisibility(PagerIndicator.a_2.Visible);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.b_2.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.a_2.Center_Bottom);
        mDemoSlider.setCustomAnimation(new com.daimajia.slider.library.a.b_2());
        // Tests for exactly one banner, unlike the earlier check, so an empty list still gets the
        // 5000 ms duration.
        if (topSliderBanners.size() != 1) {
            mDemoSlider.setDuration(5000);
        } else {
            mDemoSlider.b();
            mDemoSlider.canScrollHorizontally(0);
        }
    }

    /**
     * Hands the lists from the latest 10303 response to the three horizontal banner strips built
     * in onCreateView.
     */
    private void refreshBannerAdapters() {
        for (int i = 1; i < 5; i++) {
            secondBannerAdapter.setBanners(secondBanners);
            thirdBannerAdapter.setBanners(thirdBanners);
            bottomBannerAdapter.setBanners(bottomBanners);
        }
    }

    /**
     * Sends the six top-level requests in the order 5, 1, 2, 3, 4, 8. Each response is routed by
     * its own code, so no handler relies on this order. The per-subcategory requests are the
     * exception: they are sent only after the 10315 response has filled categories.
     */
    @Override
    public void loadAllSections() {
        loadCategory(5);
        loadCategory(1);
        loadCategory(2);
        loadCategory(3);
        loadCategory(4);
        loadCategory(8);
    }

    @Override
    public void onChannelClick(int i) {
        if (hasAccess()) {
            getActivity().startActivity(EPGListActivity.createIntent(getActivity(), i, System.currentTimeMillis(), false, -1));
        } else {
            showAccessError();
        }
    }

    @Override
    public void a(com.daimajia.slider.library.b.a_2 slider) {
        BannerNavigator.open(getContext(), (BannerItem) slider.g().getSerializable("extra"));
    }

    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_vitrin, viewGroup, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        channelListener = this;
        sliderListener = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // requestLayout only schedules a pass, so the width and height written on the next lines
        // still take effect on that pass.
        mDemoSlider.requestLayout();
        mDemoSlider.getLayoutParams().width = screenWidth;
        mDemoSlider.getLayoutParams().height = (int) (((double) screenWidth) * 0.74d);
        tv_marker_imageView.requestLayout();
        tv_marker_imageView.getLayoutParams().width = screenWidth;
        tv_marker_imageView.getLayoutParams().height = (int) (((double) screenWidth) * 0.382d);
        rv_2nd_Banner.requestLayout();
        rv_2nd_Banner.getLayoutParams().width = screenWidth;
        rv_2nd_Banner.getLayoutParams().height = (int) (((double) screenWidth) * 0.382d);
        rv_3nd_Banner.requestLayout();
        rv_3nd_Banner.getLayoutParams().width = screenWidth;
        rv_3nd_Banner.getLayoutParams().height = (int) (((double) screenWidth) * 0.382d);
        rv_bottom_Banner.requestLayout();
        rv_bottom_Banner.getLayoutParams().width = screenWidth;
        rv_bottom_Banner.getLayoutParams().height = (int) (((double) screenWidth) * 0.9166666d);
        // channelAdapter must exist before the 10314 response arrives, because that handler calls
        // setChannels on it without a null check.
        channelAdapter = new EPGChannelAdapter(getContext(), channelListener);
        rv_channel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_channel.setNestedScrollingEnabled(false);
        rv_channel.setAdapter(channelAdapter);
        // The three banner strips start empty; refreshBannerAdapters fills them after the banner
        // response.
        secondBannerAdapter = new VitrinBannerAdapter(getContext());
        rv_2nd_Banner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_2nd_Banner.setNestedScrollingEnabled(false);
        rv_2nd_Banner.setAdapter(secondBannerAdapter);
        thirdBannerAdapter = new VitrinBannerAdapter(getContext());
        rv_3nd_Banner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_3nd_Banner.setNestedScrollingEnabled(false);
        rv_3nd_Banner.setAdapter(thirdBannerAdapter);
        bottomBannerAdapter = new VitrinBannerAdapter(getContext());
        rv_bottom_Banner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_bottom_Banner.setNestedScrollingEnabled(false);
        rv_bottom_Banner.setAdapter(bottomBannerAdapter);
        new ScrollOffsetHelper(-20);
        // The vertical lists get a plain LinearLayoutManager, fixed size and paddingHeight spacing
        // here; their adapters are set later by the response handlers.
        rv_cat_genre.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_cat_genre.setNestedScrollingEnabled(false);
        rv_cat_genre.setHasFixedSize(true);
        rv_cat_genre.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        new ScrollOffsetHelper(-20);
        rv_cat_all.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_cat_all.setNestedScrollingEnabled(false);
        rv_cat_all.setHasFixedSize(true);
        rv_cat_all.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_tv_poster_seekbar1.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_tv_poster_seekbar1.setHasFixedSize(true);
        rv_tv_poster_seekbar1.setNestedScrollingEnabled(false);
        rv_tv_poster_seekbar1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_tv_poster_seekbar2.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_tv_poster_seekbar2.setHasFixedSize(true);
        rv_tv_poster_seekbar2.setNestedScrollingEnabled(false);
        rv_tv_poster_seekbar2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list1.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list1.setHasFixedSize(true);
        rv_list1.setNestedScrollingEnabled(false);
        rv_list1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list2.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list2.setHasFixedSize(true);
        rv_list2.setNestedScrollingEnabled(false);
        rv_list2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list3.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list3.setHasFixedSize(true);
        rv_list3.setNestedScrollingEnabled(false);
        rv_list3.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list4.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list4.setHasFixedSize(true);
        rv_list4.setNestedScrollingEnabled(false);
        rv_list4.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list5.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list5.setHasFixedSize(true);
        rv_list5.setNestedScrollingEnabled(false);
        rv_list5.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list6.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list6.setHasFixedSize(true);
        rv_list6.setNestedScrollingEnabled(false);
        rv_list6.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list7.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list7.setHasFixedSize(true);
        rv_list7.setNestedScrollingEnabled(false);
        rv_list7.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list8.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        rv_list8.setHasFixedSize(true);
        rv_list8.setNestedScrollingEnabled(false);
        rv_list8.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Requests go out last, once every adapter and layout manager used by the handlers is in
        // place.
        loadAllSections();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent errorEvent) {
        errorEvent.getThrowable().printStackTrace();
        // Events keep arriving until onDetach, but the bound views are cleared in onDestroyView.
        if (rootView == null) {
            return;
        }
        switch (errorEvent.getCode()) {
            case 10301:
            case 10302:
                hideLoading();
                return;
            case 10303:
            case 10304:
            case 10305:
            case 10306:
            case 10307:
            case 10308:
            case 10309:
            case 10310:
            case 10311:
            case 10312:
            case 10313:
            case 10315:
                hideLoading();
                handleError(getContext(), errorEvent.getThrowable(), rootView, null);
                return;
            case 10314:
                hideLoading();
                handleError(getContext(), errorEvent.getThrowable(), rootView, null);
                return;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent responseEvent) {
        // A response that arrives after onDestroyView has no views left to fill.
        if (rootView == null) {
            return;
        }
        switch (responseEvent.getCode()) {
            case 10301:
                EpgResponse epgResponse = (EpgResponse) responseEvent;
                hideLoading();
                // The marker list is configured only when its EPG arrives, using a
                // LinearLayoutManager from the solovyev views library rather than the support one.
                tv_marker_recyclerView.setLayoutManager(new org.solovyev.android.views.llm.LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                tv_marker_recyclerView.setNestedScrollingEnabled(false);
                tv_marker_recyclerView.setHasFixedSize(true);
                tv_marker_recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
                // Every entry is scanned, and each match replaces the adapter and click listener,
                // so the last match wins. For example, entries for channels 5, 7, 7 with channelId
                // 7 end up showing the third entry.
                for (int i = 0; i < epgResponse.getData().getEntries().size(); i++) {
                    if (((EpgEntryMobileWithDescriptionModel) epgResponse.getData().getEntries().get(i)).getChannelId() == channelId) {
                        final EpgEntryMobileWithDescriptionModel epgEntryMobileWithDescriptionModel = (EpgEntryMobileWithDescriptionModel) epgResponse.getData().getEntries().get(i);
                        tv_marker_recyclerView.setAdapter(new TvMarkerContentAdapter(getContext(), epgEntryMobileWithDescriptionModel));
                        // A marker click opens the EPG list at the matched entry's channel and
                        // start time, passing true where onChannelClick passes false.
                        root_tv_marker.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VitrinFragment.this.startActivity(EPGListActivity.createIntent(VitrinFragment.this.getActivity(), epgEntryMobileWithDescriptionModel.getChannelId(), epgEntryMobileWithDescriptionModel.getStartTimestamp(), true, -1));
                            }
                        });
                    }
                }
                return;
            case 10302:
                EpgResponse epgResponse2 = (EpgResponse) responseEvent;
                hideLoading();
                showEpg(epgResponse2.getData());
                return;
            case 10303:
                BannerResponse bannerResponse = (BannerResponse) responseEvent;
                hideLoading();
                // Each response replaces all six lists wholesale rather than merging with earlier
                // ones.
                topSliderBanners = bannerResponse.getData().getTopSliderBanners();
                tvMarkerBanners = bannerResponse.getData().getTVMarkerBanners();
                secondBanners = bannerResponse.getData().getSecondBanners();
                thirdBanners = bannerResponse.getData().getThirdBanners();
                tvSliderBanners = bannerResponse.getData().getTVSliderBanners();
                bottomBanners = bannerResponse.getData().getBottomBanners();
                // Only the first marker banner is used; with none, the marker is left as it is. Only
                // live, pltv and vod_channel types have a channel whose EPG can be shown; the
                // asset is parsed as the channel id and the position as the timestamp.
                boolean hasMarker = tvMarkerBanners != null && !tvMarkerBanners.isEmpty();
                // The null-and-empty guard in hasMarker runs first, so get(0) is never reached on
                // a missing or empty list.
                if (hasMarker && (tvMarkerBanners.get(0).getType().equals("live") || tvMarkerBanners.get(0).getType().equals("pltv") || tvMarkerBanners.get(0).getType().equals("vod_channel"))) {
                    loadChannelEpg(tvMarkerBanners.get(0).getAsset(), tvMarkerBanners.get(0).getPosition());
                }
                rv_tv_poster_seekbar1.setAdapter(new EpgPosterAdapter(getActivity(), getActivity().getResources().getString(R.string.title_vitrin_selected_tv), tvSliderBanners, System.currentTimeMillis()));
                if (hasMarker) {
                    ImageLoader.load(getActivity(), tv_marker_imageView, tvMarkerBanners.get(0).getImage());
                }
                // The slider is built before the strips are refreshed; both read the lists just
                // assigned.
                setupTopSlider();
                refreshBannerAdapters();
                return;
            case 10304:
                VitrinCategoryAdapter vitrinCategoryAdapter;
                CategoryResponse categoryResponse = (CategoryResponse) responseEvent;
                // A null subcategory list leaves rv_cat_genre without an adapter. The genre list
                // passes true to VitrinCategoryAdapter, where the 10305 case passes false.
                if (categoryResponse.getData().getSubcategories() != null) {
                    vitrinCategoryAdapter = new VitrinCategoryAdapter(getActivity(), getActivity().getResources().getString(R.string.title_vitrin_genre), categoryResponse.getData(), true);
                    rv_cat_genre.setAdapter(vitrinCategoryAdapter);
                    return;
                }
                return;
            case 10305:
                CategoryResponse categoryResponse2 = (CategoryResponse) responseEvent;
                if (categoryResponse2.getData().getSubcategories() != null) {
                    rv_cat_all.setAdapter(new VitrinCategoryAdapter(getActivity(), getActivity().getResources().getString(R.string.title_vitrin_cat), categoryResponse2.getData(), false));
                    return;
                }
                return;
            case 10306:
                CategoryResponse categoryResponse3 = (CategoryResponse) responseEvent;
                // Skipped when contents are null or no subcategories are stored. Without this
                // check, categories.get(0) would throw on an empty list.
                if (!(categoryResponse3.getData().getContents() == null || categories.size() == 0)) {
                    rv_list1.setAdapter(new CategoryAdapter(getActivity(), categories.get(0).getName(), categoryResponse3.getData()));
                }
                hideLoading();
                return;
            case 10307:
                CategoryResponse categoryResponse4 = (CategoryResponse) responseEvent;
                if (!(categoryResponse4.getData().getContents() == null || categories.size() == 0)) {
                    rv_list2.setAdapter(new CategoryAdapter(getActivity(), categories.get(1).getName(), categoryResponse4.getData()));
                }
                hideLoading();
                return;
            case 10308:
                CategoryResponse categoryResponse5 = (CategoryResponse) responseEvent;
                if (!(categoryResponse5.getData().getContents() == null || categories.size() == 0)) {
                    rv_list3.setAdapter(new CategoryAdapter(getActivity(), categories.get(2).getName(), categoryResponse5.getData()));
                }
                hideLoading();
                return;
            case 10309:
                CategoryResponse categoryResponse6 = (CategoryResponse) responseEvent;
                if (!(categoryResponse6.getData().getContents() == null || categories.size() == 0)) {
                    rv_list4.setAdapter(new CategoryAdapter(getActivity(), categories.get(3).getName(), categoryResponse6.getData()));
                }
                hideLoading();
                return;
            case 10310:
                CategoryResponse categoryResponse7 = (CategoryResponse) responseEvent;
                if (!(categoryResponse7.getData().getContents() == null || categories.size() == 0)) {
                    rv_list5.setAdapter(new CategoryAdapter(getActivity(), categories.get(4).getName(), categoryResponse7.getData()));
                }
                return;
            case 10311:
                CategoryResponse categoryResponse8 = (CategoryResponse) responseEvent;
                if (!(categoryResponse8.getData().getContents() == null || categories.size() == 0)) {
                    rv_list6.setAdapter(new CategoryAdapter(getActivity(), categories.get(5).getName(), categoryResponse8.getData()));
                }
                hideLoading();
                return;
            case 10312:
                CategoryResponse categoryResponse9 = (CategoryResponse) responseEvent;
                if (!(categoryResponse9.getData().getContents() == null || categories.size() == 0)) {
                    rv_list7.setAdapter(new CategoryAdapter(getActivity(), categories.get(6).getName(), categoryResponse9.getData()));
                }
                return;
            case 10313:
                CategoryResponse categoryResponse10 = (CategoryResponse) responseEvent;
                if (!(categoryResponse10.getData().getContents() == null || categories.size() == 0)) {
                    rv_list8.setAdapter(new CategoryAdapter(getActivity(), categories.get(7).getName(), categoryResponse10.getData()));
                }
                hideLoading();
                return;
            case 10314:
                hideLoading();
                // The channel row is refreshed in place through the adapter created in
                // onCreateView.
                channelAdapter.setChannels(((ChannelListResponse) responseEvent).getData());
                return;
            case 10315:
                CategoryResponse categoryResponse11 = (CategoryResponse) responseEvent;
                if (categoryResponse11.getData().getSubcategories() != null) {
                    // Subcategories are appended rather than replacing earlier ones, and their
                    // content requests go out at once.
                    categories.addAll(categoryResponse11.getData().getSubcategories());
                    loadCategoryContents();
                }
                hideLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("classname.recycler.layout", rv_list1.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list2.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list3.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list4.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list5.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list6.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list7.getLayoutManager().onSaveInstanceState());
        bundle.putParcelable("classname.recycler.layout", rv_list8.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("classname.recycler.layout");
            rv_list1.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list2.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list3.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list4.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list5.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list6.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list7.getLayoutManager().onRestoreInstanceState(parcelable);
            rv_list8.getLayoutManager().onRestoreInstanceState(parcelable);
        }
    }
}
