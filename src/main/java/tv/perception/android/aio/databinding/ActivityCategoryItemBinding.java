/*
 * Binds the activity_category_item layout, whose only required child is a FragmentContainerView,
 * to a final typed field. Both inflate overloads lead to bind, and bind checks that single id
 * before building the instance.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerCategoryDetail;

  private ActivityCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerCategoryDetail) {
    this.rootView = rootView;
    this.containerCategoryDetail = containerCategoryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup the block has a single exit; if container_category_detail is absent, id
    // still holds it and the message names it.
    missingId: {
      id = R.id.container_category_detail;
      FragmentContainerView containerCategoryDetail = rootView.findViewById(id);
      if (containerCategoryDetail == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCategoryItemBinding((ConstraintLayout) rootView,
          containerCategoryDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
