/*
 * Registers EditProfileViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a ViewModel map keyed by its full class name. KeyModule contributes that same name to a
 * string set.
 */
package tv.perception.android.aio.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text equals the @StringKey in BindsModule, and the entries pair up by this name, so
      // renaming the class means editing both.
      return "tv.perception.android.aio.ui.profile.EditProfileViewModel";
    }
  }
}
