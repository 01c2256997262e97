/*
 * Registers BuyPackageViewModel with Hilt. KeyModule adds its fully qualified class name to a set
 * of strings, and BindsModule maps that name to the view model.
 */
package tv.perception.android.aio.ui.buyPackage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyPackageViewModel_HiltModules {
  private BuyPackageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay equal to the string from provide, or the set and the map would
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel")
    public abstract ViewModel binds(BuyPackageViewModel vm);
  }
}
