/*
 * Turns the bookmark layout into a binding. inflate builds R.layout.bookmark, and bind checks that
 * its one required child, the fragment container, is present. It then returns the binding or
 * throws a NullPointerException naming that id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Holds the view of the bookmark screen layout (its fragment container), resolved once in bind.
 */
public final class BookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView containerBookMark;

  /**
   * Private; bind is the only way in and has already checked the container for null.
   */
  private BookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerBookMark) {
    this.rootView = rootView;
    this.containerBookMark = containerBookMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container_book_mark;
      FragmentContainerView containerBookMark = rootView.findViewById(id);
      if (containerBookMark == null) {
        break missingId;
      }

      // The root is cast to FrameLayout with no check of its own, so a layout whose root is
      // another type fails here with ClassCastException rather than the missing-view message.
      return new BookmarkBinding((FrameLayout) rootView, containerBookMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
