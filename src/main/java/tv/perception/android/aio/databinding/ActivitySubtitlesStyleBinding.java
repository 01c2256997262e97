/*
 * Gives typed access to the twelve child views of the subtitles style layout, plus its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, and bind resolves every
 * child by id in a fixed order. At the first absent view, bind jumps to a single throw that names
 * that view's resource. Because the constructor is private and only bind calls it, every field of
 * a returned binding is non-null and never reassigned.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivitySubtitlesStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout appBarSetting;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatTextView btnSaveSubtitles;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final AppCompatImageView imgViewBack;

    /**
     * bind sets no adapter on this list or on recyclerViewTypeShown, so the owning screen must
     * attach one before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerViewFontSize;

    @NonNull
    public final RecyclerView recyclerViewTypeShown;

    /**
     * Declared as CardView, so the view carrying relative_layout_font_size must be a CardView.
     * Otherwise the assignment from findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final CardView relativeLayoutFontSize;

    @NonNull
    public final CardView relativeLayoutTypeShow;

    @NonNull
    public final AppCompatTextView txtViewFontSize;

    @NonNull
    public final AppCompatTextView txtViewSubtitle;

    @NonNull
    public final AppCompatTextView txtViewTypeShown;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private ActivitySubtitlesStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout appBarSetting, @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView btnSaveSubtitles, @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatImageView imgViewBack, @NonNull RecyclerView recyclerViewFontSize,
            @NonNull RecyclerView recyclerViewTypeShown, @NonNull CardView relativeLayoutFontSize,
            @NonNull CardView relativeLayoutTypeShow, @NonNull AppCompatTextView txtViewFontSize,
            @NonNull AppCompatTextView txtViewSubtitle, @NonNull AppCompatTextView txtViewTypeShown) {
        this.rootView = rootView;
        this.appBarSetting = appBarSetting;
        this.appCompatImageView = appCompatImageView;
        this.btnSaveSubtitles = btnSaveSubtitles;
        this.constraintLayout2 = constraintLayout2;
        this.imgViewBack = imgViewBack;
        this.recyclerViewFontSize = recyclerViewFontSize;
        this.recyclerViewTypeShown = recyclerViewTypeShown;
        this.relativeLayoutFontSize = relativeLayoutFontSize;
        this.relativeLayoutTypeShow = relativeLayoutTypeShow;
        this.txtViewFontSize = txtViewFontSize;
        this.txtViewSubtitle = txtViewSubtitle;
        this.txtViewTypeShown = txtViewTypeShown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubtitlesStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubtitlesStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subtitles_style, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a non-null parent, because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubtitlesStyleBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if both
            // app_bar_setting and txt_view_type_shown were gone, the exception would name only
            // app_bar_setting.
            id = R.id.app_bar_setting;
            RelativeLayout appBarSetting = rootView.findViewById(id);
            if (appBarSetting == null) {
                break missingId;
            }

            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.btn_save_subtitles;
            AppCompatTextView btnSaveSubtitles = rootView.findViewById(id);
            if (btnSaveSubtitles == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.img_view_back;
            AppCompatImageView imgViewBack = rootView.findViewById(id);
            if (imgViewBack == null) {
                break missingId;
            }

            id = R.id.recycler_view_font_size;
            RecyclerView recyclerViewFontSize = rootView.findViewById(id);
            if (recyclerViewFontSize == null) {
                break missingId;
            }

            id = R.id.recycler_view_type_shown;
            RecyclerView recyclerViewTypeShown = rootView.findViewById(id);
            if (recyclerViewTypeShown == null) {
                break missingId;
            }

            id = R.id.relative_layout_font_size;
            CardView relativeLayoutFontSize = rootView.findViewById(id);
            if (relativeLayoutFontSize == null) {
                break missingId;
            }

            id = R.id.relative_layout_type_show;
            CardView relativeLayoutTypeShow = rootView.findViewById(id);
            if (relativeLayoutTypeShow == null) {
                break missingId;
            }

            id = R.id.txt_view_font_size;
            AppCompatTextView txtViewFontSize = rootView.findViewById(id);
            if (txtViewFontSize == null) {
                break missingId;
            }

            id = R.id.txt_view_subtitle;
            AppCompatTextView txtViewSubtitle = rootView.findViewById(id);
            if (txtViewSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_view_type_shown;
            AppCompatTextView txtViewTypeShown = rootView.findViewById(id);
            if (txtViewTypeShown == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
            // ClassCastException after all twelve lookups succeed.
            return new ActivitySubtitlesStyleBinding((ConstraintLayout) rootView, appBarSetting,
                    appCompatImageView, btnSaveSubtitles, constraintLayout2, imgViewBack,
                    recyclerViewFontSize, recyclerViewTypeShown, relativeLayoutFontSize,
                    relativeLayoutTypeShow, txtViewFontSize, txtViewSubtitle, txtViewTypeShown);
        }
        // getResourceName turns the int id held in id into its full name of the form
        // package:type/entry. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that full name, for example the prefix then
        // <package>:id/txt_view_subtitle when the subtitle text view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
