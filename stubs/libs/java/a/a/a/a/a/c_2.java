/*
 * Stand-in for the floating-window manager of the floating-window library the older floating
 * player (ui.service.FloatingStream) uses. No registry serves that library and the first commit
 * knows it only by its ProGuard names (package a.a.a.a.a), so the stand-in keeps those names.
 * a(view, options) puts the view into a window over other apps (size options.d pixels wide and
 * 9:16 of that high, options.b pixels from the top-start corner); it can be dragged, and a close
 * button (icon set with d(..)) removes it and tells the listener (b_2.a()). c(..) sets the icon
 * shown while the window is dragged. a() removes the window. Only the members the callers use.
 */
package a.a.a.a.a;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class c_2 {

    /**
     * Placement of the floating window, in pixels.
     */
    public static class a_2 {
        /** Distance from the top-start corner of the screen. */
        public int b;
        /** Width of the window. */
        public int d;
    }

    private final Context context;
    private final b_2 listener;
    private final WindowManager windowManager;
    private FrameLayout window;
    private int dragIcon;
    private int closeIcon;

    public c_2(Context context, b_2 listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void c(int iconRes) {
        dragIcon = iconRes;
    }

    public void d(int iconRes) {
        closeIcon = iconRes;
    }

    public void a(View content, a_2 options) {
        a();
        window = new FrameLayout(context);
        window.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final ImageView handle = new ImageView(context);
        if (dragIcon != 0) handle.setImageResource(dragIcon);
        handle.setVisibility(View.GONE);
        window.addView(handle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView close = new ImageView(context);
        if (closeIcon != 0) close.setImageResource(closeIcon);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
                listener.a();
            }
        });
        window.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(options.d, options.d * 9 / 16, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = options.b;
        params.y = options.b;
        window.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private int originX;
            private int originY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        originX = params.x;
                        originY = params.y;
                        handle.setVisibility(View.VISIBLE);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        params.x = originX + (int) (event.getRawX() - startX);
                        params.y = originY + (int) (event.getRawY() - startY);
                        windowManager.updateViewLayout(window, params);
                        return true;
                    default:
                        handle.setVisibility(View.GONE);
                        return true;
                }
            }
        });
        windowManager.addView(window, params);
    }

    public void a() {
        if (window != null) {
            windowManager.removeView(window);
            window = null;
        }
    }
}
