/*
 * Gives typed access to the splash layout's views so callers need no lookups of their own. A
 * caller either calls inflate, which builds the layout and passes the new tree to bind, or calls
 * bind on a tree it already holds. bind resolves the single required image view by id and throws,
 * naming the resource, if it is absent. The root and relativeLayoutSplash end up as the same
 * LinearLayout object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgView;

    /**
     * Holds the root view itself, not a child, because bind assigns it from the root cast rather
     * than from an id lookup.
     */
    @NonNull
    public final LinearLayout relativeLayoutSplash;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgView,
            @NonNull LinearLayout relativeLayoutSplash) {
        this.rootView = rootView;
        this.imgView = imgView;
        this.relativeLayoutSplash = relativeLayoutSplash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that the inflated root is what reaches
        // bind, while the parent, if given, still supplies its layout params. The root is attached
        // by hand afterwards.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_view;
            AppCompatImageView imgView = rootView.findViewById(id);
            if (imgView == null) {
                break missingId;
            }

            // No lookup happens here: the root is cast directly, so a root of another type throws
            // ClassCastException instead of the missing-view exception.
            LinearLayout relativeLayoutSplash = (LinearLayout) rootView;

            return new ActivitySplashBinding((LinearLayout) rootView, imgView, relativeLayoutSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
