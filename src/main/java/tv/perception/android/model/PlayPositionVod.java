/*
 * Pairs a copied play position with its VodContent.
 */
package tv.perception.android.model;

import tv.perception.android.model.vod.VodContent;

public class PlayPositionVod extends PlayPosition {
    private static final long serialVersionUID = 2017334626544829865L;

    /**
     * Must be non-null before canBeShown runs.
     */
    private VodContent content;

    public PlayPositionVod(PlayPosition playPosition, VodContent vodContent) {
        super(playPosition.getType(), playPosition.getContentId(), playPosition.getPosition(), playPosition.getValidUntil(), playPosition.getTimeAdded());

        this.setContent(vodContent);
    }

    public VodContent getContent() {
        return content;
    }

    public void setContent(VodContent content) {
        this.content = content;
    }

    @Override
    public boolean canBeShown() {
        // Hidden whenever the content needs a password.
        return !content.needsPassword();
    }
}
