/*
 * Gives the contact screen typed access to its root, app bar, back icon and three row containers,
 * so callers avoid repeated view lookups. Both inflate overloads build the view tree and pass it
 * to bind, which looks up every field once and throws if any view is absent. bind also works on a
 * tree that was inflated elsewhere. After that the object only holds references, and getRoot
 * supplies the view to display.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Only bind creates instances, through the private constructor, so each field is non-null and
 * fixed once an object exists.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout relativeLayoutAgreement;

  @NonNull
  public final RelativeLayout relativeLayoutCallUs;

  @NonNull
  public final RelativeLayout relativeLayoutInviteFriends;

  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatImageView imgViewBack,
      @NonNull RelativeLayout relativeLayoutAgreement, @NonNull RelativeLayout relativeLayoutCallUs,
      @NonNull RelativeLayout relativeLayoutInviteFriends) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.imgViewBack = imgViewBack;
    this.relativeLayoutAgreement = relativeLayoutAgreement;
    this.relativeLayoutCallUs = relativeLayoutCallUs;
    this.relativeLayoutInviteFriends = relativeLayoutInviteFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view; attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_setting;
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.relative_layout_agreement;
      RelativeLayout relativeLayoutAgreement = rootView.findViewById(id);
      if (relativeLayoutAgreement == null) {
        break missingId;
      }

      id = R.id.relative_layout_call_us;
      RelativeLayout relativeLayoutCallUs = rootView.findViewById(id);
      if (relativeLayoutCallUs == null) {
        break missingId;
      }

      id = R.id.relative_layout_invite_friends;
      RelativeLayout relativeLayoutInviteFriends = rootView.findViewById(id);
      if (relativeLayoutInviteFriends == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; another root type raises
      // ClassCastException here.
      return new ActivityContactBinding((ConstraintLayout) rootView, appBarSetting, imgViewBack,
          relativeLayoutAgreement, relativeLayoutCallUs, relativeLayoutInviteFriends);
    }
    // id still holds the ID of the lookup that failed. For example, a missing img_view_back puts
    // that view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
