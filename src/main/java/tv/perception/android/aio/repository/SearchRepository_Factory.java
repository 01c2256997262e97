/*
 * Builds SearchRepository objects for Dagger from two Retrofit providers. get() resolves both on
 * each call and passes them, in declaration order, to newInstance, which forwards them to the
 * repository constructor.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<Retrofit> retrofitProvider;

  // This has the same type as retrofitProvider, so swapping the constructor arguments compiles but
  // hands each repository parameter the other client.
  private final Provider<Retrofit> searchRetrofitProvider;

  public SearchRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> searchRetrofitProvider) {
    this.retrofitProvider = retrofitProvider;
    this.searchRetrofitProvider = searchRetrofitProvider;
  }

  @Override
  public SearchRepository get() {
    // The order is fixed: the first provider feeds retrofit and the second feeds searchRetrofit.
    return newInstance(retrofitProvider.get(), searchRetrofitProvider.get());
  }

  public static SearchRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> searchRetrofitProvider) {
    return new SearchRepository_Factory(retrofitProvider, searchRetrofitProvider);
  }

  public static SearchRepository newInstance(Retrofit retrofit, Retrofit searchRetrofit) {
    return new SearchRepository(retrofit, searchRetrofit);
  }
}
