/*
 * Assigns the ViewPager and TabLayout from a layout to ChannelsTvFragment's fields and nulls them
 * on unbind; a second unbind throws IllegalStateException because target is already cleared.
 */
package tv.perception.android.aio.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelsTvFragment_ViewBinding<T extends ChannelsTvFragment> implements Unbinder {
  protected T target;

  public ChannelsTvFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a layout missing vp_pager or tabs fails here rather than later
    // in onViewCreated.
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.pager = null;
    target.tabLayout = null;

    this.target = null;
  }
}
