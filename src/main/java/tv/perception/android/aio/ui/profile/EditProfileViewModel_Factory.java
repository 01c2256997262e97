/*
 * Builds EditProfileViewModel objects for Dagger. get takes an EditProfiletRepository from the
 * stored provider and passes it to newInstance, so every call gives a new view model. create only
 * wraps the provider in a fresh factory.
 */
package tv.perception.android.aio.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.EditProfiletRepository;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Each get calls this provider again, so sharing of the repository between view models follows
   * the provider's scope.
   */
  private final Provider<EditProfiletRepository> editProfiletRepositoryProvider;

  public EditProfileViewModel_Factory(
      Provider<EditProfiletRepository> editProfiletRepositoryProvider) {
    this.editProfiletRepositoryProvider = editProfiletRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(editProfiletRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfiletRepository> editProfiletRepositoryProvider) {
    return new EditProfileViewModel_Factory(editProfiletRepositoryProvider);
  }

  /**
   * Static and needs no provider, so code already holding a repository can build the view model
   * directly.
   */
  public static EditProfileViewModel newInstance(EditProfiletRepository editProfiletRepository) {
    return new EditProfileViewModel(editProfiletRepository);
  }
}
