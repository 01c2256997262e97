/*
 * Serves as a Dagger Factory for CategoryRepository and holds one Retrofit provider set at
 * construction. Each get() call reads the provider and builds a new repository through
 * newInstance.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryRepository get() {
    return newInstance(retrofitProvider.get());
  }

  // Only wraps the constructor: the provider is stored, not invoked, so no Retrofit is requested
  // here.
  public static CategoryRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CategoryRepository_Factory(retrofitProvider);
  }

  public static CategoryRepository newInstance(Retrofit retrofit) {
    return new CategoryRepository(retrofit);
  }
}
