package tv.perception.android.aio.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.UnsafeCasts;

import tv.perception.android.aio.base.BaseFragment;

/**
 * Hilt base of NotificationFragment over the app's BaseFragment, which already holds the fragment
 * component manager and Hilt's view-model factory; this class adds the typed injector call.
 * Injection runs once, from onAttach.
 */
public abstract class Hilt_NotificationFragment<VM extends ViewModel> extends BaseFragment<VM> {
  private boolean injected = false;

  public Hilt_NotificationFragment(Class<VM> clazz) {
    super(clazz);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationFragment_GeneratedInjector) this.generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
    }
  }
}
