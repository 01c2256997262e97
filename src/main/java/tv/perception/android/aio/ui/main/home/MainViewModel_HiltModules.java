/*
 * Registers MainViewModel with Hilt. KeyModule contributes the class's full name to a string set.
 * BindsModule maps that same string to the injected view model in a ViewModel map.
 */
package tv.perception.android.aio.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds so that both entries refer to one key.
      return "tv.perception.android.aio.ui.main.home.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.main.home.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
