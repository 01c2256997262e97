// Stand-in for the device camera of the QR scanner (camera preview frames). There is no camera
// where the app runs here, so frames are handed in from outside with CameraFrameSource.deliver
// (a test, or the run machinery, passes the luminance plane of a picture holding a QR code).
package tv.perception.android.aio.utils.codescanner;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scanner's frame source: while started it receives every frame given to deliver.
 */
public class CameraFrameSource implements FrameSource {

    private static final List<CameraFrameSource> STARTED = new CopyOnWriteArrayList<>();

    private volatile FrameCallback callback;

    public CameraFrameSource(Context context) {
    }

    @Override
    public void start(FrameCallback frameCallback) {
        callback = frameCallback;
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
    }

    @Override
    public void stop() {
        STARTED.remove(this);
        callback = null;
    }

    /**
     * Hands one frame (width x height luminance bytes, row by row) to every started source, on the
     * calling thread. Returns how many sources took it.
     */
    public static int deliver(byte[] luminance, int width, int height) {
        int taken = 0;
        for (CameraFrameSource source : STARTED) {
            FrameCallback frameCallback = source.callback;
            if (frameCallback != null) {
                frameCallback.onFrame(luminance, width, height);
                taken++;
            }
        }
        return taken;
    }
}
