/*
 * A started, unbound Android service that shows the shared PlaybackManager's playback outside the
 * player activity, either in a FloatingPlayer window or as a notification. onCreate registers the
 * service as the manager's player listener and applies restriction protection for the current
 * media. Intents sent to onStartCommand then either build a new floating window and move the
 * overlay into it, or show the notification. Player callbacks switch the window's video, loading
 * and message views and the overlay's messages. switchToActivity and dismissAndKill end the
 * service, while the foreground flag makes startForeground and stopForeground run only when the
 * state actually changes.
 */
package tv.perception.android.player;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import java.util.ArrayList;

import tv.perception.android.R;
import tv.perception.android.core.ContentType;
import tv.perception.android.data.EpgRepository;
import tv.perception.android.helper.Logger;
import tv.perception.android.model.ApiThumbnail;
import tv.perception.android.model.Mask;
import tv.perception.android.player.FloatingPlayer.FloatingPlayerListener;
import tv.perception.android.player.Notifications.NotificationListener;
import tv.perception.android.player.controller.EpgController;
import tv.perception.android.player.media.MediaType;
import tv.perception.android.player.overlay.PlaybackState;
import tv.perception.android.restrictions.Restrictable;
import tv.perception.android.restrictions.RestrictedService;

public class PlayerService extends Service implements FloatingPlayerListener, PlayerListener, NotificationListener {

    /**
     * Shared singleton taken in onCreate and cleared in onDestroy, so each callback checks it for
     * null before use.
     */
    private PlaybackManager playerManager;
    /**
     * True while startForeground is in effect; switchToActivity and dismissAndKill reset it after
     * calling stopForeground directly.
     */
    private boolean foreground;
    /**
     * Current floating window, or null when none is shown; onHide and switchToActivity clear it,
     * and each SHOW_FLOATING replaces it.
     */
    public FloatingPlayer floatingPlayer;

