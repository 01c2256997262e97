/*
 * Pairs a copied play position with its PvrRecording and decides visibility from that recording.
 */
package tv.perception.android.model;

public class PlayPositionPvr extends PlayPosition {
    private static final long serialVersionUID = 4046757213991429762L;

    private PvrRecording recording;

    public PlayPositionPvr(PlayPosition playPosition, PvrRecording recording){
        super(playPosition.getType(), playPosition.getContentId(), playPosition.getPosition(), playPosition.getValidUntil(), playPosition.getTimeAdded());

        this.setRecording(recording);
    }

    public PvrRecording getRecording() {
        return recording;
    }

    public void setRecording(PvrRecording recording) {
        this.recording = recording;
    }

    @Override
    public boolean canBeShown() {
        // Shown when the recording belongs to the current profile or is shared, and it needs no
        // password. recording must be non-null here.
        return ((this.recording.isFromCurrentProfile() || this.recording.isShared()) && !recording.needsPassword());
    }
}
