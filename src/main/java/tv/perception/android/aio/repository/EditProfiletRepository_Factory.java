/*
 * Dagger Factory for EditProfiletRepository. A Retrofit provider is captured by the constructor or
 * create, and get() resolves it each time before calling newInstance, which invokes the repository
 * constructor.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfiletRepository_Factory implements Factory<EditProfiletRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public EditProfiletRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditProfiletRepository get() {
    // A null provider is not rejected at construction; here it would fail with a
    // NullPointerException.
    return newInstance(retrofitProvider.get());
  }

  public static EditProfiletRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EditProfiletRepository_Factory(retrofitProvider);
  }

  public static EditProfiletRepository newInstance(Retrofit retrofit) {
    return new EditProfiletRepository(retrofit);
  }
}
