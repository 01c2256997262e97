/*
 * Builds ProfileViewModel objects for Dagger. get fetches a ProfiletRepository from the stored
 * provider and passes it to newInstance, creating a new view model on each call. create wraps a
 * provider in a new factory.
 */
package tv.perception.android.aio.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.ProfiletRepository;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Queried anew on each get, so repository sharing follows the provider's scope.
   */
  private final Provider<ProfiletRepository> profiletRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfiletRepository> profiletRepositoryProvider) {
    this.profiletRepositoryProvider = profiletRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(profiletRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfiletRepository> profiletRepositoryProvider) {
    return new ProfileViewModel_Factory(profiletRepositoryProvider);
  }

  /**
   * Static and provider-free, so a caller holding a repository can build the view model directly.
   */
  public static ProfileViewModel newInstance(ProfiletRepository profiletRepository) {
    return new ProfileViewModel(profiletRepository);
  }
}
