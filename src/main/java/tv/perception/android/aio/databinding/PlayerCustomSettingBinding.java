/*
 * Binds the player_custom_setting layout, whose RelativeLayout root holds three ConstraintLayout
 * containers, three RecyclerViews and three text views for qualities, subtitles and voices. Either
 * inflate overload produces the tree and calls bind. bind builds the binding only when all nine
 * children exist; otherwise it throws a NullPointerException naming the first absent ID. The
 * fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class PlayerCustomSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cntLayoutQualities;

  @NonNull
  public final ConstraintLayout cntLayoutSubtitles;

  @NonNull
  public final ConstraintLayout cntLayoutVoice;

  @NonNull
  public final RecyclerView recyclerViewQualities;

  @NonNull
  public final RecyclerView recyclerViewSubtitles;

  @NonNull
  public final RecyclerView recyclerViewVoices;

  @NonNull
  public final AppCompatTextView txtViewQuality;

  @NonNull
  public final AppCompatTextView txtViewSounds;

  @NonNull
  public final AppCompatTextView txtViewSubtitles;

  private PlayerCustomSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cntLayoutQualities, @NonNull ConstraintLayout cntLayoutSubtitles,
      @NonNull ConstraintLayout cntLayoutVoice, @NonNull RecyclerView recyclerViewQualities,
      @NonNull RecyclerView recyclerViewSubtitles, @NonNull RecyclerView recyclerViewVoices,
      @NonNull AppCompatTextView txtViewQuality, @NonNull AppCompatTextView txtViewSounds,
      @NonNull AppCompatTextView txtViewSubtitles) {
    this.rootView = rootView;
    this.cntLayoutQualities = cntLayoutQualities;
    this.cntLayoutSubtitles = cntLayoutSubtitles;
    this.cntLayoutVoice = cntLayoutVoice;
    this.recyclerViewQualities = recyclerViewQualities;
    this.recyclerViewSubtitles = recyclerViewSubtitles;
    this.recyclerViewVoices = recyclerViewVoices;
    this.txtViewQuality = txtViewQuality;
    this.txtViewSounds = txtViewSounds;
    this.txtViewSubtitles = txtViewSubtitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs
    // because it casts that root to RelativeLayout. Manual attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.player_custom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets every failed lookup jump to one shared error path. id is reassigned before
    // each findViewById, so after a break it holds the ID that returned null.
    missingId: {
      id = R.id.cnt_layout_qualities;
      ConstraintLayout cntLayoutQualities = rootView.findViewById(id);
      if (cntLayoutQualities == null) {
        break missingId;
      }

      id = R.id.cnt_layout_subtitles;
      ConstraintLayout cntLayoutSubtitles = rootView.findViewById(id);
      if (cntLayoutSubtitles == null) {
        break missingId;
      }

      id = R.id.cnt_layout_voice;
      ConstraintLayout cntLayoutVoice = rootView.findViewById(id);
      if (cntLayoutVoice == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each list can sit at any depth,
      // inside a container or not.
      id = R.id.recycler_view_qualities;
      RecyclerView recyclerViewQualities = rootView.findViewById(id);
      if (recyclerViewQualities == null) {
        break missingId;
      }

      id = R.id.recycler_view_subtitles;
      RecyclerView recyclerViewSubtitles = rootView.findViewById(id);
      if (recyclerViewSubtitles == null) {
        break missingId;
      }

      id = R.id.recycler_view_voices;
      RecyclerView recyclerViewVoices = rootView.findViewById(id);
      if (recyclerViewVoices == null) {
        break missingId;
      }

      // The text views are checked last. With the voices list and the sounds text both absent,
      // recycler_view_voices is reported and txt_view_sounds is never searched.
      id = R.id.txt_view_quality;
      AppCompatTextView txtViewQuality = rootView.findViewById(id);
      if (txtViewQuality == null) {
        break missingId;
      }

      id = R.id.txt_view_sounds;
      AppCompatTextView txtViewSounds = rootView.findViewById(id);
      if (txtViewSounds == null) {
        break missingId;
      }

      id = R.id.txt_view_subtitles;
      AppCompatTextView txtViewSubtitles = rootView.findViewById(id);
      if (txtViewSubtitles == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new PlayerCustomSettingBinding((RelativeLayout) rootView, cntLayoutQualities,
          cntLayoutSubtitles, cntLayoutVoice, recyclerViewQualities, recyclerViewSubtitles,
          recyclerViewVoices, txtViewQuality, txtViewSounds, txtViewSubtitles);
    }
    // Only a break reaches this point, with id still holding the failed lookup's ID, which is
    // turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
