/*
 * Shows the user's favourite videos and channels in one list, and lets the user add or remove
 * favourite channels through a dialog. When a session is logged in, onResume fetches favourite
 * videos from the server. It always reloads channels from the local ChannelRepository. Both
 * results go into the shared VODChannelAdapter, which onCreateView must have created first.
 * favoriteVods and favoriteChannels keep the last results so updateEmptyView can decide whether
 * the placeholder shows.
 */
package tv.perception.android.aio.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.storage.FavoriteStore;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.api.services.ChannelWebService;
import com.elvedor.aio.webservices.perception.api.services.VodWebService;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodListFavoritesArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodListFavoritesModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelCheckListener;
import tv.perception.android.aio.ui.adapter.VODChannelAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.ChannelsCheckBoxDialog;

public class FavoriteFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView recyclerView;



    @BindView(R.id.img_empty_view)
    ImageView emptyImage;

    @BindView(R.id.txt_empty_view)
    TextView emptyText;

    @BindView(R.id.root_empty_view)
    View emptyView;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Column count read from R.integer.grid_col and handed to the adapter; the RecyclerView itself
     * gets a single-column LinearLayoutManager.
     */
    @BindInt(R.integer.grid_col)
    int column;
    private VODChannelAdapter adapter;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel the favourites request if the view goes away before it
     * answers.
     */
    private Call<VodListFavoritesModel> vodCall;
    /**
     * Last video favourites from the server, null until the first response with a body.
     */
    private List<VodContentMobileModel> favoriteVods;
    private List<ChannelListElementModel> favoriteChannels;

    /**
     * Tells the server to add (isAdd true) or remove channel chId as a favourite, with type "TV"
     * and the current session credentials. The caller has already updated the local list and
     * adapter, so the screen does not wait for this request. Exceptions thrown while building the
     * call are only printed.
     */
    private void setChannelFavorite(int chId, boolean isAdd) {
        final ChannelSetFavoriteChannelArgs channelSetFavoriteChannelArgs =
                new ChannelSetFavoriteChannelArgs(isAdd, chId, "TV",
                        getSessionToken(), getClientId(), getDeviceId());
        try {
            Call<ChannelSetFavoriteChannelModel> call = ChannelWebService.setFavoriteChannel(channelSetFavoriteChannelArgs);
            call.enqueue(new Callback<ChannelSetFavoriteChannelModel>() {
                @Override
                public void onFailure(Call<ChannelSetFavoriteChannelModel> call, Throwable e) {

                }

                @Override
                public void onResponse(Call<ChannelSetFavoriteChannelModel> call, Response<ChannelSetFavoriteChannelModel> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the favourites query: relevance sort, the fixed numeric arguments as they stand, and
     * the session token, client id and device id.
     */
    private VodListFavoritesArgs buildFavoritesArgs() {
        VodListFavoritesArgs args = new VodListFavoritesArgs(
                "BY_RELEVANCE",
                178,
                256,
                0, 24,
                getSessionToken(),
                getClientId(),
                getDeviceId());

        return args;
    }

    /**
     * Hides the placeholder when either list has at least one entry; a null list counts as empty.
     * For example, no videos but two channels hides it, while both lists null, as before the first
     * load, shows it.
     */
    private void updateEmptyView() {
        if ((favoriteVods != null && favoriteVods.size() > 0) || (favoriteChannels != null && favoriteChannels.size() > 0)) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

        // The spinner is hidden again on every path: in onResponse, in onFailure unless cancelled,
        // and in each catch block.
        loading.setVisibility(View.VISIBLE);

        VodListFavoritesArgs args = buildFavoritesArgs();
        try {
            // Creating the call can throw the three checked exceptions caught below; the call is
            // stored before enqueueing so onDestroyView can reach it.
            vodCall = VodWebService.listFavorites(args);
            vodCall.enqueue(new Callback<VodListFavoritesModel>() {
                @Override
                public void onResponse(Call<VodListFavoritesModel> call, Response<VodListFavoritesModel> response) {
                    // A response without a body, as Retrofit gives for an error status, leaves the
                    // adapter and lists unchanged but still hides the spinner.
                    if (response != null && response.body() != null) {
                        adapter.setVideos(response.body().getFavorites());
                        favoriteVods = response.body().getFavorites();
                        // The list is also persisted through FavoriteStore, then the placeholder
                        // is re-evaluated with the new videos.
                        new FavoriteStore().saveFavorites(response.body().getFavorites());
                        updateEmptyView();
                    }
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<VodListFavoritesModel> call, Throwable e) {
                    // Only onDestroyView cancels the call, and then there is no view to show it in.
                    if (call.isCanceled()) {
                        return;
                    }
                    handleError(getContext(), e, rootView, null);
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                }
            });
        } catch (JSONException e) {
            // Building the request failed before anything was sent, so the error gets a retry
            // action that runs loadData again from the start.
            loading.setVisibility(View.GONE);
            handleError(getContext(), e, rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } catch (NoSuchAlgorithmException e) {
            loading.setVisibility(View.GONE);
            handleError(getContext(), e, rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } catch (IllegalAccessException e) {
            loading.setVisibility(View.GONE);
            handleError(getContext(), e, rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Bound to the floating action button; shows the channel checkbox dialog over this fragment.
     */
    @OnClick(R.id.fab)
    public void onAddFavoriteClick() {
        ChannelsCheckBoxDialog dialog = new ChannelsCheckBoxDialog();
        dialog.setListener(new ChannelCheckListener() {
            @Override
            public void onChannelChecked(int chId, boolean isAdd) {
                // The local list is reloaded first so the screen shows the change at once;
                // setChannelFavorite then sends it to the server.
                favoriteChannels = new ChannelRepository().getChannels();
                adapter.setChannels(favoriteChannels);
                updateEmptyView();
                setChannelFavorite(chId, isAdd);
            }
        });
        dialog.show(getFragmentManager(), "ChannelDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base2, container, false);
        // ButterKnife fills recyclerView here, so binding must come before the adapter is set; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        adapter = new VODChannelAdapter(getActivity(), column);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancel the favorites request that is still pending
        if (vodCall != null && vodCall.isExecuted()) {
            vodCall.cancel();
        }

        super.onDestroyView();
        // After unbinding, every bound view field is null, which is why the failure callback
        // checks loading before using it.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Video favourites need a logged-in session, but channels come from local storage and are
        // refreshed either way.
        if (SessionManager.getInstance().isLoggedIn()) {
            loadData();
        }
        favoriteChannels = new ChannelRepository().getChannels();
        adapter.setChannels(favoriteChannels);
        // Runs before the video request answers, using favoriteVods from the previous load;
        // onResponse calls it again with fresh data.
        updateEmptyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyText.setText(R.string.msg_no_favorite_set);
        emptyImage.setImageResource(R.drawable.ic_favorite_gray);
    }

}
