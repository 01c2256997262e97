/*
 * Builds CategoryViewModel instances for Dagger. get asks the stored provider for a
 * CategoryRepository and hands it to newInstance, which calls the constructor directly. create is
 * the static entry point that wraps a provider.
 */
package tv.perception.android.aio.ui.main.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.CategoryRepository;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> mainRepositoryProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call builds a new view model and fetches the repository again, so no instance is cached
    // here.
    return newInstance(mainRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryRepository> mainRepositoryProvider) {
    return new CategoryViewModel_Factory(mainRepositoryProvider);
  }

  public static CategoryViewModel newInstance(CategoryRepository mainRepository) {
    return new CategoryViewModel(mainRepository);
  }
}
