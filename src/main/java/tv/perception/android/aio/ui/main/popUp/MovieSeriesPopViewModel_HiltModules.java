/*
 * Registers MovieSeriesPopViewModel with Hilt using two Dagger modules. KeyModule adds the class's
 * full name to a string set. BindsModule binds the view model into a ViewModel map under the same
 * string.
 */
package tv.perception.android.aio.ui.main.popUp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieSeriesPopViewModel_HiltModules {
  private MovieSeriesPopViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must exactly match the StringKey on binds, because the set entry and the map key are
      // meant to be the same.
      return "tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel")
    public abstract ViewModel binds(MovieSeriesPopViewModel vm);
  }
}
