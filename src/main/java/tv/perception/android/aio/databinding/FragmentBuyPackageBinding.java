/*
 * Binds the fragment_buy_package layout to typed fields: an app bar, a back image and the
 * RecyclerView recyclerViewBuyPackage, all rooted in a RelativeLayout. The inflate overloads
 * create the view tree and pass it to bind. bind resolves every child by id before the constructor
 * runs, so a holder that is returned has no null fields.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentBuyPackageBinding implements ViewBinding {
    public final RelativeLayout appBarSetting;
    /**
     * Not the result of a child lookup. bind passes the root view itself here, so cntRoot and
     * getRoot return the same RelativeLayout.
     */
    public final RelativeLayout cntRoot;
    public final AppCompatImageView imgViewBack;
    private final RelativeLayout rootView;
    public final RecyclerView recyclerViewBuyPackage;

    private FragmentBuyPackageBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.appBarSetting = relativeLayout2;
        this.cntRoot = relativeLayout3;
        this.imgViewBack = appCompatImageView;
        this.recyclerViewBuyPackage = recyclerView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBuyPackageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, and that case needs a
     * non-null parent. The one-argument overload passes null and false, so nothing is attached.
     */
    public static FragmentBuyPackageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_buy_package, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set to each id before its lookup, so the NullPointerException names the first id that
     * could not be found under view.
     */
    public static FragmentBuyPackageBinding bind(View view) {
        int i = R.id.app_bar_setting;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.app_bar_setting);
        if (relativeLayout != null) {
            // The root is cast only after app_bar_setting has been found. A missing app bar
            // therefore throws the missing-view message before the root's type is ever checked.
            RelativeLayout relativeLayout2 = (RelativeLayout) view;
            i = R.id.img_view_back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.img_view_back);
            if (appCompatImageView != null) {
                i = R.id.recycler_view_buy_package;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_buy_package);
                if (recyclerView != null) {
                    // relativeLayout2 appears twice, filling both rootView and cntRoot.
                    return new FragmentBuyPackageBinding(relativeLayout2, relativeLayout, relativeLayout2, appCompatImageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
