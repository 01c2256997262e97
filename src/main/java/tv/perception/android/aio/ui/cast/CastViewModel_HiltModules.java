/*
 * Registers CastViewModel with Hilt in two places. BindsModule puts the view model into the
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to the set of
 * view-model keys.
 */
package tv.perception.android.aio.ui.cast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CastViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private CastViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule.provide(), or the view model is not found.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.cast.CastViewModel")
    public abstract ViewModel binds(CastViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the fully qualified class name of CastViewModel, the same text used in the
      // @StringKey above.
      return "tv.perception.android.aio.ui.cast.CastViewModel";
    }
  }
}
