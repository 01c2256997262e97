/*
 * Wraps the bookmark activity layout, whose root is a LinearLayout, and exposes its fragment
 * container, back icon and two RelativeLayouts as final fields. Callers obtain an instance through
 * inflate or bind. bind verifies that every required child exists before constructing, so each
 * field of a returned binding is non-null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerBookMark;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout myFilmsBack;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private ActivityBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerBookMark, @NonNull AppCompatImageView imgViewBack,
      @NonNull RelativeLayout myFilmsBack, @NonNull RelativeLayout relativeLayoutMenu) {
    this.rootView = rootView;
    this.containerBookMark = containerBookMark;
    this.imgViewBack = imgViewBack;
    this.myFilmsBack = myFilmsBack;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false still lets the parent shape the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which ID is reported when several are missing, and
    // container_book_mark is checked first.
    missingId: {
      id = R.id.container_book_mark;
      FragmentContainerView containerBookMark = rootView.findViewById(id);
      if (containerBookMark == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.my_films_back;
      RelativeLayout myFilmsBack = rootView.findViewById(id);
      if (myFilmsBack == null) {
        break missingId;
      }

      id = R.id.relative_layout_menu;
      RelativeLayout relativeLayoutMenu = rootView.findViewById(id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the root type this binding declares.
      return new ActivityBookmarkBinding((LinearLayout) rootView, containerBookMark, imgViewBack,
          myFilmsBack, relativeLayoutMenu);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
