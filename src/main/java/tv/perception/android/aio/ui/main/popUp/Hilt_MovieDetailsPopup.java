package tv.perception.android.aio.ui.main.popUp;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.UnsafeCasts;

import tv.perception.android.aio.base.BaseDialogFragment;

/**
 * Hilt base of MovieDetailsPopup over the app's BaseDialogFragment, which already holds the
 * fragment component manager and Hilt's view-model factory; this class adds the typed injector
 * call. Injection runs once, from onAttach.
 */
public abstract class Hilt_MovieDetailsPopup<VM extends ViewModel> extends BaseDialogFragment<VM> {
  private boolean injected = false;

  public Hilt_MovieDetailsPopup(Class<VM> clazz) {
    super(clazz);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieDetailsPopup_GeneratedInjector) this.generatedComponent()).injectMovieDetailsPopup(UnsafeCasts.<MovieDetailsPopup>unsafeCast(this));
    }
  }
}
