/*
 * Shows PvrMainData in a list and refreshes it on every onResume by sending a PvrRequest tagged
 * 1230001 through RequestManager. The result comes back as an EventBus event: a ResponseEvent is
 * passed to the adapter and hides the spinner, and an ErrorEvent goes to handleError. The list is
 * configured in onViewCreated. A floating button opens AddScheduleActivity. Bus registration spans
 * onAttach to onDetach and so outlives the view, which is why the handlers null-check loading.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.pvr.response.PvrMainData;
import com.elvedor.aio.logic.network.pvr.request.PvrRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.AddScheduleActivity;
import tv.perception.android.aio.ui.adapter.PvrMainAdapter;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;

public class PVRFragment extends BaseFragment {

    /**
     * Created in onViewCreated, which runs before onResume, so it already exists when the first
     * response arrives.
     */
    private PvrMainAdapter      pvrAdapter;
    private Unbinder            unbinder;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rootView)
    View        rootView;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Pixel size of space_small_60, applied as the list's bottom padding in onViewCreated.
     */
    @BindDimen(R.dimen.space_small_60)
    int         bottomPadding;

    @Override
    public void loadData() {
        // Runs on every onResume, so coming back from AddScheduleActivity or another screen
        // reloads the list.
        loading.setVisibility(View.VISIBLE);
        RequestManager.getInstance(getContext()).send(new PvrRequest(1230001));
    }

    @Override
    public void onAttach(Context context) {
        // Registered before the first onResume request, so its response is received.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.fab)
    public void onFabClick() {
        startActivity(new Intent(getActivity(), AddScheduleActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getThrowable().printStackTrace();
        switch (event.getCode()) {
            case 1230001: {
                handleError(getContext(), event.getThrowable(), rootView, null);
                // loading is null after onDestroyView unbinds it, while this subscription lasts
                // until onDetach.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {
            case 1230001: {
                // The event itself carries the data; the cast assumes the 1230001 response is
                // always PvrMainData.
                pvrAdapter.setData((PvrMainData) event);
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView.addItemDecoration(new ItemSpacingDecoration(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pvrAdapter = new PvrMainAdapter(getActivity());
        recyclerView.setAdapter(pvrAdapter);
        // Bottom padding combined with setClipToPadding(false) lets the last item scroll
        // bottomPadding pixels above the list's bottom edge, while other items still draw into the
        // padded strip.
        recyclerView.setPadding(0, 0, 0, bottomPadding);
        recyclerView.setClipToPadding(false);
    }
}
