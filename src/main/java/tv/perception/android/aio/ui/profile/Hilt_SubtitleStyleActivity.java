package tv.perception.android.aio.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.UnsafeCasts;

import tv.perception.android.aio.base.BaseActivity;

/**
 * Hilt base of SubtitleStyleActivity over the app's BaseActivity, which already holds the activity
 * component manager and Hilt's view-model factory; this class adds the typed injector call.
 * Injection runs once, when the activity's context becomes available (before onCreate).
 */
public abstract class Hilt_SubtitleStyleActivity<VM extends ViewModel> extends BaseActivity<VM> {
  private boolean injected = false;

  public Hilt_SubtitleStyleActivity(Class<VM> clazz) {
    super(clazz);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubtitleStyleActivity_GeneratedInjector) this.generatedComponent()).injectSubtitleStyleActivity(UnsafeCasts.<SubtitleStyleActivity>unsafeCast(this));
    }
  }
}
