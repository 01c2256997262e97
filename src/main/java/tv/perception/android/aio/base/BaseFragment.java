package tv.perception.android.aio.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.CoroutineContext;

import tv.perception.android.aio.hilt.EntryPointInjector;

/**
 * Base of the fragments that work through one view model of the given class. As a Hilt fragment
 * it injects a subclass that is an entry point from onAttach, and uses Hilt's view-model factory
 * whenever its activity is a Hilt activity (fragments of other activities get the plain one).
 */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment implements GeneratedComponentManagerHolder {
  private final Class<VM> clazz;

  private VM viewModel;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseFragment(Class<VM> clazz) {
    super();
    this.clazz = clazz;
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs once. Hilt_ subclasses override it with their typed injector call.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      EntryPointInjector.inject(componentManager(), this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    if (getHost() instanceof GeneratedComponentManager) {
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
    return factory;
  }

  /**
   * Created on first use in this fragment's own store.
   */
  public VM getViewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(clazz);
    }
    return viewModel;
  }

  /**
   * Main-thread context tied to this fragment: coroutines started with it are cancelled when the
   * fragment is destroyed.
   */
  public CoroutineContext getCoroutineContext() {
    return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
  }

  /**
   * A stored TOKEN, whatever its value, means a logged-in user.
   */
  public boolean isUserLogin() {
    return Hawk.get("TOKEN") != null;
  }
}
