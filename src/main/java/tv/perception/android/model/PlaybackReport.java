/*
 * Collects playback statistics through plain setters and turns them into multi-line text with
 * getPopupMessage. Each line appears only when its value is positive or non-null, so values left
 * at zero drop out. Groups of lines are separated by blank lines. Bitrates are divided by 1000 for
 * kbps output, and a report with nothing to show yields the NoData string.
 */
package tv.perception.android.model;

import android.content.Context;

import java.io.Serializable;

import tv.perception.android.App;
import tv.perception.android.R;

public class PlaybackReport implements Serializable {
    public static final String TAG = PlaybackReport.class.getSimpleName();

    private static final long serialVersionUID = -636346104951635864L;

    private int videoWidth;
    private int videoHeight;

    /**
     * Like the other bitrate fields, this holds bits per second, since it is printed divided by
     * 1000 as kbps. It is a long, while the others are int.
     */
    private long maxDeviceBitrate;
    private int timesInRebuffering;

    /**
     * Both durations are printed with an s suffix, so they hold seconds.
     */
    private int contentDuration;
    private int sessionDuration;

    private int currentBitrate;
    private int averageBitrateInSession;
    private int lastDownloadBitrate;
    private int averageDownloadBitrate;

    /**
     * Printed with a % suffix.
     */
    private int bufferFull;
    private int averageTimeInRebuffering;

    /**
     * Counts of quality switches, printed with an x suffix.
     */
    private int switchedToHigherQuality;
    private int switchedToLowerQuality;

    private String networkType;
    private String additionalInfo;

    public PlaybackReport() {

    }

    public void setVideoWidth(int value) {
        this.videoWidth = value;
    }

    public void setVideoHeight(int value) {
        this.videoHeight = value;
    }

    public void setContentDuration(int value) {
        this.contentDuration = value;
    }

    public void setSessionDuration(int value) {
        this.sessionDuration = value;
    }

    public void setMaxDeviceBitrate(long value) {
        this.maxDeviceBitrate = value;
    }

    public void setCurrentBitrate(int value) {
        this.currentBitrate = value;
    }

    public void setAverageBitrateInSession(int value) {
        this.averageBitrateInSession = value;
    }

    public void setLastDownloadBitrate(int value) {
        this.lastDownloadBitrate = value;
    }

    public void setAverageDownloadBitrate(int value) {
        this.averageDownloadBitrate = value;
    }

    public void setSwitchedToHigherQuality(int value) {
        this.switchedToHigherQuality = value;
    }

    public void setSwitchedToLowerQuality(int value) {
        this.switchedToLowerQuality = value;
    }

    public void setBufferFull(int value) {
        this.bufferFull = value;
    }

    public void setTimesInRebuffering(int value) {
        this.timesInRebuffering = value;
    }

    public void setAverageTimeInRebuffering(int value) {
        this.averageTimeInRebuffering = value;
    }

    public void setNetworkType(String value) { this.networkType = value; }

    public void setAdditionalInfo(String value) { this.additionalInfo = value; }

    public CharSequence getPopupMessage(Context context) {
        StringBuilder builder = new StringBuilder();

        // Shown when either side is positive, so a zero can appear for the other one, for example
        // 1280px x 0px.
        if (videoWidth > 0 || videoHeight > 0) {
            builder.append(context.getString(R.string.VideoSize)).append(": ").append(videoWidth).append("px x ").append(videoHeight).append("px\n");
        }

        if (contentDuration > 0) {
            builder.append(context.getString(R.string.ContentDuration)).append(": ").append(contentDuration).append(" s\n");
        }

        if (sessionDuration > 0) {
            // The double newline closes the duration group with a blank line before the bitrate
            // lines.
            builder.append(context.getString(R.string.SessionDuration)).append(": ").append(sessionDuration).append(" s\n\n");
        }

        if (maxDeviceBitrate > 0) {
            // Integer division truncates: 2,499,999 bps prints as 2499 kbps, and a value from 1 to
            // 999 still adds a line reading 0 kbps.
            builder.append(context.getString(R.string.MaxDeviceBitrate)).append(": ").append(maxDeviceBitrate / 1000).append(" kbps\n");
        }

        if (currentBitrate > 0) {
            builder.append(context.getString(R.string.CurrentBitrate)).append(": ").append(currentBitrate / 1000).append(" kbps\n");
        }

        if (averageBitrateInSession > 0) {
            builder.append(context.getString(R.string.AverageBitrateInSession)).append(": ").append(averageBitrateInSession / 1000).append(" kbps\n");
        }

        if (lastDownloadBitrate > 0) {
            builder.append(context.getString(R.string.CurrentDownloadBitrate)).append(": ").append(lastDownloadBitrate / 1000).append(" kbps\n");
        }

        if (averageDownloadBitrate > 0) {
            builder.append(context.getString(R.string.AverageDownloadBitrate)).append(": ").append(averageDownloadBitrate / 1000).append(" kbps\n\n");
        }

        // Both switch counts are printed together once either is positive, so a 0 count can appear
        // beside a non-zero one.
        if (switchedToLowerQuality > 0 || switchedToHigherQuality > 0) {
            builder.append(context.getString(R.string.SwitchedToHigherQuality)).append(": ").append(switchedToHigherQuality).append("x\n");
            builder.append(context.getString(R.string.SwitchedToLowerQuality)).append(": ").append(switchedToLowerQuality).append("x\n\n");
        }

        if (bufferFull > 0) {
            builder.append(context.getString(R.string.BufferFull)).append(": ").append(bufferFull).append("%\n");
        }

        if (timesInRebuffering > 0) {
            builder.append(context.getString(R.string.TimesInRebuffering)).append(": ").append(timesInRebuffering).append("x\n");
        }

        if (averageTimeInRebuffering > 0) {
            builder.append(context.getString(R.string.AverageTimeInRebuffering)).append(": ").append(averageTimeInRebuffering).append(" s\n\n");
        }

        if (networkType != null) {
            builder.append(context.getString(R.string.NetworkType)).append(": ").append(networkType).append("\n");
        }

        if (additionalInfo != null) {
            // Appended without a label, after one extra newline.
            builder.append("\n").append(additionalInfo);
        }

        if (builder.length() == 0) {
            // This fallback text comes from App.getInstance(), not from the passed context.
            builder.append(App.getInstance().getString(R.string.NoData));
        }

        return builder.toString();
    }
}
