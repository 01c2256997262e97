/*
 * Turns a Gson from its provider into a Retrofit GsonConverterFactory by calling
 * NetworkModule.INSTANCE.gsonConverterFactory, fetching the Gson afresh on each get.
 */
package tv.perception.android.aio.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_GsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return gsonConverterFactory(gsonProvider.get());
  }

  public static NetworkModule_GsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_GsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(Gson gson) {
    // Throws NullPointerException if the module returns null, so the converter factory it provides
    // is always non-null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gsonConverterFactory(gson));
  }
}
