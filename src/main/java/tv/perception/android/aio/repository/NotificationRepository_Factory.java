/*
 * Factory giving Dagger NotificationRepository instances. It stores one Retrofit provider and, per
 * get() call, obtains a Retrofit from it and builds a repository through newInstance, holding no
 * other state.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationRepository_Factory(retrofitProvider);
  }

  // Usable without a factory object when a Retrofit is already at hand.
  public static NotificationRepository newInstance(Retrofit retrofit) {
    return new NotificationRepository(retrofit);
  }
}
