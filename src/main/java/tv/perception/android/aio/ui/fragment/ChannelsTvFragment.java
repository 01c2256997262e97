/*
 * Hosts the TV channel section as four swipeable pages with matching tabs. Each page is a
 * ChannelFragment created with channelType -1 and no title, so it shows a top-level list chosen by
 * its channelId. Selecting a tab moves the pager, and the page listener's onPageSelected selects
 * the tab at the same index, keeping the two in step. The screen is reported to analytics when its
 * view is created.
 */
package tv.perception.android.aio.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.x;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.util.Analytics;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import tv.perception.android.aio.R;

public class ChannelsTvFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.vp_pager)
    ViewPager pager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @Override
    public void loadData() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channels_tv, container, false);
        Analytics.getInstance().trackScreen("TvChannels");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        pager.setAdapter(new ChannelPagerAdapter(getChildFragmentManager()));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pager.a(new ViewPager.f() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Expects a tab at every page index, since the returned tab is used directly.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public class ChannelPagerAdapter extends x {

        public ChannelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Page index 0 to 3 becomes channelId 1 to 4, the four cases that ChannelFragment's
            // switch handles.
            return ChannelFragment.newInstance(-1, pos + 1, null);
        }

        @Override
        public int getCount() {
            // Kept at 4 to match that switch; any extra page would fall to the default case and
            // show all channels again.
            return 4;
        }
    }
}
