/*
 * Holds PVR recordings, accepting either a list or a single recording. After parsing, it pushes
 * each recording's last played position into PlayPositionStore.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.data.PlatformInfo;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.Feature;
import tv.perception.android.model.PvrRecording;

@SuppressWarnings({"unused"})
public class PvrRecordingsResponse extends ApiResponse {

    @JsonProperty("recordings")
    private ArrayList<PvrRecording> recordings;

    public ArrayList<PvrRecording> getRecordings() {
        return recordings;
    }

    public void setRecordings(ArrayList<PvrRecording> recordings) {
        this.recordings = recordings;
    }

    // A lone "recording" key becomes a one-element list. If the reply also has "recordings",
    // whichever setter Jackson calls last decides the list.
    @JsonSetter("recording")
    public void setRecording(PvrRecording recording) {
        this.recordings = new ArrayList<>();
        this.recordings.add(recording);
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        if (recordings != null) {
            for (PvrRecording recording : recordings) {
                // Positions are added only when the PLAYBACK_POSITIONS feature is on, the profile
                // is not a guest and the recording has a nonzero last played position.
                if (PlatformInfo.isFeatureEnabled(Feature.PLAYBACK_POSITIONS) && !ProfileStore.isGuestProfile() && recording.getLastPlayedPosition() != 0) {
                    PlayPositionStore.addPosition(recording, false);
                }
            }
        }
    }
}
