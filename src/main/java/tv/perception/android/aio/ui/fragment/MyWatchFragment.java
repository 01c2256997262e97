/*
 * Shows a list of recently watched items by chaining two requests through RequestManager and
 * receiving their results as EventBus events. loadData shows the spinner and sends an AuthRequest
 * tagged 1110002. When a ResponseEvent with that code arrives, a RecentWatchRequest tagged 1110001
 * is sent, and its response is handed to the adapter. An ErrorEvent for either code hides the
 * spinner and passes the throwable to handleError. The bus subscription lasts from onAttach to
 * onDetach, longer than the view, so the handlers null-check the spinner.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.auth.request.AuthRequest;
import com.elvedor.aio.logic.network.recent.response.RecentWatchResult;
import com.elvedor.aio.logic.network.recent.request.RecentWatchRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.RecentWatchAdapter;

public class MyWatchFragment extends BaseFragment {

    /**
     * Created in onCreateView and filled by the 1110001 response, replacing its content on each
     * reload.
     */
    private RecentWatchAdapter  recentAdapter;
    private Unbinder            unbinder;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rootView)
    View        rootView;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Called from onViewCreated, so loading is already bound here; it starts only the first step
     * of the two-request chain.
     */
    @Override
    public void loadData() {
        loading.setVisibility(View.VISIBLE);

        RequestManager.getInstance(getContext()).send(new AuthRequest(1110002));
    }

    @Override
    public void onAttach(Context context) {
        // Registering before any request is sent means the responses to loadData cannot be missed.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        // Binds loading, rootView and recyclerView; the returned Unbinder is kept so onDestroyView
        // can clear those references.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentAdapter = new RecentWatchAdapter(getActivity());
        recyclerView.setAdapter(recentAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views while the bus subscription stays alive until onDetach, which is
        // why the handlers check loading for null.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getThrowable().printStackTrace();
        // Both codes are handled the same way; events with any other code are ignored, including
        // ones meant for other subscribers on the same bus.
        switch (event.getCode()) {
            case 1110001: {
                if (loading != null) loading.setVisibility(View.GONE);
                handleError(getContext(), event.getThrowable(), rootView, null);
                break;
            }
            case 1110002: {
                if (loading != null) loading.setVisibility(View.GONE);
                handleError(getContext(), event.getThrowable(), rootView, null);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {
            // Second step: only after the auth request succeeds is the recent-watch list
            // requested, under code 1110001.
            case 1110002: {
                RequestManager.getInstance(getContext()).send(new RecentWatchRequest(1110001));
                break;
            }
            case 1110001: {
                // The event itself is the result object, so the cast relies on the 1110001
                // response always being a RecentWatchResult.
                recentAdapter.setContent((RecentWatchResult) event);
                if (loading != null) loading.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }
}
