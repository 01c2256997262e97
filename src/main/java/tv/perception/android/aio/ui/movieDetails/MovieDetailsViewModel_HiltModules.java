/*
 * Registers MovieDetailsViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its full class name. KeyModule adds that same name
 * to a set of strings.
 */
package tv.perception.android.aio.ui.movieDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel")
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the @StringKey in BindsModule, and the two entries pair up by that name,
      // so renaming the class means updating both.
      return "tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel";
    }
  }
}
