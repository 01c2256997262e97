/*
 * Receives saved play positions and replaces the contents of PlayPositionStore with them, after
 * filtering out entries that cannot be used.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;

import tv.perception.android.data.ChannelStore;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.enums.ContentType;
import tv.perception.android.model.PlayPosition;

public class PlayPositionsResponse extends ApiResponse {

    @JsonProperty("positions")
    private ArrayList<PlayPosition> positions;

    public ArrayList<PlayPosition> getPositions() {
        return positions;
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        // A missing list clears the store by storing an empty list rather than null.
        if (positions == null) {
            PlayPositionStore.setPositions(new ArrayList<PlayPosition>());
        } else {
            // The iterator's remove is used so entries can be dropped while walking the list
            // without a ConcurrentModificationException.
            for (Iterator<PlayPosition> iterator = positions.iterator(); iterator.hasNext(); ) {
                PlayPosition position = iterator.next();
                // A PLTV entry is dropped when its channel is unknown to ChannelStore or its
                // position lies after the current wall-clock time in milliseconds.
                if (position.getType() == ContentType.PLTV
                        && (!ChannelStore.hasChannel(position.getContentId()) || position.getPosition() > System.currentTimeMillis())) {
                    iterator.remove();
                } else if (position.getType() == null) {
                    iterator.remove();
                }
            }

            // The filtered list itself is passed on, so getPositions returns the same list object
            // that was given to the store.
            PlayPositionStore.setPositions(positions);
        }
    }
}
