/*
 * Binds BaseVideoPlay's app bar, its own toolbar field and the video view on top of the base
 * binding, which fills BaseActivity's toolbar. unbind takes a local copy of the target first,
 * because the base call clears the stored target, and a second unbind throws from the base before
 * any field is nulled.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import tv.perception.android.aio.R;

public class BaseVideoPlay_ViewBinding<T extends BaseVideoPlay> extends BaseActivity_ViewBinding<T> {
    public BaseVideoPlay_ViewBinding(T target, View source) {
        super(target, source);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", EMVideoView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.appBarLayout = null;
        target.toolbar = null;
        target.videoView = null;
    }
}
