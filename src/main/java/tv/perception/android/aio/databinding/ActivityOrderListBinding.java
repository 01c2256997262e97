/*
 * Binds the activity_order_list layout: inflate loads it and bind looks up fourteen child views by
 * id, then wraps them with the LinearLayout root in an instance whose fields never change. The
 * fields come in four matching groups of a ConstraintLayout, a TextView and a plain View, one
 * group each for the most_imdb, most_view, year_newest and year_oldest ids, plus a back image and
 * its RelativeLayout. A missing id aborts bind with a NullPointerException that names it.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the received view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are non-null, since the constructor is reached only after every lookup in
   * bind has succeeded.
   */
  @NonNull
  public final ConstraintLayout cntMostImdb;

  @NonNull
  public final ConstraintLayout cntMostView;

  @NonNull
  public final ConstraintLayout cntYearNewest;

  @NonNull
  public final ConstraintLayout cntYearOldest;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final TextView txtMostImdb;

  @NonNull
  public final TextView txtMostView;

  @NonNull
  public final TextView txtYearNewest;

  @NonNull
  public final TextView txtYearOldest;

  /**
   * Typed as plain View, like the other view* fields, so bind accepts any view class under these
   * ids and callers must cast for a subtype.
   */
  @NonNull
  public final View viewMostImdb;

  @NonNull
  public final View viewMostView;

  @NonNull
  public final View viewYearNewest;

  @NonNull
  public final View viewYearOldest;

  /**
   * Private and unchecked; bind is the only caller and passes views it has already verified.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cntMostImdb, @NonNull ConstraintLayout cntMostView,
      @NonNull ConstraintLayout cntYearNewest, @NonNull ConstraintLayout cntYearOldest,
      @NonNull AppCompatImageView imgViewBack, @NonNull RelativeLayout relBack,
      @NonNull TextView txtMostImdb, @NonNull TextView txtMostView, @NonNull TextView txtYearNewest,
      @NonNull TextView txtYearOldest, @NonNull View viewMostImdb, @NonNull View viewMostView,
      @NonNull View viewYearNewest, @NonNull View viewYearOldest) {
    this.rootView = rootView;
    this.cntMostImdb = cntMostImdb;
    this.cntMostView = cntMostView;
    this.cntYearNewest = cntYearNewest;
    this.cntYearOldest = cntYearOldest;
    this.imgViewBack = imgViewBack;
    this.relBack = relBack;
    this.txtMostImdb = txtMostImdb;
    this.txtMostView = txtMostView;
    this.txtYearNewest = txtYearNewest;
    this.txtYearOldest = txtYearOldest;
    this.viewMostImdb = viewMostImdb;
    this.viewMostView = viewMostView;
    this.viewYearNewest = viewYearNewest;
    this.viewYearOldest = viewYearOldest;
  }

  /**
   * Returns the view given to bind, which for inflate is the inflated root rather than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false yields LayoutParams suited to the parent
    // without attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it; the
    // view is attached before bind runs, so a missing id still leaves it added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id before its lookup so that breaking out of missingId leaves the failing id
   * behind; assigning to a typed local casts the found view, so a wrong view class under a known
   * id throws ClassCastException instead.
   */
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if the four containers and img_view_back resolve but rel_back is absent, id
      // equals R.id.rel_back at the break and the exception names rel_back.
      id = R.id.cnt_most_imdb;
      ConstraintLayout cntMostImdb = rootView.findViewById(id);
      if (cntMostImdb == null) {
        break missingId;
      }

      id = R.id.cnt_most_view;
      ConstraintLayout cntMostView = rootView.findViewById(id);
      if (cntMostView == null) {
        break missingId;
      }

      id = R.id.cnt_year_newest;
      ConstraintLayout cntYearNewest = rootView.findViewById(id);
      if (cntYearNewest == null) {
        break missingId;
      }

      id = R.id.cnt_year_oldest;
      ConstraintLayout cntYearOldest = rootView.findViewById(id);
      if (cntYearOldest == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.rel_back;
      RelativeLayout relBack = rootView.findViewById(id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.txt_most_imdb;
      TextView txtMostImdb = rootView.findViewById(id);
      if (txtMostImdb == null) {
        break missingId;
      }

      id = R.id.txt_most_view;
      TextView txtMostView = rootView.findViewById(id);
      if (txtMostView == null) {
        break missingId;
      }

      id = R.id.txt_year_newest;
      TextView txtYearNewest = rootView.findViewById(id);
      if (txtYearNewest == null) {
        break missingId;
      }

      id = R.id.txt_year_oldest;
      TextView txtYearOldest = rootView.findViewById(id);
      if (txtYearOldest == null) {
        break missingId;
      }

      id = R.id.view_most_imdb;
      View viewMostImdb = rootView.findViewById(id);
      if (viewMostImdb == null) {
        break missingId;
      }

      id = R.id.view_most_view;
      View viewMostView = rootView.findViewById(id);
      if (viewMostView == null) {
        break missingId;
      }

      id = R.id.view_year_newest;
      View viewYearNewest = rootView.findViewById(id);
      if (viewYearNewest == null) {
        break missingId;
      }

      id = R.id.view_year_oldest;
      View viewYearOldest = rootView.findViewById(id);
      if (viewYearOldest == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityOrderListBinding((LinearLayout) rootView, cntMostImdb, cntMostView,
          cntYearNewest, cntYearOldest, imgViewBack, relBack, txtMostImdb, txtMostView,
          txtYearNewest, txtYearOldest, viewMostImdb, viewMostView, viewYearNewest, viewYearOldest);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
