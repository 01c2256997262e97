package tv.perception.android.aio.ui.main.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.UnsafeCasts;

import tv.perception.android.aio.base.BaseFragment;

/**
 * Hilt base of MyListFragment over the app's BaseFragment, which already holds the fragment
 * component manager and Hilt's view-model factory; this class adds the typed injector call.
 * Injection runs once, from onAttach.
 */
public abstract class Hilt_MyListFragment<VM extends ViewModel> extends BaseFragment<VM> {
  private boolean injected = false;

  public Hilt_MyListFragment(Class<VM> clazz) {
    super(clazz);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyListFragment_GeneratedInjector) this.generatedComponent()).injectMyListFragment(UnsafeCasts.<MyListFragment>unsafeCast(this));
    }
  }
}
