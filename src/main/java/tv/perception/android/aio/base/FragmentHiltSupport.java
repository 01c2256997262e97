package tv.perception.android.aio.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.CoroutineContext;

import tv.perception.android.aio.hilt.EntryPointInjector;

/**
 * The Hilt and view-model logic of BaseFragment and BaseDialogFragment, which cannot share a
 * superclass (one extends Fragment, the other DialogFragment); each holds one for itself.
 */
final class FragmentHiltSupport<VM extends ViewModel> {
  private final Fragment fragment;

  private final Class<VM> clazz;

  private VM viewModel;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  FragmentHiltSupport(Fragment fragment, Class<VM> clazz) {
    this.fragment = fragment;
    this.clazz = clazz;
  }

  FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs once: injects the fragment if it is an entry point.
   */
  void inject() {
    if (!injected) {
      injected = true;
      EntryPointInjector.inject(componentManager(), fragment);
    }
  }

  /**
   * Hilt's view-model factory over the given one whenever the host is a Hilt activity; fragments
   * of other activities get the given one.
   */
  ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory factory) {
    if (fragment.getHost() instanceof GeneratedComponentManager) {
      return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }
    return factory;
  }

  /**
   * Created on first use in the fragment's own store.
   */
  VM viewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(fragment).get(clazz);
    }
    return viewModel;
  }

  /**
   * Main-thread context tied to the fragment: coroutines started with it are cancelled when the
   * fragment is destroyed.
   */
  CoroutineContext coroutineContext() {
    return LifecycleOwnerKt.getLifecycleScope(fragment).getCoroutineContext();
  }
}
