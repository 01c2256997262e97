/*
 * Binds content_drawer, a FrameLayout root holding a profile section, a RecyclerView and several
 * text views, and keeps a final reference to each child. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the children by ID in a fixed order and builds the
 * instance only if all are found. The first missing ID ends the lookup and is reported in a
 * NullPointerException. The avatar uses the CircleImageView class from the de.hdodenhof library,
 * unlike the app's own class of that name used in CommentListItemBinding.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class ContentDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at img_avatar must be this library CircleImageView. A view of the app's own class of
   * that name would fail the cast on assignment in bind.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout lytDrawerRoot;

  @NonNull
  public final ConstraintLayout lytProfile;

  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtLoginUser;

  @NonNull
  public final AppCompatTextView txtMobile;

  /**
   * Declared as plain TextView, so any TextView subclass fits here, while the other text fields
   * require AppCompatTextView.
   */
  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final AppCompatTextView txtVersion;

  private ContentDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout lytDrawerRoot,
      @NonNull ConstraintLayout lytProfile, @NonNull RecyclerView recyclerDrawer,
      @NonNull AppCompatTextView txtBuy, @NonNull AppCompatTextView txtLoginUser,
      @NonNull AppCompatTextView txtMobile, @NonNull TextView txtUserName,
      @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.lytDrawerRoot = lytDrawerRoot;
    this.lytProfile = lytProfile;
    this.recyclerDrawer = recyclerDrawer;
    this.txtBuy = txtBuy;
    this.txtLoginUser = txtLoginUser;
    this.txtMobile = txtMobile;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it. The check
    // below adds the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDrawerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // id is assigned before each search, so a break leaves it on the missing view. If only
    // txt_version is absent, every other lookup succeeds and txt_version is reported.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lyt_drawer_root;
      LinearLayout lytDrawerRoot = rootView.findViewById(id);
      if (lytDrawerRoot == null) {
        break missingId;
      }

      id = R.id.lyt_profile;
      ConstraintLayout lytProfile = rootView.findViewById(id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.recycler_drawer;
      RecyclerView recyclerDrawer = rootView.findViewById(id);
      if (recyclerDrawer == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      AppCompatTextView txtBuy = rootView.findViewById(id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_login_user;
      AppCompatTextView txtLoginUser = rootView.findViewById(id);
      if (txtLoginUser == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      AppCompatTextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_version;
      AppCompatTextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view, so no field of the new instance
      // is null.
      return new ContentDrawerBinding((FrameLayout) rootView, imgAvatar, lytDrawerRoot, lytProfile,
          recyclerDrawer, txtBuy, txtLoginUser, txtMobile, txtUserName, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
