/*
 * Registers GameViewModel under its class-name string in two Dagger multibindings: BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule adds the same string to
 * a set.
 */
package tv.perception.android.aio.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameViewModel_HiltModules {
  /**
   * Private constructors here and below stop instantiation.
   */
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.game.GameViewModel")
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.game.GameViewModel";
    }
  }
}
