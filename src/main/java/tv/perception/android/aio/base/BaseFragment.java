package tv.perception.android.aio.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the fragments that work through one view model of the given class. As a Hilt fragment
 * it injects a subclass that is an entry point from onAttach, and uses Hilt's view-model factory
 * whenever its activity is a Hilt activity (fragments of other activities get the plain one).
 */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment implements GeneratedComponentManagerHolder {
  private final FragmentHiltSupport<VM> support;

  public BaseFragment(Class<VM> clazz) {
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

  /**
   * A stored TOKEN, whatever its value, means a logged-in user.
   */
  public boolean isUserLogin() {
    return Hawk.get("TOKEN") != null;
  }
}
