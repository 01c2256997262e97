package tv.perception.android.player;

/**
 * The bookmark layer over the player's bottom bar. It follows the scrubber through BookmarkListener,
 * which BottomBarView tells about each drag.
 */
public class BookmarkViewOverlay {

    public interface BookmarkListener {
        /**
         * The drag mode of the bottom bar (null when not dragging) and the scrubber's x position.
         */
        void onScrubMode(BottomBarView.ScrubMode mode, float thumbX);
    }
}
