/*
 * Binds the dialog_avatar_selection layout, which has a FrameLayout root holding an image view, a
 * RelativeLayout and a RecyclerView. inflate produces the tree and passes it to bind. bind
 * requires all three ids and throws a NullPointerException naming the first one missing, in the
 * order img_view_back, recycler_avatars, rel_back.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class DialogAvatarSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerAvatars;

  @NonNull
  public final RelativeLayout relBack;

  private DialogAvatarSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgViewBack, @NonNull RecyclerView recyclerAvatars,
      @NonNull RelativeLayout relBack) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.recyclerAvatars = recyclerAvatars;
    this.relBack = relBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply layout params for the FrameLayout
    // root but keeps that root as the view handed to bind.
    View root = inflater.inflate(R.layout.dialog_avatar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the whole tree under rootView, so these views can sit at any depth, not
      // only as direct children of the FrameLayout.
      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(R.id.img_view_back);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.recycler_avatars;
      RecyclerView recyclerAvatars = rootView.findViewById(R.id.recycler_avatars);
      if (recyclerAvatars == null) {
        break missingId;
      }

      id = R.id.rel_back;
      RelativeLayout relBack = rootView.findViewById(R.id.rel_back);
      if (relBack == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new DialogAvatarSelectionBinding((FrameLayout) rootView, imgViewBack, recyclerAvatars,
          relBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
