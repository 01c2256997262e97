/*
 * Registers PlayerViewModel under its class-name string in two Dagger multibindings: BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule adds the same string to
 * a set.
 */
package tv.perception.android.aio.ui.exoplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  /**
   * Private constructors here and below stop instantiation.
   */
  private PlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.exoplayer.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.exoplayer.PlayerViewModel";
    }
  }
}
