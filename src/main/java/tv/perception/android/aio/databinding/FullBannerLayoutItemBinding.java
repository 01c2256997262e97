/*
 * Binds the full_banner_layout_item layout to fifteen typed view fields plus its root, which must
 * be a ConstraintLayout. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the root to bind. They can also call bind directly when the tree already
 * exists. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find, so no field of a returned instance is
 * null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FullBannerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  @NonNull
  public final ConstraintLayout playLayout;

  /**
   * The four txtCounter fields, the four plain unit fields and the three separator fields are all
   * text views; bind requires every one, so a layout variant lacking any of them cannot be bound.
   */
  @NonNull
  public final AppCompatTextView txtCounterDay;

  @NonNull
  public final AppCompatTextView txtCounterHour;

  @NonNull
  public final AppCompatTextView txtCounterMin;

  @NonNull
  public final AppCompatTextView txtCounterSecond;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtHour;

  @NonNull
  public final AppCompatTextView txtMin;

  @NonNull
  public final AppCompatTextView txtSecond;

  @NonNull
  public final AppCompatTextView txtSeparatorDay;

  @NonNull
  public final AppCompatTextView txtSeparatorHour;

  @NonNull
  public final AppCompatTextView txtSeparatorMin;

  /**
   * Private; instances are built only by bind after all fifteen lookups succeed, so the
   * constructor does no checks of its own.
   */
  private FullBannerLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countDownLayout, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView ivAutoImageSlider, @NonNull ConstraintLayout playLayout,
      @NonNull AppCompatTextView txtCounterDay, @NonNull AppCompatTextView txtCounterHour,
      @NonNull AppCompatTextView txtCounterMin, @NonNull AppCompatTextView txtCounterSecond,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtHour,
      @NonNull AppCompatTextView txtMin, @NonNull AppCompatTextView txtSecond,
      @NonNull AppCompatTextView txtSeparatorDay, @NonNull AppCompatTextView txtSeparatorHour,
      @NonNull AppCompatTextView txtSeparatorMin) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.imgPlay = imgPlay;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.playLayout = playLayout;
    this.txtCounterDay = txtCounterDay;
    this.txtCounterHour = txtCounterHour;
    this.txtCounterMin = txtCounterMin;
    this.txtCounterSecond = txtCounterSecond;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSecond = txtSecond;
    this.txtSeparatorDay = txtSeparatorDay;
    this.txtSeparatorHour = txtSeparatorHour;
    this.txtSeparatorMin = txtSeparatorMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullBannerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullBannerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only borrows the parent's layout params; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.full_banner_layout_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not just one from inflate, as long as its root is a
   * ConstraintLayout and all fifteen ids resolve beneath it.
   */
  @NonNull
  public static FullBannerLayoutItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order, which decides the report when several views are absent:
      // if txt_counter_min and txt_second are both missing, the block breaks at txt_counter_min
      // and only that id appears in the exception.
      id = R.id.count_down_layout;
      ConstraintLayout countDownLayout = rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.play_layout;
      ConstraintLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.txt_counter_day;
      AppCompatTextView txtCounterDay = rootView.findViewById(id);
      if (txtCounterDay == null) {
        break missingId;
      }

      id = R.id.txt_counter_hour;
      AppCompatTextView txtCounterHour = rootView.findViewById(id);
      if (txtCounterHour == null) {
        break missingId;
      }

      id = R.id.txt_counter_min;
      AppCompatTextView txtCounterMin = rootView.findViewById(id);
      if (txtCounterMin == null) {
        break missingId;
      }

      id = R.id.txt_counter_second;
      AppCompatTextView txtCounterSecond = rootView.findViewById(id);
      if (txtCounterSecond == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      AppCompatTextView txtHour = rootView.findViewById(id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_min;
      AppCompatTextView txtMin = rootView.findViewById(id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_second;
      AppCompatTextView txtSecond = rootView.findViewById(id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_separator_day;
      AppCompatTextView txtSeparatorDay = rootView.findViewById(id);
      if (txtSeparatorDay == null) {
        break missingId;
      }

      id = R.id.txt_separator_hour;
      AppCompatTextView txtSeparatorHour = rootView.findViewById(id);
      if (txtSeparatorHour == null) {
        break missingId;
      }

      id = R.id.txt_separator_min;
      AppCompatTextView txtSeparatorMin = rootView.findViewById(id);
      if (txtSeparatorMin == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is some other view type.
      return new FullBannerLayoutItemBinding((ConstraintLayout) rootView, countDownLayout, imgPlay,
          ivAutoImageSlider, playLayout, txtCounterDay, txtCounterHour, txtCounterMin,
          txtCounterSecond, txtDay, txtHour, txtMin, txtSecond, txtSeparatorDay, txtSeparatorHour,
          txtSeparatorMin);
    }
    // getResourceName yields the full package:type/entry form, so a missing play_layout is
    // reported with a name ending in id/play_layout after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
