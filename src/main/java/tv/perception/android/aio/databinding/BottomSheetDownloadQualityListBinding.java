/*
 * Wraps the bottom_sheet_download_quality_list view tree, holding its ConstraintLayout root, two
 * AppCompatTextViews with IDs btn_confirm and txt_title, and the RecyclerView with ID
 * quality_list. Both inflate methods end in bind, which looks up all three views in turn and
 * builds the object only when every one is found. A single missing view makes bind throw instead
 * of returning a partial object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class BottomSheetDownloadQualityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final RecyclerView qualityList;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BottomSheetDownloadQualityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView qualityList,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.qualityList = qualityList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDownloadQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root.
    // Attaching is then done with addView when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_download_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDownloadQualityListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: btn_confirm, quality_list, txt_title. The first null stops the
    // search, so later views are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it naming the view being searched for, which is
      // what the error path reports after a break.
      id = R.id.quality_list;
      RecyclerView qualityList = rootView.findViewById(id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetDownloadQualityListBinding((ConstraintLayout) rootView, btnConfirm,
          qualityList, txtTitle);
    }
    // For example, if quality_list is absent, the message names quality_list by its resource name,
    // and txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
