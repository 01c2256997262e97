/*
 * Keeps its own copy of the programme list. setEntries replaces that copy and refreshes the pager,
 * and each page fragment is created from the entry at its position.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.ui.fragment.EpgBarPageFragment;

/**
 * The player's programme bar: one page per programme of the channel.
 */
public class EpgPagerAdapter extends FragmentStatePagerAdapter {

    private final List<EpgEntryMobileWithDescriptionModel> entries = new ArrayList<>();

    public EpgPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setEntries(List<EpgEntryMobileWithDescriptionModel> items) {
        // A null list clears the pager.
        entries.clear();
        if (items != null) {
            entries.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return EpgBarPageFragment.newInstance(entries.get(position));
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page on each
        // notifyDataSetChanged, so no page keeps a programme from an earlier list.
        return POSITION_NONE;
    }
}
