/*
 * An AppCompat check box that applies the TypefaceProvider font from both constructors and keeps
 * its default font when none is returned. Unlike FOButton, it takes no style argument.
 */
package tv.perception.android.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import tv.perception.android.helper.TypefaceProvider;

public class FOCheckBox extends AppCompatCheckBox {

    public FOCheckBox(Context context) {
        super(context);
        initFont(context);
    }

    public FOCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context);

    }

    public void initFont(Context context) {
        applyFont(context);
    }

    public void applyFont(Context context) {
        Typeface typeface = TypefaceProvider.getTypeface(context);
        if (typeface != null) {
            this.setTypeface(typeface);
        }
    }

}
