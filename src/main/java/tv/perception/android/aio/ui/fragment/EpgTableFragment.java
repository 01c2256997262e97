/*
 * Shows the program-guide grid for the channels held by the channel repository. setupData runs
 * from onCreateView: it shows the spinner and requests guide entries for a time window under
 * request id 10101. The bus delivers the response on the main thread, where entries are grouped
 * per channel in channel order and handed to the grid, which then scrolls to now. An error for the
 * same id only hides the spinner. Clicking an entry or a channel opens the list screen for that
 * channel.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.epg.responses.EpgResponse;
import com.elvedor.aio.logic.api.epg.requests.EpgRequest;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.b.a.e.f;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.epg.EpgData;
import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.epg.EpgClickListener;
import tv.perception.android.aio.ui.widget.EPGView;

public class EpgTableFragment extends BaseFragment {

    private List<ChannelListElementModel> channels;

    @BindView(R.id.epg_view)
    EPGView epgTable;

    @BindView(R.id.loading)
    ProgressBar loading;

    private Unbinder unbinder;

    @Override
    public void setupData() {
        // The spinner stays visible until a response or an error with request id 10101 arrives.
        loading.setVisibility(View.VISIBLE);
        // EPG range around the current time
        f date = f.d();
        f endDate = f.d();
        endDate.e(6, 7);
        long epgEndTimestamp = endDate.f();
        date.e(6, -7);
        long epgStartTimestamp = date.f();
        // 10101 is the request id both event handlers match to recognise this request's response
        // and errors.
        RequestManager.getInstance(getContext()).sendRequest(new EpgRequest(10101, epgStartTimestamp, epgEndTimestamp, true));
    }

    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_epg_table, container, false);

        Analytics.getInstance().trackScreen("TvGuide");

        unbinder = ButterKnife.bind(this, rootView);
        // Channels must be loaded before setupData, since the response handler groups entries by
        // this list.
        channels = ChannelRepository.getInstance().getChannels();
        setupData();


        return rootView;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent eventResponse) {
        // Returns once the view is gone, since onDestroyView has cleared the bound views by then.
        if (getView() == null)
            return;
        switch (eventResponse.getRequestId()) {
            case 10101:
                EpgResponse epgResponse = (EpgResponse) eventResponse;
                List<List<EpgEntryMobileWithDescriptionModel>> epgs = new ArrayList<>();

                // For each channel, every entry is scanned and those with a matching channel id
                // are kept. epgs thus holds one list per channel in the same order, empty when a
                // channel has none, and entries for unlisted channels are dropped.
                for (ChannelListElementModel channel : channels) {
                    List<EpgEntryMobileWithDescriptionModel> epg = new ArrayList<>();
                    int channelId = channel.getId();
                    for (EpgEntryMobileWithDescriptionModel epgModel : epgResponse.getResponse().getEntries())
                        if (channelId == epgModel.getChannelId())
                            epg.add(epgModel);

                    epgs.add(epg);
                }

                loading.setVisibility(View.GONE);
                EpgData data = new EpgData(channels, epgs);
                epgTable.setEPGData(data);
                epgTable.scrollToNow(false);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent (ErrorEvent errorEvent) {
        // The trace is printed before the view check, so it appears even after the view is
        // destroyed.
        errorEvent.getError().printStackTrace();
        if (getView() == null)
            return;
        switch (errorEvent.getRequestId()) {
            case 10101:
                loading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        epgTable.setEPGClickListener(new EpgClickListener() {
            @Override
            public void onEventClick(int position, int eventPosition, EpgEntryMobileWithDescriptionModel event) {
                // An entry click opens the list screen for the entry's channel at the entry's
                // start time.
                startActivity(EPGListActivity.createIntent(getActivity(), event.getChannelId(), event.getStartTimestamp(), false, -1));
            }

            @Override
            public void onChannelClick(int position, ChannelListElementModel channel) {
                // A channel click opens the list screen at one millisecond before now.
                startActivity(EPGListActivity.createIntent(getActivity(), channel.getId(), System.currentTimeMillis() - 1, false, -1));
            }
        });
    }
}
