package tv.perception.android.views.expandable;

/**
 * Listener of the expandable text views' state. ExpandableTextViewFader names its log tag after
 * it; the fader itself reports through its nested OnExpandStateChangeListener.
 */
public interface ExpandStateListener {
}
