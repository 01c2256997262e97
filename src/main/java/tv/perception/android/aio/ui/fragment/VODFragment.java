/*
 * Screen that lists video-on-demand categories: once its view exists, it shows a spinner and sends
 * a list request through the shared RequestManager. The result comes back asynchronously on the
 * EventBus, which the fragment stays subscribed to from attach to detach. The request id 10601
 * connects the outgoing request to the response and error handlers, which install a VODAdapter or
 * just hide the spinner. Views are bound with ButterKnife and released in onDestroyView, so the
 * handlers must allow for events that arrive after the views are gone.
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

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.response.VodCategoryProvider;
import com.elvedor.aio.logic.network.vod.request.VodListRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.VODAdapter;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration;

public class VODFragment extends BaseFragment {
    
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    private Unbinder unbinder;
    
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindDimen(R.dimen.padding_small)
    int paddingHeight;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    
    @Override
    public void loadVideos() {
        // Requires the bound views, so it can only run after onCreateView.
        loading.setVisibility(View.VISIBLE);
        // The id 10601 is echoed back in ResponseEvent/ErrorEvent and matched by the switch cases
        // below.
        RequestManager.getInstance(getContext()).sendRequest(new VodListRequest(10601));
    }
    
    
    @Override
    public void onAttach(Context context) {
        // Registered on attach and unregistered on detach, so events are still delivered between
        // onDestroyView and onDetach while the views are null.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        
        Analytics.getInstance().trackScreen("VideoOnDemand");
        // Binding must happen before recyclerView and paddingHeight are used below.
        unbinder = ButterKnife.bind(this, view);
    
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(paddingHeight));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, loading and recyclerView are null, which is why the event handlers
        // null-check them.
        unbinder.unbind();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        // Every error is printed, but only request 10601 changes the UI.
        event.getError().printStackTrace();
        switch (event.getRequestId()) {
            case 10601:
                // The view may already be unbound when the error arrives.
                if (loading != null)
                    loading.setVisibility(View.GONE);
                break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 10601:
                // Skips the whole update if the view was destroyed; loading is also null in that
                // case.
                if (recyclerView == null) {
                    break;
                }
                // The event for this request id is cast to VodCategoryProvider and handed directly
                // to the adapter as its data source.
                recyclerView.setAdapter(new VODAdapter(getActivity(), (VodCategoryProvider) event));
                loading.setVisibility(View.GONE);
                break;
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts loading each time the view is created, so returning to this screen issues a fresh
        // request.
        loadVideos();
    }
}
