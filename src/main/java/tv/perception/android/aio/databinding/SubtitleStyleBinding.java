/*
 * Wraps the views of the subtitle_style layout, whose root is a ConstraintLayout, as typed final
 * fields. The inflate overloads build that layout and pass the root to bind. bind resolves all six
 * children by id in a fixed order and constructs the binding only if every one is found; the first
 * missing id is named in the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Holds the views of the subtitle style settings page, resolved once in bind.
 */
public final class SubtitleStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatTextView btnSaveSubtitles;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerViewFontSize;

  @NonNull
  public final RecyclerView recyclerViewTypeShown;

  @NonNull
  public final AppCompatTextView sampleText;

  private SubtitleStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatTextView btnSaveSubtitles,
      @NonNull AppCompatImageView imgViewBack, @NonNull RecyclerView recyclerViewFontSize,
      @NonNull RecyclerView recyclerViewTypeShown, @NonNull AppCompatTextView sampleText) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.btnSaveSubtitles = btnSaveSubtitles;
    this.imgViewBack = imgViewBack;
    this.recyclerViewFontSize = recyclerViewFontSize;
    this.recyclerViewTypeShown = recyclerViewTypeShown;
    this.sampleText = sampleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply; placing getRoot() in a hierarchy is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.subtitle_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SubtitleStyleBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar_setting;
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.btn_save_subtitles;
      // The assignment casts the found view to AppCompatTextView, so a view of another type at
      // this id throws ClassCastException rather than the missing-view exception.
      AppCompatTextView btnSaveSubtitles = rootView.findViewById(id);
      if (btnSaveSubtitles == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_font_size;
      // Lookup order decides the report: with both recycler lists absent, id holds
      // R.id.recycler_view_font_size at the break.
      RecyclerView recyclerViewFontSize = rootView.findViewById(id);
      if (recyclerViewFontSize == null) {
        break missingId;
      }

      id = R.id.recycler_view_type_shown;
      RecyclerView recyclerViewTypeShown = rootView.findViewById(id);
      if (recyclerViewTypeShown == null) {
        break missingId;
      }

      id = R.id.sample_text;
      AppCompatTextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of another type throws
      // ClassCastException at this cast.
      return new SubtitleStyleBinding((ConstraintLayout) rootView, appBarSetting,
          btnSaveSubtitles, imgViewBack, recyclerViewFontSize, recyclerViewTypeShown, sampleText);
    }
    // getResourceName gives the package:type/entry name of the id that was last assigned, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
