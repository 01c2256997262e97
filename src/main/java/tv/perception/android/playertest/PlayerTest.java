/*
 * Test activity for trying player implementations against sample streams. One spinner picks the
 * player and another picks the protocol. Picking a protocol fills a grid of sample videos, and the
 * CUSTOM protocol also shows a URL field. Tapping a video or the URL button starts playback
 * through PlaybackManager. Picking a player saves it as the default in PlayerRegistry and sends
 * the STOP action to PlayerNotificationReceiver. Option ids are used as ordinals into PlayerKindId
 * and ProtocolType, so ids and enum order must match.
 */
package tv.perception.android.playertest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.core.PlayerRegistry;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.player.PlayerNotificationReceiver;
import tv.perception.android.player.PlaybackManager;
import tv.perception.android.playertest.PlayerProtocols.PlayerKindId;
import tv.perception.android.playertest.PlayerProtocols.ProtocolType;

public class PlayerTest extends AppCompatActivity {

    /**
     * Opens this activity from any context without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PlayerTest.class);
        context.startActivity(starter);
    }

    private Toolbar toolbar;
    private Spinner playerSpinner;
    private Spinner protocolSpinner;
    private GridView videoGrid;
    private LinearLayout customUrlLayout;
    private EditText urlEditText;
    /**
     * These two are looked up only when the custom URL section is first shown, so they are null
     * before that.
     */
    private Button urlButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_test_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("PlayerTest");

        playerSpinner = (Spinner) findViewById(R.id.spinnerPlayers);
        protocolSpinner = (Spinner) findViewById(R.id.spinnerProtocols);
        videoGrid = (GridView) findViewById(R.id.gridViewVideos);
        customUrlLayout = (LinearLayout) findViewById(R.id.customVideoUrl);

        setupSelectors();
    }

    private void setupSelectors() {
        // Both spinners get adapters before their listeners are attached.
        populateSpinner(playerSpinner, PlayerProtocols.getPlayers());
        populateSpinner(protocolSpinner, PlayerProtocols.getProtocols());
        playerSpinner.setOnItemSelectedListener(playerSelectedListener);
        protocolSpinner.setOnItemSelectedListener(protocolSelectedListener);

        // Selects the registry's default player, and the player listener then rebuilds the
        // protocol list for it.
        playerSpinner.setSelection(PlayerRegistry.getDefaultPlayerPosition());

        PlayerOption protocol = (PlayerOption) protocolSpinner.getSelectedItem();
        // The first grid is built from the protocol selected at start, with its id used as an
        // index into ProtocolType.values().
        populateGrid(videoGrid, VideoList.getVideos(ProtocolType.values()[protocol.getId()]));
        videoGrid.setOnItemClickListener(videoClickListener);
    }

    private void populateSpinner(Spinner spinner, PlayerOption[] options) {
        ArrayAdapter<PlayerOption> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
    }

    private void populateGrid(GridView grid, VideoItem[] options) {
        ArrayAdapter<VideoItem> adapter = new ArrayAdapter<VideoItem>(this,
                android.R.layout.simple_list_item_1, options);
        grid.setAdapter(adapter);
    }

    private void setCustomUrlVisible(boolean show) {
        if(show) {
            customUrlLayout.setVisibility(View.VISIBLE);
            urlEditText = (EditText) customUrlLayout.findViewById(R.id.customVideoUrlEditText);
            // Each time the section is shown, the field is refilled with a default stream URL,
            // overwriting any typed text.
            urlEditText.setText("http://playertest.longtailvideo.com/adaptive/captions/playlist.m3u8");
            urlButton = (Button) customUrlLayout.findViewById(R.id.customVideoUrlButton);
            urlButton.setOnClickListener(urlClickListener);
        } else {
            customUrlLayout.setVisibility(View.GONE);
        }
    }

    private void playUrl(String url, ProtocolType type) {
        // Plays the URL as an empty VodContent starting at position 0 without a restart flag.
        PlaybackManager.getInstance().startPlayback(this, url, new VodContent(), 0L, false);
    }

    AdapterView.OnItemSelectedListener playerSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            PlayerOption item = (PlayerOption) parent.getItemAtPosition(position);

            // The EXO player gets its own protocol list; every other player uses the general list.
            if(item.getId() == PlayerKindId.EXO.ordinal()) {
                populateSpinner(protocolSpinner, PlayerProtocols.getExoProtocols());
            } else {
                populateSpinner(protocolSpinner, PlayerProtocols.getProtocols());
            }

            // Ids at or beyond the registry's player count are listed but never stored as the
            // default.
            if(item.getId() < PlayerRegistry.getAvailablePlayers().size()) {
                PlayerRegistry.setDefaultPlayer(item.getId());
                // After the default changes, the STOP action is sent to PlayerNotificationReceiver
                // through the application context.
                Intent intent = new Intent(App.getContext(), PlayerNotificationReceiver.class);
                intent.setAction("tv.perception.android.STOP");
                App.getContext().sendBroadcast(intent);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do Nothing
        }
    };

    AdapterView.OnItemSelectedListener protocolSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            PlayerOption item = (PlayerOption) parent.getItemAtPosition(position);
            // The grid is rebuilt for the chosen protocol before the custom URL section is shown
            // or hidden.
            populateGrid(videoGrid, VideoList.getVideos(ProtocolType.values()[item.getId()]));

            // Only the CUSTOM protocol shows the URL input; every other choice hides it.
            if(item.getId() == ProtocolType.CUSTOM.ordinal()) {
                setCustomUrlVisible(true);
            } else {
                setCustomUrlVisible(false);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do Nothing
        }
    };

    AdapterView.OnItemClickListener videoClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VideoItem video = (VideoItem) parent.getItemAtPosition(position);
            // The protocol is read from the spinner at click time, not from the one used to build
            // the grid.
            PlayerOption protocol = (PlayerOption) protocolSpinner.getSelectedItem();
            playUrl(video.getUrl(), ProtocolType.values()[protocol.getId()]);
        }
    };

    View.OnClickListener urlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reacts only to the custom URL button, even if this listener is attached elsewhere.
            if(v.getId() == R.id.customVideoUrlButton) {
                String url = urlEditText.getText().toString();
                // Empty input is ignored, so nothing starts until a URL is present.
                if(!url.isEmpty()) {
                    PlayerOption protocol = (PlayerOption) protocolSpinner.getSelectedItem();
                    playUrl(url, ProtocolType.values()[protocol.getId()]);
                }
            }
        }
    };
}
