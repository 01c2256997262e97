package tv.perception.android.aio.utils.autoimageslider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transforms a SliderView can apply while pages slide.
 */
public enum SliderAnimations {
    /**
     * Pages slide as usual and fade towards half opacity as they leave the middle.
     */
    SIMPLETRANSFORMATION {
        @Override
        ViewPager.PageTransformer transformer() {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    float distance = Math.min(1f, Math.abs(position));
                    page.setAlpha(1f - distance / 2f);
                }
            };
        }
    };

    abstract ViewPager.PageTransformer transformer();
}
