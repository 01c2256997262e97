/*
 * Passes camera frames from a FrameSource to one background thread that runs a ZXing QR reader on
 * them. The decoding flag lets one frame through at a time and drops frames that arrive while it
 * is busy. previewActive gates both new frames and results, and the first result stops the frame
 * source before the callback runs. releaseResources shuts the thread down; a later startPreview
 * makes a new one.
 */
package tv.perception.android.aio.utils.codescanner;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads QR codes from the camera shown in a CodeScannerView. startPreview starts the frames; each
 * frame is decoded on a background thread while the previous one is not still being decoded. The
 * first code read stops the preview and goes to the DecodeCallback, so the screen calls
 * startPreview again to read another. releaseResources stops everything and frees the camera.
 */
public class CodeScanner {

    private final CodeScannerView scannerView;
    private final FrameSource frameSource;
    /**
     * True from the moment a frame is accepted until its decode ends, or until its task is
     * rejected or discarded. Every one of those paths clears it; if one didn't, no frame would
     * ever be decoded again.
     */
    private final AtomicBoolean decoding = new AtomicBoolean(false);
    private final QRCodeReader reader = new QRCodeReader();
    private volatile DecodeCallback decodeCallback;
    private volatile boolean previewActive;
    private ExecutorService decoder;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this(scannerView, new CameraFrameSource(context));
    }

    public CodeScanner(CodeScannerView scannerView, FrameSource frameSource) {
        this.scannerView = scannerView;
        this.frameSource = frameSource;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public synchronized void startPreview() {
        if (previewActive) {
            return;
        }
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        previewActive = true;
        frameSource.start(this::onFrame);
    }

    public synchronized void releaseResources() {
        stopPreview();
        if (decoder != null) {
            // shutdownNow returns tasks that never started. Their finally block will never run, so
            // the flag is cleared here instead.
            if (!decoder.shutdownNow().isEmpty()) {
                decoding.set(false);
            }
            decoder = null;
        }
    }

    public CodeScannerView getScannerView() {
        return scannerView;
    }

    private synchronized void stopPreview() {
        if (previewActive) {
            previewActive = false;
            frameSource.stop();
        }
    }

    private void onFrame(byte[] data, int width, int height) {
        ExecutorService executor;
        synchronized (this) {
            // The decoder and previewActive are read together under the lock, and this frame then
            // uses that executor reference.
            executor = decoder;
            if (!previewActive || executor == null || !decoding.compareAndSet(false, true)) {
                return;
            }
        }
        // The decode runs after this callback has returned, so it works on its own copy of the
        // frame bytes.
        final byte[] frame = data.clone();
        try {
        executor.execute(() -> {
            try {
                Result result = decode(frame, width, height);
                if (result == null) {
                    return;
                }
                synchronized (this) {
                    // If the preview was stopped while this frame decoded, the result is dropped.
                    // This means at most one code reaches the callback for each startPreview.
                    if (!previewActive) {
                        return;
                    }
                    stopPreview();
                }
                DecodeCallback callback = decodeCallback;
                if (callback != null) {
                    callback.onDecoded(result);
                }
            } finally {
                decoding.set(false);
            }
        });
        } catch (RejectedExecutionException e) {
            // The executor was shut down after it was read above, so the frame is dropped and the
            // flag is cleared.
            decoding.set(false);
        }
    }

    private Result decode(byte[] frame, int width, int height) {
        // Only the first width x height bytes, the luminance plane, are read, with no crop and no
        // mirroring.
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reader is reset after every attempt, whether it succeeded or not, because the
            // same reader is reused for each frame.
            reader.reset();
        }
    }
}
