/*
 * Binds the epg_search_list layout, whose root is a CardView, to a RelativeLayout, a
 * ConstraintLayout and four text views. The root also serves as cntLayout. inflate builds the view
 * tree and passes it to bind. bind mixes one direct cast of the root with ID lookups for the other
 * children. It throws on the first child it cannot find and otherwise returns a binding holding
 * all of them.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class EpgSearchListBinding implements ViewBinding {
  /**
   * Refers to the same object as cntLayout; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A RelativeLayout found by the card_view ID, separate from the root CardView held in cntLayout.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CardView cntLayout;

  @NonNull
  public final ConstraintLayout relativeLayout1;

  @NonNull
  public final AppCompatTextView txtEpgChannel;

  @NonNull
  public final AppCompatTextView txtEpgDate;

  @NonNull
  public final AppCompatTextView txtEpgTime;

  @NonNull
  public final AppCompatTextView txtEpgTitle;

  private EpgSearchListBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardView,
      @NonNull CardView cntLayout, @NonNull ConstraintLayout relativeLayout1,
      @NonNull AppCompatTextView txtEpgChannel, @NonNull AppCompatTextView txtEpgDate,
      @NonNull AppCompatTextView txtEpgTime, @NonNull AppCompatTextView txtEpgTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cntLayout = cntLayout;
    this.relativeLayout1 = relativeLayout1;
    this.txtEpgChannel = txtEpgChannel;
    this.txtEpgDate = txtEpgDate;
    this.txtEpgTime = txtEpgTime;
    this.txtEpgTitle = txtEpgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and the parent only provides layout parameters. When
    // attachToParent is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.epg_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgSearchListBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so a break leaves the missing view's ID in place for the
    // message.
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast comes after the card_view lookup. A missing card_view is therefore reported
      // before a root of the wrong type can throw ClassCastException.
      CardView cntLayout = (CardView) rootView;

      // Each lookup searches the root's subtree and casts to the declared type; a null result
      // breaks out of the block.
      id = R.id.relative_layout_1;
      ConstraintLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_epg_channel;
      AppCompatTextView txtEpgChannel = rootView.findViewById(id);
      if (txtEpgChannel == null) {
        break missingId;
      }

      id = R.id.txt_epg_date;
      AppCompatTextView txtEpgDate = rootView.findViewById(id);
      if (txtEpgDate == null) {
        break missingId;
      }

      id = R.id.txt_epg_time;
      AppCompatTextView txtEpgTime = rootView.findViewById(id);
      if (txtEpgTime == null) {
        break missingId;
      }

      id = R.id.txt_epg_title;
      AppCompatTextView txtEpgTitle = rootView.findViewById(id);
      if (txtEpgTitle == null) {
        break missingId;
      }

      // Casts the same root again for the private rootView field.
      return new EpgSearchListBinding((CardView) rootView, cardView, cntLayout, relativeLayout1,
          txtEpgChannel, txtEpgDate, txtEpgTime, txtEpgTitle);
    }
    // Reached only via a break. For example, if txt_epg_date is missing after card_view,
    // relative_layout_1 and txt_epg_channel are found, the message carries txt_epg_date's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
