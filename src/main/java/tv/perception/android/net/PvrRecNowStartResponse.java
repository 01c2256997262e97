/*
 * Carries the recording started by a record-now request, parsed into PvrCurrentRecording and null
 * when the key is missing.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.perception.android.model.PvrCurrentRecording;

@SuppressWarnings({"unused"})
public class PvrRecNowStartResponse extends ApiResponse {

    @JsonProperty("recording")
    private PvrCurrentRecording recording;

    public PvrCurrentRecording getRecording() {
        return recording;
    }
}
