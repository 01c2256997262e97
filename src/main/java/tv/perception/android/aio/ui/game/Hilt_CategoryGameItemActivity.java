package tv.perception.android.aio.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.UnsafeCasts;

import tv.perception.android.aio.base.BaseActivity;

/**
 * Hilt base of CategoryGameItemActivity over the app's BaseActivity, which already holds the
 * activity component manager and Hilt's view-model factory; this class adds the typed injector
 * call. Injection runs once, when the activity's context becomes available (before onCreate).
 */
public abstract class Hilt_CategoryGameItemActivity<VM extends ViewModel> extends BaseActivity<VM> {
  private boolean injected = false;

  public Hilt_CategoryGameItemActivity(Class<VM> clazz) {
    super(clazz);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategoryGameItemActivity_GeneratedInjector) this.generatedComponent()).injectCategoryGameItemActivity(UnsafeCasts.<CategoryGameItemActivity>unsafeCast(this));
    }
  }
}
