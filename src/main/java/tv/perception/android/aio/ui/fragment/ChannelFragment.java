/*
 * Shows a grid of channel entities and lets the user drill down through them. Arguments read in
 * onCreateView choose either a genre or language filter over the repository's channel list or one
 * of four top-level lists, and onViewCreated, which runs after it, hands that list to
 * ChannelAdapter. Selecting an entity opens another ChannelFragment built from the entity's type,
 * id and name. Back presses from the button or the hardware key act only when the fragment back
 * stack has entries.
 */
package tv.perception.android.aio.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.adapter.ChannelAdapter;
import tv.perception.android.aio.ui.listener.ChannelClickListener;

public class ChannelFragment extends Fragment implements ChannelClickListener {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindInt(R.integer.grid_col)
    int spanCount;

    /**
     * Set to -1 when the argument is missing, which also hides the title bar in onViewCreated.
     */
    private int channelType;
    private int channelId;
    private String title;
    ChannelListModel channelList;
    private Unbinder unbinder;

    // type 0 filters channels by genre, type 1 by language; otherwise channelId picks the list
    private List<ChannelEntity> getChannelEntities() {

        List<ChannelEntity> entities;

        if (channelType == 0) {

            entities = new ArrayList<>();

            // Keeps channels whose genre id equals channelId; with channelId 5 only channels whose
            // getGenreId() is 5 remain, and an unmatched id gives an empty grid.
            for (ChannelListElementModel elm : channelList.getChannels()) {

                if (elm.getGenreId() == channelId) {
                    entities.add(elm);
                }
            }

        } else if (channelType == 1) {

            entities = new ArrayList<>();

            for (ChannelListElementModel elm : channelList.getChannels()) {

                if (elm.getLanguageId() == channelId) {
                    entities.add(elm);
                }
            }

        } else {

            // Reached from ChannelsTvFragment pages, where channelId is the page index plus one:
            // page 0 shows all channels, 1 genres, 2 the repository's entities, 3 languages; any
            // other id falls back to all channels.
            switch (channelId) {
                case 1:
                    // The cast through List<?> passes the model's own list to the adapter without
                    // copying it.
                    entities = (List<ChannelEntity>) (List<?>) channelList.getChannels();
                    break;
                case 2:
                    entities = (List<ChannelEntity>) (List<?>) channelList.getGenres();
                    break;
                case 3:
                    entities = new ChannelRepository().getEntities();
                    break;
                case 4:
                    entities = (List<ChannelEntity>) (List<?>) channelList.getLanguages();
                    break;
                default:
                    entities = (List<ChannelEntity>) (List<?>) channelList.getChannels();
                    break;
            }

        }

        return entities;
    }


    public static ChannelFragment newInstance(int channelType, int channelId, String title) {
        Bundle args = new Bundle();
        args.putInt("channelType", channelType);
        args.putInt("channelId", channelId);
        args.putString("channelTitle", title);

        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the same three arguments whether or not state is being restored; missing ints become
     * -1 and a missing title becomes null.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            channelType = getArguments().getInt("channelType", -1);
            channelId = getArguments().getInt("channelId", -1);
            title = getArguments().getString("channelTitle");
        } else {
            channelType = getArguments().getInt("channelType", -1);
            channelId = getArguments().getInt("channelId", -1);
            title = getArguments().getString("channelTitle");

        }
    }



    private void initTitle(View contentView) {
        contentView.findViewById(R.id.appbar).setVisibility(View.VISIBLE);
        ((TextView) contentView.findViewById(R.id.txt_sub_channel_title)).setText(title);
    }


    @Override
    public void onEntitySelected(ChannelEntity entity) {
        // The entity's type becomes the next fragment's channelType, so it decides which branch of
        // getChannelEntities that fragment takes.
        ChannelFragment fragment = newInstance(entity.getEntityType(), entity.getId(), entity.getName());

        getActivity().e().a().a((String) null).
            b(R.id.frame_container, fragment).
            c();
    }

    @Override
    public void openEpg(ChannelEntity item) {
        getActivity()
            .startActivity(EPGListActivity.createIntent(getActivity(), item.getId(), System.currentTimeMillis() - 1,
                false, -1));


    }

    @OnClick(R.id.btn_back)
    public void backButtonPressed() {

        // With an empty back stack the button does nothing.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().b();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channels_category, container, false);
        unbinder = ButterKnife.bind(this, view);


        readArguments(savedInstanceState);

        // Must be loaded before onViewCreated, where getChannelEntities reads it.
        channelList = ChannelRepository.getChannelList();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view has to hold focus, even in touch mode, for its OnKeyListener to
            // receive key events.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Consumes only the key-up of BACK and only when the back stack has entries;
                    // returning false lets the activity handle back as usual.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        if (getFragmentManager().getBackStackEntryCount() > 0)
                            getFragmentManager().b();
                        else {

                            return false;
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Top-level pages from ChannelsTvFragment pass -1 and so show no title bar.
        if (this.channelType != -1) {
            initTitle(view);
        }

        // spanCount comes from the grid_col integer resource, so the column count follows the
        // resource value for the current configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));

        ChannelAdapter adapter = new ChannelAdapter(getActivity(), getChannelEntities(), ChannelFragment.this);

        recyclerView.setAdapter(adapter);
    }
}
