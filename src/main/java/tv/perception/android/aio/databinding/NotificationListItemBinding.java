/*
 * Binds a notification list item whose root is a CardView, exposing a nested card, two
 * ConstraintLayout containers, a poster image and date, description and title texts. bind reuses
 * the root as cardView, then resolves the six remaining children by id in a fixed order and throws
 * at the first one absent with its resource name. inflate creates the tree, optionally attaches it
 * and delegates to bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the root view, taken from the cast in bind; the view whose id is cardView is
   * held in cardView1 instead.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The child found by R.id.cardView, a separate lookup from the root card.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ConstraintLayout cntNotif;

  @NonNull
  public final ConstraintLayout cntPoster;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private NotificationListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull ConstraintLayout cntNotif,
      @NonNull ConstraintLayout cntPoster, @NonNull AppCompatImageView imgPoster,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cntNotif = cntNotif;
    this.cntPoster = cntPoster;
    this.imgPoster = imgPoster;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks out of the block; it
      // throws ClassCastException instead if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      // id tracks each lookup as it is attempted; for example, when cnt_poster is absent the break
      // leaves id at R.id.cnt_poster and the later views are not searched.
      id = R.id.cardView;
      CardView cardView1 = rootView.findViewById(R.id.cardView);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cnt_notif;
      ConstraintLayout cntNotif = rootView.findViewById(R.id.cnt_notif);
      if (cntNotif == null) {
        break missingId;
      }

      id = R.id.cnt_poster;
      ConstraintLayout cntPoster = rootView.findViewById(R.id.cnt_poster);
      if (cntPoster == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(R.id.img_poster);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = rootView.findViewById(R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = rootView.findViewById(R.id.txt_description);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new NotificationListItemBinding((CardView) rootView, cardView, cardView1, cntNotif,
          cntPoster, imgPoster, txtDate, txtDescription, txtTitle);
    }
    // Converts the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
