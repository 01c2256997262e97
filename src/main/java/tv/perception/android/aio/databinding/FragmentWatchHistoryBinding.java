/*
 * Provides typed access to the views of the watch history fragment layout. The layout has a
 * ConstraintLayout root holding a login prompt area, a progress bar, a history list, and an
 * empty-list message. inflate builds the tree and calls bind. bind resolves all seven children by
 * ID in field order and reports the first missing one through NullPointerException. A successful
 * binding holds non-null, final references for its whole life.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class FragmentWatchHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginMyFilms;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWatchHistory;

  @NonNull
  public final AppCompatTextView textViewNoItem;

  @NonNull
  public final AppCompatTextView txtViewLogin;

  /**
   * Private, so construction goes through bind, which has already null-checked every view it
   * passes in.
   */
  private FragmentWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginMyFilms, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout loginLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWatchHistory, @NonNull AppCompatTextView textViewNoItem,
      @NonNull AppCompatTextView txtViewLogin) {
    this.rootView = rootView;
    this.btnLoginMyFilms = btnLoginMyFilms;
    this.imgAvatar = imgAvatar;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.recyclerViewWatchHistory = recyclerViewWatchHistory;
    this.textViewNoItem = textViewNoItem;
    this.txtViewLogin = txtViewLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params. The
    // later addView attaches only when asked, and it throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchHistoryBinding bind(@NonNull View rootView) {
    // Left at the ID that failed, so the error path can name it.
    int id;
    // The first null lookup exits this block, skipping the return. For example, with progress_bar
    // absent, the lookups of the recycler and both text views never run.
    missingId: {
      id = R.id.btn_login_my_films;
      AppCompatButton btnLoginMyFilms = rootView.findViewById(id);
      if (btnLoginMyFilms == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_watch_history;
      RecyclerView recyclerViewWatchHistory = rootView.findViewById(id);
      if (recyclerViewWatchHistory == null) {
        break missingId;
      }

      id = R.id.text_view_no_item;
      AppCompatTextView textViewNoItem = rootView.findViewById(id);
      if (textViewNoItem == null) {
        break missingId;
      }

      id = R.id.txt_view_login;
      AppCompatTextView txtViewLogin = rootView.findViewById(id);
      if (txtViewLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentWatchHistoryBinding((ConstraintLayout) rootView, btnLoginMyFilms, imgAvatar,
          loginLayout, progressBar, recyclerViewWatchHistory, textViewNoItem, txtViewLogin);
    }
    // getResourceName gives the package:type/entry form. If recycler_view_watch_history is the
    // first missing view, the message ends in ":id/recycler_view_watch_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
