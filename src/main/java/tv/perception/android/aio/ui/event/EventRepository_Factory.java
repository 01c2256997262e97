/*
 * Builds EventRepository objects for Dagger from a stored Retrofit provider.
 */
package tv.perception.android.aio.ui.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public EventRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventRepository get() {
    // Each call asks the provider for a Retrofit and constructs a fresh repository, so
    // repositories are never reused here even if the Retrofit is.
    return newInstance(retrofitProvider.get());
  }

  public static EventRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EventRepository_Factory(retrofitProvider);
  }

  /**
   * Static so callers holding a Retrofit can build a repository without a factory instance.
   */
  public static EventRepository newInstance(Retrofit retrofit) {
    return new EventRepository(retrofit);
  }
}
