/*
 * Binds the search fragment layout, whose outer element must be a LinearLayout, to six typed child
 * references. inflate creates the tree and hands it to bind. bind resolves the children in field
 * order and throws NullPointerException naming the first ID it cannot find. On success every
 * public field is non-null for the life of the binding.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.perception.android.aio.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatImageView btnOrder;

  @NonNull
  public final ConstraintLayout cntSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFilter, @NonNull AppCompatImageView btnOrder,
      @NonNull ConstraintLayout cntSearch, @NonNull AppCompatEditText edtSearch,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnOrder = btnOrder;
    this.cntSearch = cntSearch;
    this.edtSearch = edtSearch;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The add happens separately, and only when
    // requested. In that case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id pointing at the missing view and jumps past the return. For
    // example, if btn_order is absent, btn_filter is still found and the error names btn_order.
    missingId: {
      id = R.id.btn_filter;
      AppCompatImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_order;
      AppCompatImageView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cnt_search;
      ConstraintLayout cntSearch = rootView.findViewById(id);
      if (cntSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException here, even though all six
      // children were found.
      return new FragmentSearchBinding((LinearLayout) rootView, btnFilter, btnOrder, cntSearch,
          edtSearch, tabLayout, viewpager);
    }
    // Turns the numeric ID into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
