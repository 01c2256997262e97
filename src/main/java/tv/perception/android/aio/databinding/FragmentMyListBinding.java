/*
 * Holds typed references to the six child views of the fragment_my_list layout, among them a
 * TabLayout, a ViewPager and a CircleImageView from the hdodenhof library. inflate builds the
 * layout and delegates to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first missing one, so a constructed instance holds no null view. The root must be a
 * LinearLayout, and it is cast only after every lookup has succeeded.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class FragmentMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginMyFilms;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtViewLogin;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginMyFilms, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout loginLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView txtViewLogin, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLoginMyFilms = btnLoginMyFilms;
    this.imgAvatar = imgAvatar;
    this.loginLayout = loginLayout;
    this.tabLayout = tabLayout;
    this.txtViewLogin = txtViewLogin;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens through the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // An ID is recorded before each lookup, so a missing tab_layout, for example, leaves id at
      // R.id.tab_layout, and the message after the block names it even though the three earlier
      // views were found.
      id = R.id.btn_login_my_films;
      AppCompatButton btnLoginMyFilms = rootView.findViewById(R.id.btn_login_my_films);
      if (btnLoginMyFilms == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(R.id.img_avatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_login;
      AppCompatTextView txtViewLogin = rootView.findViewById(R.id.txt_view_login);
      if (txtViewLogin == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups, so a root of another type fails here
      // with ClassCastException rather than with a missing-view error.
      return new FragmentMyListBinding((LinearLayout) rootView, btnLoginMyFilms, imgAvatar,
          loginLayout, tabLayout, txtViewLogin, viewpager);
    }
    // Converts the saved ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
