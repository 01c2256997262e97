/*
 * Provides HistoryRepository objects to Dagger. get() reads the Retrofit provider kept in the only
 * field and passes the Retrofit to newInstance, so every request builds a separate repository.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HistoryRepository_Factory(retrofitProvider);
  }

  // Accepts a ready Retrofit, so no provider lookup happens on this path.
  public static HistoryRepository newInstance(Retrofit retrofit) {
    return new HistoryRepository(retrofit);
  }
}
