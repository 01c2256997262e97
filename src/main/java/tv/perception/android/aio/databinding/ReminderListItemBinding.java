/*
 * Binds a reminder list row to ten typed child views: two card containers, two images and six text
 * views for dates, times, channel name and title. inflate builds the row from
 * R.layout.reminder_list_item and hands the root to bind. bind resolves every child by id in a
 * fixed order and stops at the first one that is absent, so a constructed instance always has all
 * ten fields set. The root itself is kept privately and returned by getRoot as a ConstraintLayout.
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

/**
 * All fields are final and set once in the private constructor, so instances are obtained only
 * through inflate or bind.
 */
public final class ReminderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewChannel;

  @NonNull
  public final AppCompatImageView imgReminderSelected;

  @NonNull
  public final AppCompatImageView imgViewChannel;

  @NonNull
  public final AppCompatTextView titleEpgDate;

  @NonNull
  public final AppCompatTextView titleEpgTime;

  @NonNull
  public final AppCompatTextView txtChannelName;

  @NonNull
  public final AppCompatTextView txtEpgDate;

  @NonNull
  public final AppCompatTextView txtEpgTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ReminderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewChannel, @NonNull AppCompatImageView imgReminderSelected,
      @NonNull AppCompatImageView imgViewChannel, @NonNull AppCompatTextView titleEpgDate,
      @NonNull AppCompatTextView titleEpgTime, @NonNull AppCompatTextView txtChannelName,
      @NonNull AppCompatTextView txtEpgDate, @NonNull AppCompatTextView txtEpgTime,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewChannel = cardViewChannel;
    this.imgReminderSelected = imgReminderSelected;
    this.imgViewChannel = imgViewChannel;
    this.titleEpgDate = titleEpgDate;
    this.titleEpgTime = titleEpgTime;
    this.txtChannelName = txtChannelName;
    this.txtEpgDate = txtEpgDate;
    this.txtEpgTime = txtEpgTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot resolve the root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the returned view is always the row
    // root. parent is still passed so the layout parameters fit it. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.reminder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. If the layout lacks card_view_channel,
      // for example, cardView is found first and id then holds R.id.card_view_channel when the
      // block is left.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_channel;
      CardView cardViewChannel = rootView.findViewById(id);
      if (cardViewChannel == null) {
        break missingId;
      }

      id = R.id.img_reminder_selected;
      AppCompatImageView imgReminderSelected = rootView.findViewById(id);
      if (imgReminderSelected == null) {
        break missingId;
      }

      id = R.id.img_view_channel;
      AppCompatImageView imgViewChannel = rootView.findViewById(id);
      if (imgViewChannel == null) {
        break missingId;
      }

      id = R.id.title_epg_date;
      AppCompatTextView titleEpgDate = rootView.findViewById(id);
      if (titleEpgDate == null) {
        break missingId;
      }

      id = R.id.title_epg_time;
      AppCompatTextView titleEpgTime = rootView.findViewById(id);
      if (titleEpgTime == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      AppCompatTextView txtChannelName = rootView.findViewById(id);
      if (txtChannelName == null) {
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

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ReminderListItemBinding((ConstraintLayout) rootView, cardView, cardViewChannel,
          imgReminderSelected, imgViewChannel, titleEpgDate, titleEpgTime, txtChannelName,
          txtEpgDate, txtEpgTime, txtTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
