/*
 * Registers NotificationViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its full class name. KeyModule adds the same name
 * to a string set.
 */
package tv.perception.android.aio.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.notifications.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the @StringKey in BindsModule exactly, and the map entry and set entry
      // pair up by this name, so a rename must change both.
      return "tv.perception.android.aio.ui.notifications.NotificationViewModel";
    }
  }
}
