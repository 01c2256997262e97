package tv.perception.android.aio.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import tv.perception.android.aio.hilt.EntryPointInjector;

/**
 * Base of the app's activities. It is a Hilt activity: it owns the activity component (built
 * from the application's), injects a subclass that is an entry point through its
 * _GeneratedInjector when the context becomes available (before onCreate), and makes Hilt's
 * factory the default view-model factory, so @HiltViewModel classes can be asked for by class.
 * It is also a coroutine scope (subclasses call launch directly) on the main thread that ends
 * with the activity.
 */
public class BaseActivityWithoutViewModel extends AppCompatActivity implements GeneratedComponentManagerHolder, CoroutineScope {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseActivityWithoutViewModel() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Main-thread context tied to this activity: coroutines started with it are cancelled when the
   * activity is destroyed, so LiveData observed from them has a live owner.
   */
  @Override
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
