package tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type;

/**
 * How the page indicator of a SliderView marks a page change. SWAP: the dots of the old and the
 * new page trade places in size, the new one growing while the old one shrinks.
 */
public enum IndicatorAnimationType {
    SWAP
}
