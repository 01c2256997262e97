/*
 * Animates a view's height: a ValueAnimator steps an int from fromHeight to toHeight over the
 * duration, shaped by the interpolator, and each step is written into the view's LayoutParams.
 */
package tv.perception.android.helper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

/**
 * Animations of view sizes.
 */
public class ViewAnimator {

    /**
     * Animates the view's layout height from one pixel height to another.
     */
    public static void animateHeight(final View view, int duration, Interpolator interpolator, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // setLayoutParams makes the view request a new layout, so each animated height
                // takes effect on screen.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
