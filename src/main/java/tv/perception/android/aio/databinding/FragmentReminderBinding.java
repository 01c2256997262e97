/*
 * Gives typed, direct access to the views of the reminder fragment layout. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called on its own with a tree that
 * was inflated elsewhere. It resolves each required child by ID and stops at the first one that is
 * absent. A finished binding keeps the root and its children in final fields, so the references
 * never change after construction.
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

public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot. The cast in bind requires the layout's outer
   * element to be a ConstraintLayout.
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
  public final RecyclerView recyclerViewReminderHistory;

  @NonNull
  public final AppCompatTextView textViewNoItem;

  @NonNull
  public final AppCompatTextView txtViewLogin;

  /**
   * Private, so instances come only from bind. bind has already rejected any null view, so the
   * arguments are stored without further checks.
   */
  private FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginMyFilms, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout loginLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewReminderHistory,
      @NonNull AppCompatTextView textViewNoItem, @NonNull AppCompatTextView txtViewLogin) {
    this.rootView = rootView;
    this.btnLoginMyFilms = btnLoginMyFilms;
    this.imgAvatar = imgAvatar;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.recyclerViewReminderHistory = recyclerViewReminderHistory;
    this.textViewNoItem = textViewNoItem;
    this.txtViewLogin = txtViewLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater create layout params for the
    // root from the parent. Attaching is then done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup. After a break it still holds the first ID that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the exception.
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

      id = R.id.recycler_view_reminder_history;
      RecyclerView recyclerViewReminderHistory = rootView.findViewById(id);
      if (recyclerViewReminderHistory == null) {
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

      return new FragmentReminderBinding((ConstraintLayout) rootView, btnLoginMyFilms, imgAvatar,
          loginLayout, progressBar, recyclerViewReminderHistory, textViewNoItem, txtViewLogin);
    }
    // getResourceName gives the package:type/entry form. For example, if login_layout is the first
    // absent view, id is R.id.login_layout and the message ends in ":id/login_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
