/*
 * Shows the account's profiles as one-line text rows in an AdapterView. setProfiles replaces the
 * adapter's own list and notifies the view. getCount, getItem, getItemId and getView all read that
 * same list, so rows always match the last list that was set.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's profiles (user names), one row each.
 */
public class UsernameAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Owned by the adapter, and the caller's elements are copied in. Later changes to the caller's
     * list show only after setProfiles is called again.
     */
    private final List<ProfileBasicMobileModel> profiles = new ArrayList<>();

    public UsernameAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument counts as empty: the list is cleared and getCount then returns 0.
     */
    public void setProfiles(List<ProfileBasicMobileModel> items) {
        profiles.clear();
        if (items != null) {
            profiles.addAll(items);
        }
        // Without this call, the attached view keeps the old count and may ask for a position past
        // the end of the new, shorter list.
        notifyDataSetChanged();
    }

    public void setItems(List<ProfileBasicMobileModel> items) {
        setProfiles(items);
    }

    /**
     * position must lie in 0..getCount()-1, or ArrayList throws IndexOutOfBoundsException.
     */
    public ProfileBasicMobileModel getProfile(int position) {
        return profiles.get(position);
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Object getItem(int position) {
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is the profile's guid, not its position.
        return profiles.get(position).getGuid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as-is. A new row is inflated with attachToRoot false, because
        // the list view adds the row to the parent itself.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(profiles.get(position).getName());
        return view;
    }
}
