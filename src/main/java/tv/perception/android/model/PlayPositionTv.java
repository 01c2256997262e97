/*
 * A channel play position, copied from a generic PlayPosition or built directly, that looks up its
 * EPG entry and channel through the repositories by content id.
 */
package tv.perception.android.model;

import tv.perception.android.data.EpgRepository;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.enums.ContentType;

public class PlayPositionTv extends PlayPosition {
    private static final long serialVersionUID = 6028992133566333664L;

    public PlayPositionTv(PlayPosition playPosition) {
        super(playPosition.getType(), playPosition.getContentId(), playPosition.getPosition(), playPosition.getValidUntil(), playPosition.getTimeAdded());
    }

    public PlayPositionTv(ContentType type, int channelId, long currentPosition, long validUntil, long timeAdded) {
        super(type, channelId, currentPosition, validUntil, timeAdded);
    }

    public Epg getEpg() {
        // A position of 0 is replaced with the current time, so the entry airing now is looked up.
        return EpgRepository.getEpg(this.getContentId(), this.getPosition() == 0 ? System.currentTimeMillis() : this.getPosition());
    }

    @Override
    public boolean canBeShown() {
        Channel channel = ChannelRepository2.getChannel(this.getContentId());

        // Shown unless the channel for this content id needs a password.
        return !channel.needsPassword();
    }
}
