/*
 * Holds typed references to the four child views of the internet-loss layout under a
 * ConstraintLayout root, including a LottieAnimationView from the Lottie library. inflate creates
 * the tree and passes its root to bind. bind checks the four ids in declaration order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import tv.perception.android.aio.R;

public final class ActivityInternetLossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final LinearLayout linearLayoutRetry;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView txtViewDownloads;

  /**
   * Private, so each instance comes through bind with all four views already checked against null.
   */
  private ActivityInternetLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull LinearLayout linearLayoutRetry, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView txtViewDownloads) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.linearLayoutRetry = linearLayoutRetry;
    this.lottieAnimationView = lottieAnimationView;
    this.txtViewDownloads = txtViewDownloads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_internet_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetLossBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the failing id for the message.
      // findViewById casts its result on assignment, so a view of another class throws
      // ClassCastException instead.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.linear_layout_retry;
      LinearLayout linearLayoutRetry = rootView.findViewById(id);
      if (linearLayoutRetry == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.txt_view_downloads;
      AppCompatTextView txtViewDownloads = rootView.findViewById(id);
      if (txtViewDownloads == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a wrong root
      // type is reported as ClassCastException, not as a missing id.
      return new ActivityInternetLossBinding((ConstraintLayout) rootView, appCompatTextView4,
          linearLayoutRetry, lottieAnimationView, txtViewDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
