/*
 * A Button that applies the TypefaceProvider font from every constructor. Each constructor passes
 * NORMAL to initFont, which hands off to applyFont. If the provider returns null, the button keeps
 * its default font.
 */
package tv.perception.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import tv.perception.android.helper.TypefaceProvider;

public class FOButton extends Button {

    public FOButton(Context context) {
        super(context);
        initFont(context, Typeface.NORMAL);
    }

    public FOButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, Typeface.NORMAL);

    }

    public FOButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, Typeface.NORMAL);
    }

    /**
     * This constructor exists only on API 21 and later, as the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FOButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFont(context, Typeface.NORMAL);
    }

    public void initFont(Context context, int style) {
        applyFont(context, style);
    }

    public void applyFont(Context context, int style) {
        Typeface typeface = TypefaceProvider.getTypeface(context);
        if (typeface != null) {
            // A style other than NORMAL, such as bold, goes through the two-argument setTypeface
            // so it is applied to the provided face. NORMAL uses the plain setter.
            if (style != Typeface.NORMAL) {
                this.setTypeface(typeface, style);
            } else {
                this.setTypeface(typeface);
            }
        }
    }

}
