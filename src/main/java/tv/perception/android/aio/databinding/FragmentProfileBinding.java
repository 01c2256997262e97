/*
 * Holds typed references to the views of the profile screen layout so a fragment can reach them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * build the view tree from R.layout.fragment_profile and hand its root to bind, or from bind
 * directly when the tree already exists. bind resolves thirty-nine child ids under the root in a
 * fixed order. It then either passes every result plus the root to the private constructor or
 * throws on the first id it cannot find. Once built, the object only exposes those references and
 * keeps no other state.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always points at
 * the single view tree it was bound to; a freshly inflated layout needs a new instance.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeSectionsLayout;

  @NonNull
  public final AppCompatTextView btnBuySubscription;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout cntMobile;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final AppCompatImageView imgActiveSections;

  /**
   * Typed as the circular image view class from the imported library rather than an AppCompat
   * view, so the img_avatar element in the layout must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgLogOut;

  @NonNull
  public final AppCompatImageView imgPassword;

  @NonNull
  public final AppCompatImageView imgShopHistory;

  @NonNull
  public final AppCompatImageView imgSubscribe;

  @NonNull
  public final AppCompatImageView imgSubtitle;

  @NonNull
  public final AppCompatImageView imgWatchHour;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final LinearLayout moreOptionsLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * A scrolling container inside the root, not the root itself; getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView profileLayout;

  /**
   * Held as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View separateLine1;

  @NonNull
  public final View separateLine2;

  @NonNull
  public final ConstraintLayout shopHistoryLayout;

  @NonNull
  public final ConstraintLayout staticsLayout;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  @NonNull
  public final AppCompatTextView titleCommentCount;

  @NonNull
  public final AppCompatTextView titleLikeCount;

  @NonNull
  public final AppCompatTextView titleWatchHour;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtSubscription;

  /**
   * The only text field typed as a plain TextView while the others are AppCompatTextView, so the
   * txt_user_name element may be any TextView subclass.
   */
  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final AppCompatTextView txtViewLogin;

  @NonNull
  public final AppCompatTextView txtWatchHour;

  @NonNull
  public final LinearLayout watchHistoryLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeSectionsLayout, @NonNull AppCompatTextView btnBuySubscription,
      @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout cntMobile,
      @NonNull LinearLayout commentLayout, @NonNull ConstraintLayout editProfileLayout,
      @NonNull AppCompatImageView imgActiveSections, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgEditProfile,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgLogOut,
      @NonNull AppCompatImageView imgPassword, @NonNull AppCompatImageView imgShopHistory,
      @NonNull AppCompatImageView imgSubscribe, @NonNull AppCompatImageView imgSubtitle,
      @NonNull AppCompatImageView imgWatchHour, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout loginLayout, @NonNull ConstraintLayout logoutLayout,
      @NonNull LinearLayout moreOptionsLayout, @NonNull ConstraintLayout passwordLayout,
      @NonNull NestedScrollView profileLayout, @NonNull View separateLine1,
      @NonNull View separateLine2, @NonNull ConstraintLayout shopHistoryLayout,
      @NonNull ConstraintLayout staticsLayout, @NonNull ConstraintLayout subtitleLayout,
      @NonNull AppCompatTextView titleCommentCount, @NonNull AppCompatTextView titleLikeCount,
      @NonNull AppCompatTextView titleWatchHour, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtMobile,
      @NonNull AppCompatTextView txtSubscription, @NonNull TextView txtUserName,
      @NonNull AppCompatTextView txtViewLogin, @NonNull AppCompatTextView txtWatchHour,
      @NonNull LinearLayout watchHistoryLayout) {
    this.rootView = rootView;
    this.activeSectionsLayout = activeSectionsLayout;
    this.btnBuySubscription = btnBuySubscription;
    this.btnLogin = btnLogin;
    this.cntMobile = cntMobile;
    this.commentLayout = commentLayout;
    this.editProfileLayout = editProfileLayout;
    this.imgActiveSections = imgActiveSections;
    this.imgAvatar = imgAvatar;
    this.imgComment = imgComment;
    this.imgEditProfile = imgEditProfile;
    this.imgLike = imgLike;
    this.imgLogOut = imgLogOut;
    this.imgPassword = imgPassword;
    this.imgShopHistory = imgShopHistory;
    this.imgSubscribe = imgSubscribe;
    this.imgSubtitle = imgSubtitle;
    this.imgWatchHour = imgWatchHour;
    this.infoLayout = infoLayout;
    this.loginLayout = loginLayout;
    this.logoutLayout = logoutLayout;
    this.moreOptionsLayout = moreOptionsLayout;
    this.passwordLayout = passwordLayout;
    this.profileLayout = profileLayout;
    this.separateLine1 = separateLine1;
    this.separateLine2 = separateLine2;
    this.shopHistoryLayout = shopHistoryLayout;
    this.staticsLayout = staticsLayout;
    this.subtitleLayout = subtitleLayout;
    this.titleCommentCount = titleCommentCount;
    this.titleLikeCount = titleLikeCount;
    this.titleWatchHour = titleWatchHour;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount = txtLikeCount;
    this.txtMobile = txtMobile;
    this.txtSubscription = txtSubscription;
    this.txtUserName = txtUserName;
    this.txtViewLogin = txtViewLogin;
    this.txtWatchHour = txtWatchHour;
    this.watchHistoryLayout = watchHistoryLayout;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers can use
   * layout-specific API on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's own layout_ attributes into layout
   * params; the root gets params only when the caller later adds it to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the new
    // layout root rather than the parent; passing parent still lets LayoutInflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attachment is done by hand after inflation, and parent is dereferenced here, so parent must
    // be non-null whenever attachToParent is true or a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the failed lookup and the message below can name it.
    int id;
    // The labeled block is a single failure exit: each null check breaks out of it and skips the
    // return, while a full pass returns from inside and never reaches the throw.
    missingId: {
      // Lookups run in alphabetical order of resource name, and the first failure ends the search,
      // so only the earliest missing id is reported. For example, if both btn_login and txt_mobile
      // were absent, id would hold R.id.btn_login at the break and the message would name only
      // that one.
      id = R.id.active_sections_layout;
      // findViewById checks rootView itself and all its descendants; its generic result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException here
      // instead of breaking out.
      ConstraintLayout activeSectionsLayout = rootView.findViewById(id);
      if (activeSectionsLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy_subscription;
      AppCompatTextView btnBuySubscription = rootView.findViewById(id);
      if (btnBuySubscription == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cnt_mobile;
      ConstraintLayout cntMobile = rootView.findViewById(id);
      if (cntMobile == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      ConstraintLayout editProfileLayout = rootView.findViewById(id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.img_active_sections;
      AppCompatImageView imgActiveSections = rootView.findViewById(id);
      if (imgActiveSections == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      AppCompatImageView imgEditProfile = rootView.findViewById(id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_log_out;
      AppCompatImageView imgLogOut = rootView.findViewById(id);
      if (imgLogOut == null) {
        break missingId;
      }

      id = R.id.img_password;
      AppCompatImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_shop_history;
      AppCompatImageView imgShopHistory = rootView.findViewById(id);
      if (imgShopHistory == null) {
        break missingId;
      }

      id = R.id.img_subscribe;
      AppCompatImageView imgSubscribe = rootView.findViewById(id);
      if (imgSubscribe == null) {
        break missingId;
      }

      id = R.id.img_subtitle;
      AppCompatImageView imgSubtitle = rootView.findViewById(id);
      if (imgSubtitle == null) {
        break missingId;
      }

      id = R.id.img_watch_hour;
      AppCompatImageView imgWatchHour = rootView.findViewById(id);
      if (imgWatchHour == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      ConstraintLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.more_options_layout;
      LinearLayout moreOptionsLayout = rootView.findViewById(id);
      if (moreOptionsLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      ConstraintLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      // Views nested inside this scroll container are still found by the later lookups, because
      // each search walks the whole subtree from rootView.
      NestedScrollView profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.separate_line_1;
      View separateLine1 = rootView.findViewById(id);
      if (separateLine1 == null) {
        break missingId;
      }

      id = R.id.separate_line_2;
      View separateLine2 = rootView.findViewById(id);
      if (separateLine2 == null) {
        break missingId;
      }

      id = R.id.shop_history_layout;
      ConstraintLayout shopHistoryLayout = rootView.findViewById(id);
      if (shopHistoryLayout == null) {
        break missingId;
      }

      id = R.id.statics_layout;
      ConstraintLayout staticsLayout = rootView.findViewById(id);
      if (staticsLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      ConstraintLayout subtitleLayout = rootView.findViewById(id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.title_comment_count;
      AppCompatTextView titleCommentCount = rootView.findViewById(id);
      if (titleCommentCount == null) {
        break missingId;
      }

      id = R.id.title_like_count;
      AppCompatTextView titleLikeCount = rootView.findViewById(id);
      if (titleLikeCount == null) {
        break missingId;
      }

      id = R.id.title_watch_hour;
      AppCompatTextView titleWatchHour = rootView.findViewById(id);
      if (titleWatchHour == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      AppCompatTextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      AppCompatTextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_subscription;
      AppCompatTextView txtSubscription = rootView.findViewById(id);
      if (txtSubscription == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      // Assigning to TextView accepts any TextView subclass found under txt_user_name, unlike the
      // AppCompatTextView lookups around it.
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_view_login;
      AppCompatTextView txtViewLogin = rootView.findViewById(id);
      if (txtViewLogin == null) {
        break missingId;
      }

      id = R.id.txt_watch_hour;
      AppCompatTextView txtWatchHour = rootView.findViewById(id);
      if (txtWatchHour == null) {
        break missingId;
      }

      id = R.id.watch_history_layout;
      LinearLayout watchHistoryLayout = rootView.findViewById(id);
      if (watchHistoryLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded; the root cast is the last check, so a
      // root of the wrong type surfaces as ClassCastException, not the missing-view error. The
      // argument order must match the constructor's, because many parameters share a type and a
      // swapped pair would still compile.
      return new FragmentProfileBinding((ConstraintLayout) rootView, activeSectionsLayout,
          btnBuySubscription, btnLogin, cntMobile, commentLayout, editProfileLayout,
          imgActiveSections, imgAvatar, imgComment, imgEditProfile, imgLike, imgLogOut, imgPassword,
          imgShopHistory, imgSubscribe, imgSubtitle, imgWatchHour, infoLayout, loginLayout,
          logoutLayout, moreOptionsLayout, passwordLayout, profileLayout, separateLine1,
          separateLine2, shopHistoryLayout, staticsLayout, subtitleLayout, titleCommentCount,
          titleLikeCount, titleWatchHour, txtCommentCount, txtLikeCount, txtMobile, txtSubscription,
          txtUserName, txtViewLogin, txtWatchHour, watchHistoryLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry form, so the
    // message reads like tv.perception.android.aio:id/btn_login rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name, so the first layout element that failed the lookup
    // can be read straight from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
