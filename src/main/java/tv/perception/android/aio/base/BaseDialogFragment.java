package tv.perception.android.aio.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the dialogs (shown with show()) that work through one view model of the given class:
 * the detail popups and the active-session dialog. Like BaseFragment it is a Hilt fragment that
 * injects a subclass that is an entry point from onAttach and uses Hilt's view-model factory
 * whenever its activity is a Hilt activity; unlike BaseFragment it has no login check (the
 * popups keep their own).
 */
public abstract class BaseDialogFragment<VM extends ViewModel> extends DialogFragment implements GeneratedComponentManagerHolder {
  private final FragmentHiltSupport<VM> support;

  public BaseDialogFragment(Class<VM> clazz) {
    super();
    support = new FragmentHiltSupport<>(this, clazz);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return support.componentManager();
  }

  /**
   * Runs once. Hilt_ subclasses override it with their typed injector call.
   */
  protected void inject() {
    support.inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return support.viewModelFactory(super.getDefaultViewModelProviderFactory());
  }

  public VM getViewModel() {
    return support.viewModel();
  }

  public CoroutineContext getCoroutineContext() {
    return support.coroutineContext();
  }
}
