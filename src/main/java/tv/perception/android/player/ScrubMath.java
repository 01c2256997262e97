package tv.perception.android.player;

import tv.perception.android.App;
import tv.perception.android.R;

/**
 * The scrub speeds of the player timeline. The finger's height above the bar picks a speed: on the
 * bar the thumb moves at the fine speed (speedThreshold, one second per 8 dp of finger movement),
 * and each further band of BAND_DP raises it until, in the top band, the thumb follows the finger
 * one to one.
 */
public class ScrubMath {
    /**
     * Height of one speed band above the bar, in dp.
     */
    private static final float BAND_DP = 40;
    private static final int BANDS = 4;
    private static final int[] SPEED_NAMES = {
            R.string.title_default_scrubber,
            R.string.title_medium_scrubber,
            R.string.title_large_scrubber,
            R.string.title_extra_scrubber
    };

    private static int bandFor(float verticalOffset) {
        return Math.min(BANDS - 1, (int) (verticalOffset / App.dp(BAND_DP)));
    }

    /**
     * The factor finger movement is multiplied by: speedThreshold in the lowest band, 1 in the top
     * one, and steps of equal ratio between.
     */
    public static double speedFor(float verticalOffset, double speedThreshold) {
        return speedThreshold * Math.pow(1 / speedThreshold, bandFor(verticalOffset) / (double) (BANDS - 1));
    }

    /**
     * True once the speed is above the fine one: the finger has left the lowest band and the
     * content is long enough for the speeds to differ.
     */
    public static boolean isThresholdReached(double seekScale, double speedThreshold, float verticalOffset) {
        return bandFor(verticalOffset) > 0 && seekScale > speedThreshold;
    }

    /**
     * The string resource naming the current speed.
     */
    public static int speedIndexFor(float verticalOffset, double speedThreshold, double seekScale) {
        return isThresholdReached(seekScale, speedThreshold, verticalOffset) ? SPEED_NAMES[bandFor(verticalOffset)] : SPEED_NAMES[0];
    }
}
