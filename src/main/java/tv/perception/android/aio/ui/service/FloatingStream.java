/*
 * Runs a started service that inflates a video player layout, points it at the URL from the start
 * intent and hands the view to a c_2 instance together with two icons and dp-converted size
 * options. The service passes itself to c_2 as the b_2 argument, and its a() implementation stops
 * the service. onDestroy then lets go of the widget through releaseWidget. Only the first start
 * builds the player; a start that arrives while one exists is ignored.
 */
package tv.perception.android.aio.ui.service;

import a.a.a.a.a.b_2;
import a.a.a.a.a.c_2;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.elvedor.aio.logic.util.DimensionUtils;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import tv.perception.android.aio.R;

public class FloatingStream extends Service implements b_2 {
    private c_2 floatingWidget;
    private String videoUrl;
    private int videoPosition;

    /**
     * Nulling the field after calling a() makes repeated calls do nothing and lets a later start
     * build a fresh widget.
     */
    private void releaseWidget() {
        if (floatingWidget != null) {
            floatingWidget.a();
            floatingWidget = null;
        }
    }

    @Override
    public void a() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        releaseWidget();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start returns here before reading its intent, so the current URL and position
        // stay unchanged.
        if (floatingWidget != null)
            return START_NOT_STICKY;
        if (intent != null) {
            videoUrl = intent.getStringExtra("VideoURL");
            videoPosition = intent.getIntExtra("VideoPosition", 0);
        } else {
            stopSelf();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        View playerView = LayoutInflater.from(this).inflate(R.layout.view_exoplayer, null);
        final EMVideoView videoView = (EMVideoView) playerView.findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.a(videoPosition);
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                videoView.c();
            }
        });
        floatingWidget = new c_2(this, this);
        floatingWidget.c(R.drawable.ic_play_circle_filled);
        floatingWidget.d(R.drawable.ic_trash_action);
        c_2.a_2 options = new c_2.a_2();
        options.d = DimensionUtils.dpToPx(90, this);
        options.d = DimensionUtils.dpToPx(160, this);
        options.b = DimensionUtils.dpToPx(16, this);
        floatingWidget.a(playerView, options);
        // START_REDELIVER_INTENT makes the platform restart the service with the same intent if
        // its process is killed, so the URL and position are read again.
        return START_REDELIVER_INTENT;
    }
}
