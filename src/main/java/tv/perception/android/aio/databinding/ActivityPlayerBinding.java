/*
 * Binds the activity_player layout. The inflate methods build the view tree from that layout and
 * hand its root to bind, which looks up seven child views by id and stores them with the
 * RelativeLayout root in final fields. Callers then read the text, image, scroll and player views
 * directly from those fields; nothing here sets their content or attaches listeners.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.perception.android.aio.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSkipTitle;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView imgCaptionGif;

  @NonNull
  public final LinearLayout llCaptionRepeat;

  @NonNull
  public final AppCompatTextView tvCaptionTitle;

  @NonNull
  public final AppCompatTextView tvEquation;

  @NonNull
  public final PlayerView videoViewPlayer;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSkipTitle, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull AppCompatImageView imgCaptionGif, @NonNull LinearLayout llCaptionRepeat,
      @NonNull AppCompatTextView tvCaptionTitle, @NonNull AppCompatTextView tvEquation,
      @NonNull PlayerView videoViewPlayer) {
    this.rootView = rootView;
    this.btnSkipTitle = btnSkipTitle;
    this.horizontalScroll = horizontalScroll;
    this.imgCaptionGif = imgCaptionGif;
    this.llCaptionRepeat = llCaptionRepeat;
    this.tvCaptionTitle = tvCaptionTitle;
    this.tvEquation = tvEquation;
    this.videoViewPlayer = videoViewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, and the first null leaves the block with id
    // still set to that view's id. Only the earliest missing view is reported, even when several
    // are absent.
    missingId: {
      id = R.id.btn_skip_title;
      AppCompatTextView btnSkipTitle = rootView.findViewById(id);
      if (btnSkipTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.img_caption_gif;
      AppCompatImageView imgCaptionGif = rootView.findViewById(id);
      if (imgCaptionGif == null) {
        break missingId;
      }

      id = R.id.ll_caption_repeat;
      LinearLayout llCaptionRepeat = rootView.findViewById(id);
      if (llCaptionRepeat == null) {
        break missingId;
      }

      id = R.id.tv_caption_title;
      AppCompatTextView tvCaptionTitle = rootView.findViewById(id);
      if (tvCaptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_equation;
      AppCompatTextView tvEquation = rootView.findViewById(id);
      if (tvEquation == null) {
        break missingId;
      }

      id = R.id.video_view_player;
      // findViewById is generic, so when this id belongs to a view that is not a PlayerView, the
      // assignment throws a ClassCastException rather than reaching the missing-view path.
      PlayerView videoViewPlayer = rootView.findViewById(id);
      if (videoViewPlayer == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((RelativeLayout) rootView, btnSkipTitle, horizontalScroll,
          imgCaptionGif, llCaptionRepeat, tvCaptionTitle, tvEquation, videoViewPlayer);
    }
    // getResourceName turns the int id into its full package:id/name form, so a layout without
    // btn_skip_title gives a message ending in id/btn_skip_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
