/*
 * Registers SeriesDetailsViewModel with Hilt in two parts. BindsModule places the instance in a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of string keys.
 */
package tv.perception.android.aio.ui.seriesDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesDetailsViewModel_HiltModules {
  private SeriesDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or the key set and the map
     * entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel")
    public abstract ViewModel binds(SeriesDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel";
    }
  }
}
