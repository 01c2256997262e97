/*
 * Exposes eight views of the cast activity layout, held inside a NestedScrollView root, as final
 * typed fields: a CircleImageView, three image icons, a RecyclerView and three text views. inflate
 * creates the view tree and delegates to bind. bind resolves the children one by one and aborts
 * with a NullPointerException naming the first absent ID. The constructor only stores what bind
 * found, so a binding exists only when every child was present.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.CircleImageView;

public final class ActivityCastBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackCast;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final AppCompatTextView txtCastName;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtViewDescription;

  private ActivityCastBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView circleImageView, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBackCast, @NonNull AppCompatImageView imgBookmark,
      @NonNull RecyclerView recyclerViewItems, @NonNull AppCompatTextView txtCastName,
      @NonNull AppCompatTextView txtMore, @NonNull AppCompatTextView txtViewDescription) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imgBack = imgBack;
    this.imgBackCast = imgBackCast;
    this.imgBookmark = imgBookmark;
    this.recyclerViewItems = recyclerViewItems;
    this.txtCastName = txtCastName;
    this.txtMore = txtMore;
    this.txtViewDescription = txtViewDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the listed order and the first null ends the block, so later IDs are not
    // checked once one fails.
    missingId: {
      id = R.id.circleImageView;
      // The lookup is typed by assignment, so a view with this ID but an incompatible class throws
      // ClassCastException here instead of returning null.
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_cast;
      AppCompatImageView imgBackCast = rootView.findViewById(id);
      if (imgBackCast == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      AppCompatImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = rootView.findViewById(id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.txt_cast_name;
      AppCompatTextView txtCastName = rootView.findViewById(id);
      if (txtCastName == null) {
        break missingId;
      }

      id = R.id.txt_more;
      AppCompatTextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_view_description;
      AppCompatTextView txtViewDescription = rootView.findViewById(id);
      if (txtViewDescription == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, the root type this binding's getRoot returns.
      return new ActivityCastBinding((NestedScrollView) rootView, circleImageView, imgBack,
          imgBackCast, imgBookmark, recyclerViewItems, txtCastName, txtMore, txtViewDescription);
    }
    // id still holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
