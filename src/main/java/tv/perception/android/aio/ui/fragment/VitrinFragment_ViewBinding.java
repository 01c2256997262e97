/*
 * Generated ButterKnife binding for VitrinFragment, the screen that contains many lists, a slider
 * with a custom indicator, a poster row and several banner lists. The constructor looks up each
 * view by id with a type check, assigns it to the matching fragment field, and converts the tiny
 * padding resource to pixels. It registers no listeners, so unbind() only nulls the view fields.
 * Any id missing from the inflated layout, or a view of the wrong type, makes construction fail
 * with the quoted field description.
 */
package tv.perception.android.aio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tv.perception.android.aio.R;

public class VitrinFragment_ViewBinding<T extends VitrinFragment> implements Unbinder {

    /**
     * Non-null between construction and the first unbind(); the null value doubles as the
     * already-unbound flag.
     */
    protected T target;

    public VitrinFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Bound as a plain View with no type check, unlike every other field here.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        // Eight generic list slots, each tied to its own layout id.
        target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list1, "field 'rv_list1'",
                RecyclerView.class);
        target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list2, "field 'rv_list2'",
                RecyclerView.class);
        target.rv_list3 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list3, "field 'rv_list3'",
                RecyclerView.class);
        target.rv_list4 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list4, "field 'rv_list4'",
                RecyclerView.class);
        target.rv_list5 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list5, "field 'rv_list5'",
                RecyclerView.class);
        target.rv_list6 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list6, "field 'rv_list6'",
                RecyclerView.class);
        target.rv_list7 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list7, "field 'rv_list7'",
                RecyclerView.class);
        target.rv_list8 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_list8, "field 'rv_list8'",
                RecyclerView.class);
        target.rv_channel = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_channel, "field 'rv_channel'",
                RecyclerView.class);
        // The slider and its pager indicator are bound separately; connecting them is left to the
        // fragment.
        target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_slider, "field 'mDemoSlider'",
                SliderLayout.class);
        target.custom_indicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'custom_indicator'",
                PagerIndicator.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_loading, "field 'loading'",
                ProgressBar.class);
        // These three views belong to a single poster-with-marker block: the rounded poster image,
        // its horizontal list and the enclosing RelativeLayout.
        target.tv_marker_imageView = Utils.findRequiredViewAsType(source, R.id.row_vitrin_tv_marker_poster, "field 'tv_marker_imageView'",
                RoundedImageView.class);
        target.tv_marker_recyclerView = Utils.findRequiredViewAsType(source, R.id.row_vitrin_tv_marker_hrv_marker, "field 'tv_marker_recyclerView'",
                RecyclerView.class);
        target.root_tv_marker = Utils.findRequiredViewAsType(source, R.id.root_tv_marker, "field 'root_tv_marker'",
                RelativeLayout.class);
        // The field names and layout ids number these banners differently (2nd↔banner3,
        // 3nd↔banner4, bottom↔banner5); match them by id, not by name.
        target.rv_2nd_Banner = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_hlv_imageView_2nd_banner3, "field 'rv_2nd_Banner'",
                RecyclerView.class);
        target.rv_3nd_Banner = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_hlv_imageView_3nd_banner4, "field 'rv_3nd_Banner'",
                RecyclerView.class);
        target.rv_bottom_Banner = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_hlv_imageView_bottom_banner5, "field 'rv_bottom_Banner'",
                RecyclerView.class);
        target.rv_cat_genre = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_cat_genre, "field 'rv_cat_genre'",
                RecyclerView.class);
        target.rv_cat_all = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_rv_cat_all, "field 'rv_cat_all'",
                RecyclerView.class);
        // Two lists whose layout ids describe poster items with a real-time seek bar.
        target.rv_tv_poster_seekbar1 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_hrv_imageView_with_real_time_seek_bar_1, "field 'rv_tv_poster_seekbar1'",
                RecyclerView.class);
        target.rv_tv_poster_seekbar2 = Utils.findRequiredViewAsType(source, R.id.frag_vitrin_hrv_imageView_with_real_time_seek_bar_2, "field 'rv_tv_poster_seekbar2'",
                RecyclerView.class);
        // Uses padding_tiny, whereas VODFragment uses padding_small; as a primitive it is not
        // reset by unbind().
        target.paddingHeight = source.getResources().getDimensionPixelSize(R.dimen.padding_tiny);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind(), which would otherwise succeed silently because nothing
        // here dereferences the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are cleared; the views themselves stay in the hierarchy until the
        // fragment discards it.
        target.rootView = null;
        target.rv_list1 = null;
        target.rv_list2 = null;
        target.rv_list3 = null;
        target.rv_list4 = null;
        target.rv_list5 = null;
        target.rv_list6 = null;
        target.rv_list7 = null;
        target.rv_list8 = null;
        target.rv_channel = null;
        target.mDemoSlider = null;
        target.custom_indicator = null;
        target.loading = null;
        target.tv_marker_imageView = null;
        target.tv_marker_recyclerView = null;
        target.root_tv_marker = null;
        target.rv_2nd_Banner = null;
        target.rv_3nd_Banner = null;
        target.rv_bottom_Banner = null;
        target.rv_cat_genre = null;
        target.rv_cat_all = null;
        target.rv_tv_poster_seekbar1 = null;
        target.rv_tv_poster_seekbar2 = null;
    }
}
