package tv.perception.android.aio.hilt

import android.content.Context
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tv.perception.android.aio.Constants
import tv.perception.android.aio.api.AppService

/**
 * App-wide network objects. Both Retrofit instances share one OkHttpClient, which sends the stored
 * login token as the x-auth-token header on every request that does not set one itself.
 *
 * The server addresses default to Constants.BASE_URL and Constants.BASE_URL_SEARCH; the system
 * properties "aio.base_url" and "aio.search_url" replace them (read when each Retrofit is built).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val TOKEN_HEADER = "x-auth-token"

    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    @Provides
    @Singleton
    fun gsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun okHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, provideContext: Context): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val token = Hawk.get<String?>("TOKEN")
                if (token == null || request.header(TOKEN_HEADER) != null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build())
                }
            }
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    @Singleton
    fun getRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("aio.base_url", Constants.BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()

    @Provides
    @Singleton
    @Named("search")
    fun getSearchRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("aio.search_url", Constants.BASE_URL_SEARCH))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()

    @Provides
    @Singleton
    fun provideSearchAppService(@Named("search") retrofit: Retrofit): AppService =
        retrofit.create(AppService::class.java)

    /**
     * Default font of every view inflated through ViewPumpContextWrapper (the activities wrap their
     * base context with it); AppAio installs this ViewPump.
     */
    @Provides
    @Singleton
    fun provideCalligraphyDefaultConfig(): ViewPump =
        ViewPump.builder()
            .addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/iran_sans_regular.ttf")
                        .build()
                )
            )
            .build()

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
