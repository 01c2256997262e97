/*
 * Title-less dialog that shows channels as checkboxes under a "select favorite" title. The list
 * adapter reports each toggle at once through a wrapper, which forwards it to whatever listener is
 * set at that moment, so results are delivered per click and not on confirm. The confirm button
 * only closes the dialog, and the second button is hidden.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.ChannelCheckboxAdapter;
import tv.perception.android.aio.ui.listener.ChannelCheckListener;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration;

public class ChannelsCheckBoxDialog extends BaseDialog {
    
    /**
     * Filled in by ButterKnife.bind in onCreateView; it is zero until then.
     */
    @BindDimen(R.dimen.space_4)
    int height;
    
    
    /**
     * May be null; toggles are then dropped rather than failing.
     */
    ChannelCheckListener listener;
    
    /**
     * Can be called before or after the view is created, because the wrapper reads this field on
     * each click.
     */
    public void setListener(ChannelCheckListener listener) {
        this.listener = listener;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    
        // getDialog() is null when the fragment is embedded rather than shown as a dialog; the
        // feature has to be requested before the dialog's content is set.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    
        View view = inflater.inflate(R.layout.dialog_channels, container, false);
        // Must come before the item decoration below, because it sets height.
        ButterKnife.bind(this, view);
    
        TextView title = view.findViewById(R.id.title);
        title.setText(R.string.title_select_favorite);
        
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(height));
        
    
        // The inner listener reads the field on every call rather than capturing it once.
        recyclerView.setAdapter(
                new ChannelCheckboxAdapter(getActivity(), new ChannelCheckListener() {
                    @Override
                    public void onChannelChecked(int channelId, boolean isChannelChecked) {
                        if (listener != null) {
                            listener.onChannelChecked(channelId, isChannelChecked);
                        }
                    }
                })
        );
        // Confirm adds nothing of its own: choices have already been reported as they were
        // toggled.
        Button leftButton = view.findViewById(R.id.btn_dialog_left);
        leftButton.setText(R.string.action_confirm);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // Single-button layout: the shared dialog layout's right button is hidden.
        View rightButton = view.findViewById(R.id.btn_dialog_right);
        rightButton.setVisibility(View.GONE);
        
        return view;
    }
}
