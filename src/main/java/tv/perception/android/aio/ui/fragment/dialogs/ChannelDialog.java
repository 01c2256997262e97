package tv.perception.android.aio.ui.fragment.dialogs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;

import java.util.List;

import tv.perception.android.aio.ui.adapter.ChannelExpandableParentAdapter;

/**
 * Picks channels from the channel list, grouped as all/favourite/HD, by genre and by language.
 * Opening a group and tapping a channel reports that channel; the caller closes the dialog.
 */
public class ChannelDialog extends BaseDialog {

    /**
     * One channel was tapped, or a whole group was chosen.
     */
    public interface ChannelFilterListener {

        void onChannelSelected(ChannelListElementModel channel);

        void onChannelsSelected(List<ChannelListElementModel> channels);
    }

    private ChannelFilterListener listener;

    public void setListener(ChannelFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new ChannelExpandableParentAdapter(getActivity(), listener));
        return list;
    }
}
