/*
 * Binds EpgPlayActivity2's layout views to its fields and wires its fast-forward, play/pause and
 * rewind buttons to its click methods, then undoes all of it on unbind. The constructor looks up
 * each view by id in the source view, and ButterKnife's Utils throw if a required view is absent
 * or has the wrong type. The three button views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind must therefore follow the constructor, since it
 * dereferences those stored views.
 */
package tv.perception.android.aio.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView2;

import tv.perception.android.aio.R;

public class EpgPlayActivity2_ViewBinding<T extends EpgPlayActivity2> extends BaseActivity_ViewBinding<T> {
    /**
     * These button views are kept only so unbind can clear their click listeners; the target's own
     * button fields are nulled separately.
     */
    private View fastForwardView;
    private View playPauseView;
    private View rewindView;

    public EpgPlayActivity2_ViewBinding(final T target, View source) {
        super(target, source);
        target.exomedia_controls_button_container =  Utils.findRequiredViewAsType(source, R.id.exomedia_controls_button_container, "field 'exomedia_controls_button_container'", LinearLayout.class);
        target.drawerLayout =  Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source, R.id.drawer_list, "field 'recyclerView'", RecyclerView.class);
        target.epgBar =  Utils.findRequiredViewAsType(source, R.id.vp_epg_bar, "field 'epgBar'", ViewPager.class);
        target.videoView =  Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", EMVideoView2.class);
        target.loading =  Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.allSkiped =  Utils.findRequiredViewAsType(source, R.id.allSkiped, "field 'allSkiped'", TextView.class);
        target.msg_error =  Utils.findRequiredViewAsType(source, R.id.msg_error, "field 'msg_error'", TextView.class);
        // The button is fetched as a plain View first because it is used twice: it is cast into
        // the target field, and it is the source that gets the click listener.
        View view = Utils.findRequiredView(source, R.id.exomedia_controls_fast_forward_btn,"field 'btn_fastForward' and method 'fastForwardClick'");
        target.btn_fastForward =  Utils.castView(view, R.id.exomedia_controls_fast_forward_btn, "field 'btn_fastForward'", ImageButton.class);
        fastForwardView = view;
        // The debouncing listener drops a second tap that arrives before it re-arms, so a quick
        // double tap calls fastForwardClick only once.
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fastForwardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.exomedia_controls_play_pause_btn,"field 'btn_playPause' and method 'playPauseClick'");
        target.btn_playPause =  Utils.castView(view, R.id.exomedia_controls_play_pause_btn, "field 'btn_playPause'", ImageButton.class);
        playPauseView = view;
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playPauseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.exomedia_controls_rewind_btn,"field 'btn_rewind' and method 'rewindClick'");
        target.btn_rewind =  Utils.castView(view, R.id.exomedia_controls_rewind_btn, "field 'btn_rewind'", ImageButton.class);
        rewindView = view;
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewindClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so its fields can still be cleared
        // through this reference afterward.
        EpgPlayActivity2 target = (EpgPlayActivity2) this.target;
        super.unbind();
        target.exomedia_controls_button_container = null;
        target.drawerLayout = null;
        target.recyclerView = null;
        target.epgBar = null;
        target.videoView = null;
        target.loading = null;
        target.allSkiped = null;
        target.msg_error = null;
        target.btn_fastForward = null;
        target.btn_playPause = null;
        target.btn_rewind = null;
        // Each listener is removed before the view is dropped, so the anonymous listeners stop
        // holding a reference to the target.
        this.fastForwardView.setOnClickListener(null);
        this.fastForwardView = null;
        this.playPauseView.setOnClickListener(null);
        this.playPauseView = null;
        this.rewindView.setOnClickListener(null);
        this.rewindView = null;
    }
}
