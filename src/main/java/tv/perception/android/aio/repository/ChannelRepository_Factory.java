/*
 * Produces ChannelRepository objects for Dagger. It keeps a Retrofit provider and, on every get(),
 * pulls a Retrofit from it and constructs the repository through the static newInstance.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public ChannelRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelRepository get() {
    // If the provider throws, the exception leaves get() and no repository is built.
    return newInstance(retrofitProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ChannelRepository_Factory(retrofitProvider);
  }

  public static ChannelRepository newInstance(Retrofit retrofit) {
    return new ChannelRepository(retrofit);
  }
}
