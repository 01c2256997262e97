/*
 * Turns broadcast actions from the playback notification into calls on the PlaybackManager
 * singleton: play, pause, skips, stop and open. Stop shuts down PlayerService, ends playback and
 * dismisses notifications. Open does nothing while a PlayerActivity is already the listener. When
 * casting, it opens a full-screen player only if there is no listener; otherwise it starts
 * PlayerActivity. Actions that match no case are only logged.
 */
package tv.perception.android.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tv.perception.android.helper.Logger;

public class PlayerNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Logger.log("[PLAY] Received notification action " + action);
        switch (action) {
            case "tv.perception.android.PLAY":
                PlaybackManager.getInstance().play();
                break;
            case "tv.perception.android.PAUSE":
                PlaybackManager.getInstance().pause(false);
                break;
            case "tv.perception.android.SKIP_FORWARD":
                // seekBy takes milliseconds, so the two skip actions move 15000 ms forward and
                // back.
                PlaybackManager.getInstance().seekBy(15 * 1000);
                break;
            case "tv.perception.android.SKIP_BACK":
                PlaybackManager.getInstance().seekBy(-15 * 1000);
                break;
            case "tv.perception.android.STOP":
                // Stop service
                context.stopService(new Intent(context, PlayerService.class));

                // Stop playback
                PlaybackManager.getInstance().stopPlayback(false, false, false);

                // Stop any remaining notifications
                Notifications.dismiss();
                break;
            case "tv.perception.clients.mobile.android.OPEN":
                // Skips reopening when the current listener is already a PlayerActivity, so a
                // second player screen is not stacked.
                if (!((PlaybackManager.getInstance().getListener() instanceof PlayerActivity))) {
                    PlaybackManager playbackManager = PlaybackManager.getInstance();
                    Logger.log("[LIFECYCLE] onReceive PlayerNotification.OPEN:" + getResultData() + " context:" + context + " intent:" + intent + " listener:" + playbackManager.getListener() + " isCasting:" + playbackManager.isCasting());
                    if (playbackManager.isCasting()) {
                        if (playbackManager.getListener() == null) {
                            playbackManager.openPlayer(context, null, playbackManager.getContent(), playbackManager.getPosition(), false, PlaybackManager.PlayerMode.FULLSCREEN);
                        }
                    } else {
                        Intent i = new Intent(context, PlayerActivity.class);
                        // A receiver context is not an activity, so NEW_TASK is needed to start
                        // one. SINGLE_TOP reuses an instance already on top, and the extra flag
                        // asks for a restart.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("PLAYER_RESTART_BITRATE_TAG", true);
                        context.startActivity(i);
                    }
                }
                break;
        }
    }
}
