/*
 * Binds the player_custom_series layout, whose RelativeLayout root contains two ConstraintLayout
 * containers, two images, two text views and two RecyclerViews for seasons and episodes. inflate
 * creates the tree, and bind resolves all eight children by ID in one pass. bind fails with a
 * NullPointerException naming the first child that is absent. The binding only finds views: it
 * sets no adapters, text or listeners, so callers configure the lists through the fields.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class PlayerCustomSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cntLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final RecyclerView vgvEpisodes;

  @NonNull
  public final RecyclerView vgvSeasons;

  private PlayerCustomSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cntLayout3, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView3,
      @NonNull RecyclerView vgvEpisodes, @NonNull RecyclerView vgvSeasons) {
    this.rootView = rootView;
    this.cntLayout3 = cntLayout3;
    this.constraintLayout1 = constraintLayout1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.vgvEpisodes = vgvEpisodes;
    this.vgvSeasons = vgvSeasons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, and the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, while a non-null parent still supplies
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.player_custom_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in declaration order. id tracks the one in progress, so a break leaves
    // it pointing at the missing view.
    missingId: {
      id = R.id.cnt_layout3;
      ConstraintLayout cntLayout3 = rootView.findViewById(id);
      if (cntLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The two lists are searched last. If a layout lacks both, only vgv_episodes is reported and
      // vgv_seasons is never searched.
      id = R.id.vgv_episodes;
      RecyclerView vgvEpisodes = rootView.findViewById(id);
      if (vgvEpisodes == null) {
        break missingId;
      }

      id = R.id.vgv_seasons;
      RecyclerView vgvSeasons = rootView.findViewById(id);
      if (vgvSeasons == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every child has been found.
      return new PlayerCustomSeriesBinding((RelativeLayout) rootView, cntLayout3, constraintLayout1,
          imageView3, imageView4, textView1, textView3, vgvEpisodes, vgvSeasons);
    }
    // getResourceName maps the stored ID back to its name. This runs only on the failure path, so
    // a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
