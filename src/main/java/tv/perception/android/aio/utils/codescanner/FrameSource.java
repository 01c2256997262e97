package tv.perception.android.aio.utils.codescanner;

/**
 * Where the scanner's camera frames come from. Between start and stop the source hands every
 * preview frame to the callback, on any thread.
 */
public interface FrameSource {

    interface FrameCallback {
        /**
         * data starts with the width x height luminance (Y) plane of the frame, one byte per pixel,
         * row by row, as camera preview frames (NV21) do.
         */
        void onFrame(byte[] data, int width, int height);
    }

    void start(FrameCallback callback);

    /**
     * Stops the frames and frees the camera.
     */
    void stop();
}
