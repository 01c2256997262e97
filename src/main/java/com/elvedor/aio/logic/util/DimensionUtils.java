package com.elvedor.aio.logic.util;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Converts density-independent pixels to whole pixels of the given context's display.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
