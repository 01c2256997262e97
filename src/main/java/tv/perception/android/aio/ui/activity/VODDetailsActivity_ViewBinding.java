/*
 * Binds VODDetailsActivity's fields to the views with their ids, on top of the BaseActivity
 * bindings, and connects the play and resume views to onPlayClick and onResumeClick. Those two
 * views are kept in fields so that unbind can remove their listeners after setting every bound
 * field back to null. A missing view or one of the wrong type makes binding throw, with a message
 * that names the field.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODDetailsActivity_ViewBinding<T extends VODDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View playView;
  /**
   * Kept for the same reason as playView, for the resume listener.
   */
  private View resumeView;

  public VODDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTitleOrg = Utils.findRequiredViewAsType(source, R.id.txt_title_org, "field 'txtTitleOrg'", TextView.class);
    target.txtGenere = Utils.findRequiredViewAsType(source, R.id.txt_show_genre, "field 'txtGenere'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.txtStaticDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration_static, "field 'txtStaticDuration'", TextView.class);
    target.txtDirector = Utils.findRequiredViewAsType(source, R.id.txt_director, "field 'txtDirector'", TextView.class);
    target.txtStaticDirector = Utils.findRequiredViewAsType(source, R.id.txt_director_static, "field 'txtStaticDirector'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txt_actor, "field 'txtActor'", TextView.class);
    target.txtStaticActor = Utils.findRequiredViewAsType(source, R.id.txt_actor_static, "field 'txtStaticActor'", TextView.class);
    target.txtEpisodeDescription = Utils.findRequiredViewAsType(source, R.id.txt_episode_description, "field 'txtEpisodeDescription'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", CoordinatorLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_long_description, "field 'txtDescription'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.txt_label1, "field 'priceLabel'", TextView.class);
    View view;
    // The view is looked up once and then cast, so one view serves both as the field and as the
    // click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.action_play, "field 'play' and method 'onPlayClick'");
    target.play = Utils.castView(view, R.id.action_play, "field 'play'", TextView.class);
    playView = view;
    // The DebouncingOnClickListener filters out rapid repeat taps before it calls the target's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    // Same pattern as play: one lookup for the field and for onResumeClick.
    view = Utils.findRequiredView(source, R.id.action_resume, "field 'resume' and method 'onResumeClick'");
    target.resume = Utils.castView(view, R.id.action_resume, "field 'resume'", TextView.class);
    resumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResumeClick();
      }
    });
    // The progress bar needs no listener, so it is bound like the plain fields.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.imgContent = null;
    target.txtTitle = null;
    target.txtTitleOrg = null;
    target.txtGenere = null;
    target.txtDuration = null;
    target.txtStaticDuration = null;
    target.txtDirector = null;
    target.txtStaticDirector = null;
    target.txtActor = null;
    target.txtStaticActor = null;
    target.txtEpisodeDescription = null;
    target.rootView = null;
    target.txtDescription = null;
    target.priceLabel = null;
    target.play = null;
    target.resume = null;
    target.loading = null;

    // The anonymous listeners hold a reference to the target, so removing them stops the views
    // from calling into the activity after unbind.
    playView.setOnClickListener(null);
    playView = null;
    resumeView.setOnClickListener(null);
    resumeView = null;
  }
}
