/*
 * Dagger Factory that turns a Retrofit provider into MainRepository objects. create stores the
 * provider without calling it, and each later get() resolves a Retrofit and constructs the
 * repository through newInstance.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public MainRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainRepository get() {
    // Every call returns a new MainRepository object.
    return newInstance(retrofitProvider.get());
  }

  public static MainRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MainRepository_Factory(retrofitProvider);
  }

  public static MainRepository newInstance(Retrofit retrofit) {
    return new MainRepository(retrofit);
  }
}
