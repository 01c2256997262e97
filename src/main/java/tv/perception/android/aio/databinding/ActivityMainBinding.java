/*
 * Holds typed references to the main screen views under a DrawerLayout root, including a nested
 * binding for the drawer content. inflate creates the tree and passes its root to bind, which
 * casts the root and looks up the remaining views by id in order. bind also wraps the drawer
 * content view with ContentDrawerBinding.bind before storing it. A missing id ends in a
 * NullPointerException naming it.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.perception.android.aio.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final AppCompatImageView icMenu;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Holds the binding returned by ContentDrawerBinding.bind for the view with id layout_drawer,
   * not the view itself.
   */
  @NonNull
  public final ContentDrawerBinding layoutDrawer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout framLayout, @NonNull AppCompatImageView icMenu,
      @NonNull AppCompatImageView imgSearch, @NonNull ContentDrawerBinding layoutDrawer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.framLayout = framLayout;
    this.icMenu = icMenu;
    this.imgSearch = imgSearch;
    this.layoutDrawer = layoutDrawer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast rather than lookup, so id is not set yet; a root that is not a DrawerLayout
      // throws ClassCastException before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.framLayout;
      FrameLayout framLayout = rootView.findViewById(id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      AppCompatImageView icMenu = rootView.findViewById(id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_drawer;
      // Looked up as a plain View and checked against null here, so ContentDrawerBinding.bind is
      // never given null.
      View layoutDrawer = rootView.findViewById(id);
      if (layoutDrawer == null) {
        break missingId;
      }
      // Runs before tab_layout and viewpager are looked up, so any exception from the nested bind
      // escapes first, and no missing-id message for this layout is produced.
      ContentDrawerBinding binding_layoutDrawer = ContentDrawerBinding.bind(layoutDrawer);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, framLayout, icMenu,
          imgSearch, binding_layoutDrawer, tabLayout, viewpager);
    }
    // id is the last one assigned before the break, for example R.id.ic_menu when the menu icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
