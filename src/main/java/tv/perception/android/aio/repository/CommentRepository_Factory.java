/*
 * Creates CommentRepository instances on demand for Dagger by combining a stored Retrofit provider
 * with newInstance. The factory keeps no repository of its own, so each get() call constructs a
 * new one.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  // This is final and set once; it is queried on every get(), and its result is never cached here.
  private final Provider<Retrofit> retrofitProvider;

  public CommentRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static CommentRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CommentRepository_Factory(retrofitProvider);
  }

  public static CommentRepository newInstance(Retrofit retrofit) {
    return new CommentRepository(retrofit);
  }
}