    @Override
    public void onCreate() {
        Logger.log("[PlayerService] onCreate");
        playerManager = PlaybackManager.getInstance();
        // Registers this service for the player callbacks below, so playback events update the
        // floating window and overlay.
        playerManager.setPlayerListener(this, false, null);
        // Protection is applied at creation for whatever is playing, and dismissAndKill removes it
        // for the same state.
        showRestriction(getRestrictionState());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service does not support binding; it is driven only through
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may recreate the service and pass a null intent, so that
        // case does nothing.
        if(intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals("tv.perception.android.SHOW_FLOATING")) {
                Logger.log("[PlayerService] onStartCommand floatingPlayer:" + floatingPlayer);
                // The old window is hidden before it is replaced, so two floating windows never
                // stay on screen at once.
                if (floatingPlayer != null)
                    floatingPlayer.hide();
                floatingPlayer = new FloatingPlayer(this);
                // Without a CORNER extra the window opens at corner 1.
                floatingPlayer.setCorner(intent.getIntExtra("CORNER", 1));
                // The overlay now draws into the floating window's container instead of the
                // activity's.
                playerManager.getOverlay().setContainer(floatingPlayer.getContainer(), null);
                // Replays the current media kind, so the new window starts with the right video or
                // sound-only views.
                if(playerManager.getMediaType() == MediaType.MediaKind.VIDEO || playerManager.getMediaType() == MediaType.MediaKind.AUDIO) {
                    onTypeChanged(playerManager.getMediaType());
                }
                // Playback resumes only if the sender asked for it; the extra defaults to false.
                if(intent.getBooleanExtra("tv.perception.android.START_PLAYING", false))
                    playerManager.play();
            } else if(action.equals("tv.perception.android.SHOW_NOTIFICATION")) {
                Notifications.show(getApplicationContext(), this);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.log("[PlayerService] onTaskRemoved");
        // Removing the app's task from recents fully tears down playback and the service.
        dismissAndKill();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("[PlayerService] onDestroy floatingPlayer:" + floatingPlayer);
        if(floatingPlayer != null){
            floatingPlayer.hide();
            floatingPlayer = null;
        }
        playerManager = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("[PlayerService] onConfigurationChanged floatingPlayer:" + floatingPlayer);
        if(floatingPlayer != null)
            floatingPlayer.updateConfiguration(newConfig);
    }

    @Override
    public void setForeground(Notification notification, boolean foreground) {
        // Starts the foreground state only on a false-to-true change, using notification id 10000.
        if(foreground && !this.foreground) {
            this.foreground = true;
            startForeground(10000, notification);
        } else if(!foreground && this.foreground) {
            this.foreground = false;
            // On Lollipop and later the notification is kept (false); on older versions it is
            // removed along with the foreground state.
            stopForeground(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? false : true);
        }
    }

    @Override
    public void onPlayViewChanged(View v) {
        Logger.log("[PlayerService] onPlayViewChanged floatingPlayer:" + floatingPlayer);
        if(floatingPlayer != null)
            floatingPlayer.setPlayView(v);
        // A new play view is treated as playback resuming from buffer, which resets the loading
        // view and the overlay message.
        onPlaybackStarted(true);
    }

	@Override
	public void onPlaybackPrepared() {}

	@Override
	public void onPlaybackPaused(boolean fromBuffer) {
        if(floatingPlayer != null) {
            floatingPlayer.setVideoVisible(true);
            // The spinner shows only when the pause came from buffering; the video stays visible
            // either way.
            floatingPlayer.setLoadingVisible(fromBuffer);
            floatingPlayer.setMessageVisible(false);
        }
        if(playerManager != null)
            playerManager.getOverlay().hideMessage();
	}

    @Override
    public void onPlaybackStarted(boolean fromBuffer) {
        Logger.log("[PlayerService] onStarted fromBuffer:" + fromBuffer + " floatingPlayer:" + floatingPlayer);
        if(floatingPlayer != null) {
            floatingPlayer.setVideoVisible(true);
            floatingPlayer.setLoadingVisible(false);
        }
        if(playerManager != null)
            playerManager.getOverlay().hideMessage();
    }

    @Override
    public void onPlaybackError(PlaybackError.PlaybackErrorType errorType, String errorMessage, boolean isFatal) {
        // A fatal error first resets the views through onPlaybackStarted, and the message chosen
        // below is then shown.
        if(isFatal)
            onPlaybackStarted(true);
        if(floatingPlayer != null) {
            floatingPlayer.setLoadingVisible(false);
            floatingPlayer.setMessageVisible(false);
        }
        if(playerManager != null) {
            // Only blackout and restricted-content errors put a message on the overlay; other
            // types just hide the loading and message views.
            if(errorType == PlaybackError.PlaybackErrorType.BLACKOUT) {
                playerManager.getOverlay().showMessage(PlaybackState.ErrorKind.BLACKOUT, 0, errorMessage, null);
            } else if(errorType == PlaybackError.PlaybackErrorType.RESTRICTED_CONTENT) {
                playerManager.getOverlay().showMessage(PlaybackState.ErrorKind.ERROR, -300, null, null);
            }
        }
    }

    @Override
    public void onBlackoutHidden() {
        Logger.log("[PlayerService] onBlackoutHide play:" + playerManager + " floatingPlayer:" + floatingPlayer);
        if(playerManager != null)
            playerManager.getOverlay().hideMessage();
        if(floatingPlayer != null)
            floatingPlayer.setVideoVisible(true);
    }

	@Override
	public void onPlayerIdle() {}

	@Override
	public void onTypeChanged(MediaType.MediaKind type) {
        Logger.log("[PlayerService] onTypeChanged type:" + type + " floatingPlayer:" + floatingPlayer);
        if(floatingPlayer != null) {
            if (type == MediaType.MediaKind.VIDEO) {
                floatingPlayer.setVideoVisible(true);
                floatingPlayer.setLoadingVisible(false);
                floatingPlayer.setMessageVisible(false);
            } else if (type == MediaType.MediaKind.AUDIO) {
                floatingPlayer.setVideoVisible(false);
                floatingPlayer.setLoadingVisible(false);
                floatingPlayer.setMessageVisible(true);
                // The sound-only text depends on whether video was turned off in BitrateSelector
                // or dropped for a poor connection.
                floatingPlayer.setMessage(BitrateSelector.isVideoDisabled() ?
                        R.string.SoundOnlyVideoDisabledMessage :
                        R.string.SoundOnlyBadConnectionMessage);
            }
        }
	}

	@Override
	public void onPlayerEmpty() {}

    @Override
    public void onPlaybackCompleted() {
        if(playerManager != null)
            playerManager.getOverlay().showMessage(PlaybackState.ErrorKind.COMPLETED, 0, null, null);
        if(floatingPlayer != null)
            floatingPlayer.setVideoVisible(false);
    }

	@Override
	public void onPlaybackFailed(int errorCode, String errorMessage, Bundle errorInfo) {
        if(floatingPlayer != null) {
            floatingPlayer.setVideoVisible(false);
            floatingPlayer.setLoadingVisible(false);
            floatingPlayer.setMessageVisible(false);
        }
        if(playerManager != null)
            playerManager.getOverlay().showMessage(PlaybackState.ErrorKind.ERROR, errorCode, errorMessage, null);
	}

	@Override
	public void onProgressUpdated(int duration, String info, long start) {}

	@Override
	public void onStopRequested() {
        // Stops the service when playback asks for it; onDestroy then hides any floating window.
        stopSelf();
	}

	@Override
	public void onSeekDone() {}

	@Override
	public void onSwitchRequested(Bundle playerArguments, int fromCorner) {
        // The fromCorner argument is replaced by the corner that the window reports for point (0,
        // 0).
        if(floatingPlayer != null)
            switchToActivity(playerArguments, floatingPlayer.getCornerAt(0.0F, 0.0F));
	}

    @Override
    public void onThumbnailLoaded(ApiThumbnail image, ArrayList<Mask> masks, Long aLong, ContentType contentType) {

    }

    @Override
	public void onReset() {}

    @Override public EpgController getPlaybackView() { return null; }

    @Override
    public void switchToActivity(Bundle playerArguments, int fromCorner) {
        Intent restart = new Intent(this, PlayerActivity.class);
        // NEW_TASK is required to start an activity from a Service context; CLEAR_TOP reuses an
        // existing PlayerActivity.
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        restart.putExtra("PLAYER_RESTART_BITRATE_TAG", true);
        restart.putExtra("CORNER", fromCorner);
        // The caller's arguments are added after the service's own extras, so they overwrite keys
        // with the same name.
        if(playerArguments != null)
            restart.putExtras(playerArguments);
        startActivity(restart);
        // The field is cleared at once so later callbacks leave the old window alone, and a
        // Handler hides that window 100 ms later.
        final FloatingPlayer floatingPlayer = this.floatingPlayer;
        this.floatingPlayer = null;
        Logger.log("[PlayerService] onSwitchToActivity fromCorner:" + fromCorner + " floatingPlayer:" + this.floatingPlayer);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(floatingPlayer != null) {
                    Logger.log("[PlayerService] onSwitchToActivity floatingPlayer hide");
                    floatingPlayer.hide();
                }
            }
        }, 100);
        // The notification is kept, and the flag is reset so a later setForeground(true) can start
        // the foreground state again.
        stopForeground(false);
        foreground = false;
        stopSelf();
    }

    @Override
    public void onHide(){
        // Closing the window detaches the overlay, marks the manager stopped and stops the player,
        // but the service keeps running.
        floatingPlayer = null;
        Logger.log("[PlayerService] onHide");
        if(playerManager != null) {
            playerManager.getOverlay().setContainer(null, null);
            playerManager.setStopped(true);
            playerManager.getPlayer().stop();
        }
    }

    @Override
    public void dismissAndKill() {
        Logger.log("[PlayerService] onDismissAndKill listener:" + playerManager.getListener() + " player:" + playerManager.getPlayer());
        // Protection is removed before the manager is released, because getRestrictionState reads
        // its channel, position and content.
        hideRestriction(getRestrictionState());
        PlaybackManager playbackManager = PlaybackManager.getInstance();
        // An unattached manager is released; an attached one only drops this service as its
        // listener, so playback stays with its current holder.
        if(!playbackManager.isAttached())
            playbackManager.release(true, true, false);
        else
            playbackManager.setPlayerListener(null, false, null);
        stopForeground(false);
        Notifications.cancel();
        foreground = false;
        stopSelf();
    }

    /**
     * For channel playback the restrictable is looked up in the EPG for the channel at the current
     * position; otherwise the content itself is used.
     */
    public Restrictable getRestrictionState() {
        PlaybackManager playbackManager = PlaybackManager.getInstance();
        return playbackManager.isChannelPlayback() ?
                EpgRepository.findRestrictable(playbackManager.getChannel(), playbackManager.getPosition()) :
                playbackManager.getContent();
    }

    public void showRestriction(Restrictable mediaData) {
        // The last argument picks the direction: true applies protection and false removes it, as
        // in hideRestriction.
        RestrictedService.applyProtection(this, mediaData, true);
    }

    public void hideRestriction(Restrictable mediaData) {
        RestrictedService.applyProtection(this, mediaData, false);
    }
}
