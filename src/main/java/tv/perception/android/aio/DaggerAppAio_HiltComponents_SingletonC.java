/*
 * Builds and holds the app-wide object graph: a networking stack (logging interceptor, context,
 * Gson, converter factory, OkHttp client and two Retrofit instances), one instance of each
 * repository, and a tree of child components for retained-activity, activity, fragment, view,
 * service and ViewModel scopes. Singleton objects come from an id-switched provider wrapped in
 * DoubleCheck, so each is built on first request and reused afterwards. Child components keep
 * references to their parents and reach shared objects through the singleton's provider fields.
 * ViewModels are built fresh on each request by ViewModelCImpl from the shared repositories and
 * are looked up by fully qualified class-name keys.
 */
package tv.perception.android.aio;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.perception.android.aio.hilt.NetworkModule;
import tv.perception.android.aio.hilt.NetworkModule_GetRetrofitFactory;
import tv.perception.android.aio.hilt.NetworkModule_GetSearchRetrofitFactory;
import tv.perception.android.aio.hilt.NetworkModule_GsonConverterFactoryFactory;
import tv.perception.android.aio.hilt.NetworkModule_GsonFactory;
import tv.perception.android.aio.hilt.NetworkModule_HttpLoggingInterceptorFactory;
import tv.perception.android.aio.hilt.NetworkModule_OkHttpClientFactory;
import tv.perception.android.aio.hilt.NetworkModule_ProvideContextFactory;
import tv.perception.android.aio.repository.BuyPackageRepository;
import tv.perception.android.aio.repository.CastRepository;
import tv.perception.android.aio.repository.CategoryRepository;
import tv.perception.android.aio.repository.ChannelRepository;
import tv.perception.android.aio.repository.CommentRepository;
import tv.perception.android.aio.repository.EditProfiletRepository;
import tv.perception.android.aio.repository.HistoryRepository;
import tv.perception.android.aio.repository.LoginRepository;
import tv.perception.android.aio.repository.MainRepository;
import tv.perception.android.aio.repository.MovieDetailRepository;
import tv.perception.android.aio.repository.MovieSeriesPopRepository;
import tv.perception.android.aio.repository.NotificationRepository;
import tv.perception.android.aio.repository.PlayerRepository;
import tv.perception.android.aio.repository.ProfiletRepository;
import tv.perception.android.aio.repository.ScannerRepository;
import tv.perception.android.aio.repository.SearchRepository;
import tv.perception.android.aio.repository.SeriesDetailsRepository;
import tv.perception.android.aio.repository.SplashRepository;
import tv.perception.android.aio.ui.WebViewActivity;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.auth.firstpage.AuthFragment;
import tv.perception.android.aio.ui.auth.firstpage.AuthViewModel;
import tv.perception.android.aio.ui.auth.firstpage.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetCodeFragment;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordFragment;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.auth.login.ActiveSessionDialogFragment;
import tv.perception.android.aio.ui.auth.login.LoginFragment;
import tv.perception.android.aio.ui.auth.login.LoginViewModel;
import tv.perception.android.aio.ui.auth.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.auth.otp.OtpFragment;
import tv.perception.android.aio.ui.auth.otp.OtpViewModel;
import tv.perception.android.aio.ui.auth.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.auth.register.RegisterCodeFragment;
import tv.perception.android.aio.ui.auth.register.RegisterPasswordFragment;
import tv.perception.android.aio.ui.auth.register.RegisterViewModel;
import tv.perception.android.aio.ui.auth.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity;
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel;
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.buyPackage.fragments.BuyPackageDetailFragment;
import tv.perception.android.aio.ui.buyPackage.fragments.BuyPackageFragment;
import tv.perception.android.aio.ui.cast.CastActivity;
import tv.perception.android.aio.ui.cast.CastViewModel;
import tv.perception.android.aio.ui.cast.CastViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;
import tv.perception.android.aio.ui.channel.ChannelViewModel;
import tv.perception.android.aio.ui.channel.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.channel.CustomDialogFragmentTwoButtons;
import tv.perception.android.aio.ui.channel.DialogFragmentEvents;
import tv.perception.android.aio.ui.channel.ReminderDialogFragment;
import tv.perception.android.aio.ui.comment.CommentFragment;
import tv.perception.android.aio.ui.comment.CommentViewModel;
import tv.perception.android.aio.ui.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.contact.ContactActivity;
import tv.perception.android.aio.ui.details.DetailsFragment;
import tv.perception.android.aio.ui.details.DetailsViewModel;
import tv.perception.android.aio.ui.details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.event.CategoryEventActivity;
import tv.perception.android.aio.ui.event.EventActivity;
import tv.perception.android.aio.ui.event.EventRepository;
import tv.perception.android.aio.ui.event.EventViewModel;
import tv.perception.android.aio.ui.event.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.exoplayer.PlayerActivity;
import tv.perception.android.aio.ui.exoplayer.PlayerViewModel;
import tv.perception.android.aio.ui.exoplayer.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.exoplayer.fragments.AllChannelsDialogFragment;
import tv.perception.android.aio.ui.exoplayer.fragments.SeriesDialogFragment;
import tv.perception.android.aio.ui.exoplayer.fragments.SettingDialogFragment;
import tv.perception.android.aio.ui.filter.FilterActivity;
import tv.perception.android.aio.ui.filter.OrderListActivity;
import tv.perception.android.aio.ui.game.CategoryGameItemActivity;
import tv.perception.android.aio.ui.game.GameDetailActivity;
import tv.perception.android.aio.ui.game.GameRepository;
import tv.perception.android.aio.ui.game.GameViewModel;
import tv.perception.android.aio.ui.game.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.game.PlayGameActivity;
import tv.perception.android.aio.ui.history.BuyItemListFragment;
import tv.perception.android.aio.ui.history.BuySubscriptionListFragment;
import tv.perception.android.aio.ui.history.HistoryActivity;
import tv.perception.android.aio.ui.history.HistoryViewModel;
import tv.perception.android.aio.ui.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.internetLost.InternetLossActivity;
import tv.perception.android.aio.ui.loading.LoadingFragment;
import tv.perception.android.aio.ui.main.BlankActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.PackageListFragment;
import tv.perception.android.aio.ui.main.bookmark.DownloadListFragment;
import tv.perception.android.aio.ui.main.bookmark.FavoriteListFragment;
import tv.perception.android.aio.ui.main.bookmark.MyListFragment;
import tv.perception.android.aio.ui.main.bookmark.ReminderFragment;
import tv.perception.android.aio.ui.main.bookmark.WatchHistoryFragment;
import tv.perception.android.aio.ui.main.category.CategoryFragment;
import tv.perception.android.aio.ui.main.category.CategoryViewModel;
import tv.perception.android.aio.ui.main.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemFragment;
import tv.perception.android.aio.ui.main.categoryItems.CategoryPageFragment;
import tv.perception.android.aio.ui.main.home.MainViewModel;
import tv.perception.android.aio.ui.main.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.main.home.PageFragment;
import tv.perception.android.aio.ui.main.home.ProfileFragment;
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup;
import tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel;
import tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.main.popUp.SeriesDetailsPopup;
import tv.perception.android.aio.ui.main.search.CastSearchListFragment;
import tv.perception.android.aio.ui.main.search.ChannelListFragment;
import tv.perception.android.aio.ui.main.search.EpgListFragment;
import tv.perception.android.aio.ui.main.search.MovieListFragment;
import tv.perception.android.aio.ui.main.search.SearchFragment;
import tv.perception.android.aio.ui.main.search.SearchViewModel;
import tv.perception.android.aio.ui.main.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.main.search.SeriesListFragment;
import tv.perception.android.aio.ui.movieDetails.CastMovieListFragment;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel;
import tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.movieDetails.SimilarMoviesFragment;
import tv.perception.android.aio.ui.notifications.NotificationFragment;
import tv.perception.android.aio.ui.notifications.NotificationViewModel;
import tv.perception.android.aio.ui.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.profile.ActiveDevicesActivity;
import tv.perception.android.aio.ui.profile.EditProfileActivity;
import tv.perception.android.aio.ui.profile.EditProfileViewModel;
import tv.perception.android.aio.ui.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.profile.LogoutDialogFragment;
import tv.perception.android.aio.ui.profile.NewPasswordActivity;
import tv.perception.android.aio.ui.profile.ProfileActivity;
import tv.perception.android.aio.ui.profile.ProfileViewModel;
import tv.perception.android.aio.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.profile.SubtitleStyleActivity;
import tv.perception.android.aio.ui.scanner.ScannerActivity;
import tv.perception.android.aio.ui.scanner.ScannerViewModel;
import tv.perception.android.aio.ui.scanner.ScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.seriesDetails.EpisodeListFragment;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailsFragment;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.splash.SplashActivity;
import tv.perception.android.aio.ui.splash.SplashViewModel;
import tv.perception.android.aio.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import tv.perception.android.aio.ui.update.UpdateActivity;

/**
 * Root component of the graph: it owns every singleton provider, and all child components hold a
 * reference back to it. It can only be created through Builder, which guarantees that an
 * ApplicationContextModule is present before initialize runs.
 */
public final class DaggerAppAio_HiltComponents_SingletonC extends AppAio_HiltComponents.SingletonC {
  /**
   * Kept so later lookups can reach the application object: both the Context binding (id 4) and
   * the ViewModel factory built in ActivityCImpl read it each time they are created.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every nested provider and builder, so code in static nested classes
   * can reach this component's provider fields without an outer-instance link.
   */
  private final DaggerAppAio_HiltComponents_SingletonC singletonC = this;

  /**
   * Every provider field below is assigned once in initialize and read later by
   * SwitchingProvider.get; reading one before initialize has finished would give null.
   */
  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Main Retrofit instance, shared as the constructor argument of every repository built by
   * SwitchingProvider (ids 0, 7 to 23, 25 and 26).
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Single OkHttp client, shared by both Retrofit instances, so they use the same interceptor and
   * context setup.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Context binding made from the application object held by applicationContextModule and passed
   * on to the OkHttp client factory.
   */
  private Provider<Context> provideContextProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BuyPackageRepository> buyPackageRepositoryProvider;

  private Provider<CastRepository> castRepositoryProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<EditProfiletRepository> editProfiletRepositoryProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  private Provider<MovieSeriesPopRepository> movieSeriesPopRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<PlayerRepository> playerRepositoryProvider;

  private Provider<ProfiletRepository> profiletRepositoryProvider;

  private Provider<ScannerRepository> scannerRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Second Retrofit instance, built from the same cached OkHttpClient and GsonConverterFactory as
   * getRetrofitProvider; only SearchRepository (id 23) receives it.
   */
  private Provider<Retrofit> getSearchRetrofitProvider;

  private Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  /**
   * Private so construction goes through Builder.build, which has already checked that the module
   * is non-null.
   */
  private DaggerAppAio_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run inside the constructor so all provider fields are set before any child component or
    // caller can ask for an object.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root component: call applicationContextModule(...) and then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires each singleton field to a SwitchingProvider with a fixed id and wraps it in DoubleCheck,
   * which caches the first result and returns it on every later call. Nothing is built here;
   * objects are made only on the first get(). The order of assignments does not matter for
   * correctness because providers read their dependencies lazily at get time, but every id must
   * match the case in SwitchingProvider.get that returns the field's type, or the unchecked cast
   * fails at the caller.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Ids 3 and 4 feed id 2: the OkHttp client case reads this interceptor and the context
    // provider.
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 3));
    this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 4));
    // Example trace for the first request of any repository: id 0 calls getRetrofitProvider (id
    // 1), which calls this provider (id 2), which builds the interceptor (id 3) and the context
    // (id 4); id 1 then asks for the converter (id 5), which builds Gson (id 6). Every one of
    // those results is cached, so the second repository request only constructs the repository
    // itself.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 6));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonC, 5));
    // Cached once, this same Retrofit object is what the repositories at ids 0, 7 to 23, 25 and 26
    // receive.
    this.getRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    // LoginRepository is cached here and shared by five ViewModels (Auth, ForgetPassword, Login,
    // Otp and Register), so any state it keeps is seen by all of them.
    this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonC, 0));
    this.buyPackageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BuyPackageRepository>(singletonC, 7));
    this.castRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CastRepository>(singletonC, 8));
    this.categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonC, 9));
    this.channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepository>(singletonC, 10));
    this.commentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(singletonC, 11));
    this.editProfiletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditProfiletRepository>(singletonC, 12));
    this.eventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventRepository>(singletonC, 13));
    this.gameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameRepository>(singletonC, 14));
    this.historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HistoryRepository>(singletonC, 15));
    this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonC, 16));
    this.movieDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MovieDetailRepository>(singletonC, 17));
    this.movieSeriesPopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MovieSeriesPopRepository>(singletonC, 18));
    this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonC, 19));
    this.playerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerRepository>(singletonC, 20));
    this.profiletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfiletRepository>(singletonC, 21));
    this.scannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScannerRepository>(singletonC, 22));
    // Separate field and id (24) from getRetrofitProvider, so the search Retrofit is cached
    // independently even though its type is the same.
    this.getSearchRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 24));
    // SearchRepository needs both Retrofit providers; its case (id 23) reads fields 1 and 24 at
    // get time.
    this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonC, 23));
    this.seriesDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SeriesDetailsRepository>(singletonC, 25));
    this.splashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SplashRepository>(singletonC, 26));
  }

  /**
   * The application object receives no field injection: the method body is empty.
   */
  @Override
  public void injectAppAio(AppAio appAio) {
  }

  /**
   * An empty set means no binding contributes a value to this multibinding.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Returns a new builder on each call; each build creates a separate ActivityRetainedCImpl
   * sharing this singleton.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder on each call; the caller must pass a Service before build, or build
   * throws.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One Provider class serving all 27 singleton bindings: the integer id picks which object get()
   * constructs. It holds no cache of its own; caching comes from the DoubleCheck wrapper in
   * initialize.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; valid values are 0 to 26, matching the case labels in get().
     */
    private final int id;

    SwitchingProvider(DaggerAppAio_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object for the id on every call, pulling dependencies from the root's cached
     * provider fields, so dependencies are shared even when this method runs again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // The unchecked cast to T is correct only when the id matches the type the calling field was
      // declared with; for example field loginRepositoryProvider must hold id 0.
      switch (id) {
        case 0: // tv.perception.android.aio.repository.LoginRepository 
        return (T) new LoginRepository(singletonC.getRetrofitProvider.get());

        // Combines the shared OkHttp client (id 2) with the shared Gson converter factory (id 5);
        // requesting this triggers both of those on first use.
        case 1: // retrofit2.Retrofit 
        return (T) NetworkModule_GetRetrofitFactory.getRetrofit(singletonC.okHttpClientProvider.get(), singletonC.gsonConverterFactoryProvider.get());

        // Needs the logging interceptor and the context; both come from cached providers, so a
        // second client would still share them.
        case 2: // okhttp3.OkHttpClient 
        return (T) NetworkModule_OkHttpClientFactory.okHttpClient(singletonC.httpLoggingInterceptorProvider.get(), singletonC.provideContextProvider.get());

        case 3: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) NetworkModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor();

        // Reads the application object from the stored module each time this case runs; because
        // the field is DoubleCheck-wrapped, that happens only once.
        case 4: // android.content.Context 
        return (T) NetworkModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        // The converter factory is built around the single Gson instance from id 6.
        case 5: // retrofit2.converter.gson.GsonConverterFactory 
        return (T) NetworkModule_GsonConverterFactoryFactory.gsonConverterFactory(singletonC.gsonProvider.get());

        case 6: // com.google.gson.Gson 
        return (T) NetworkModule_GsonFactory.gson();

        case 7: // tv.perception.android.aio.repository.BuyPackageRepository 
        return (T) new BuyPackageRepository(singletonC.getRetrofitProvider.get());

        case 8: // tv.perception.android.aio.repository.CastRepository 
        return (T) new CastRepository(singletonC.getRetrofitProvider.get());

        case 9: // tv.perception.android.aio.repository.CategoryRepository 
        return (T) new CategoryRepository(singletonC.getRetrofitProvider.get());

        case 10: // tv.perception.android.aio.repository.ChannelRepository 
        return (T) new ChannelRepository(singletonC.getRetrofitProvider.get());

        case 11: // tv.perception.android.aio.repository.CommentRepository 
        return (T) new CommentRepository(singletonC.getRetrofitProvider.get());

        case 12: // tv.perception.android.aio.repository.EditProfiletRepository 
        return (T) new EditProfiletRepository(singletonC.getRetrofitProvider.get());

        case 13: // tv.perception.android.aio.ui.event.EventRepository 
        return (T) new EventRepository(singletonC.getRetrofitProvider.get());

        case 14: // tv.perception.android.aio.ui.game.GameRepository 
        return (T) new GameRepository(singletonC.getRetrofitProvider.get());

        case 15: // tv.perception.android.aio.repository.HistoryRepository 
        return (T) new HistoryRepository(singletonC.getRetrofitProvider.get());

        case 16: // tv.perception.android.aio.repository.MainRepository 
        return (T) new MainRepository(singletonC.getRetrofitProvider.get());

        case 17: // tv.perception.android.aio.repository.MovieDetailRepository 
        return (T) new MovieDetailRepository(singletonC.getRetrofitProvider.get());

        case 18: // tv.perception.android.aio.repository.MovieSeriesPopRepository 
        return (T) new MovieSeriesPopRepository(singletonC.getRetrofitProvider.get());

        case 19: // tv.perception.android.aio.repository.NotificationRepository 
        return (T) new NotificationRepository(singletonC.getRetrofitProvider.get());

        case 20: // tv.perception.android.aio.repository.PlayerRepository 
        return (T) new PlayerRepository(singletonC.getRetrofitProvider.get());

        case 21: // tv.perception.android.aio.repository.ProfiletRepository 
        return (T) new ProfiletRepository(singletonC.getRetrofitProvider.get());

        case 22: // tv.perception.android.aio.repository.ScannerRepository 
        return (T) new ScannerRepository(singletonC.getRetrofitProvider.get());

        // Only repository taking two arguments: the main Retrofit (id 1) and the search Retrofit
        // (id 24), in that constructor order.
        case 23: // tv.perception.android.aio.repository.SearchRepository 
        return (T) new SearchRepository(singletonC.getRetrofitProvider.get(), singletonC.getSearchRetrofitProvider.get());

        // Uses the same client and converter arguments as id 1 but a different factory method, so
        // the two Retrofit objects differ while sharing their HTTP stack.
        case 24: // retrofit2.Retrofit 
        return (T) NetworkModule_GetSearchRetrofitFactory.getSearchRetrofit(singletonC.okHttpClientProvider.get(), singletonC.gsonConverterFactoryProvider.get());

        case 25: // tv.perception.android.aio.repository.SeriesDetailsRepository 
        return (T) new SeriesDetailsRepository(singletonC.getRetrofitProvider.get());

        case 26: // tv.perception.android.aio.repository.SplashRepository 
        return (T) new SplashRepository(singletonC.getRetrofitProvider.get());

        // Reached only when an id outside 0 to 26 is used; it fails fast with the offending id in
        // the error.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder with no inputs: build creates a retained-activity component tied to this singleton.
   */
  private static final class ActivityRetainedCBuilder implements AppAio_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AppAio_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service before creating a ServiceCImpl; build without a prior service(...) call
   * throws.
   */
  private static final class ServiceCBuilder implements AppAio_HiltComponents.ServiceC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * checkNotNull throws NullPointerException right away on a null Service, rather than deferring
     * the failure to build.
     */
    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming Service when service(...) was
     * never called.
     */
    @Override
    public AppAio_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Retained-activity scope: holds the root reference and a cached lifecycle object, and acts as
   * parent for activity and ViewModel components created beneath it.
   */
  private static final class ActivityRetainedCImpl extends AppAio_HiltComponents.ActivityRetainedC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle on this component
     * returns the same lifecycle object, while separate retained components each get their own.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * The SwitchingProvider here is this class's own nested one, not the singleton one; id 0 is
     * its only valid id.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Delegates to the cached provider: the first call creates the lifecycle and later calls
     * return that instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle(
        ) {
      return lifecycleProvider.get();
    }

    /**
     * Id-switched provider for the retained scope; it handles one binding, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppAio_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAppAio_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Creates a fresh lifecycle object per call; sharing within a component comes from the
        // DoubleCheck wrapper around this provider.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no bindings of its own beyond the root reference.
   */
  private static final class ServiceCImpl extends AppAio_HiltComponents.ServiceC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Collects the Activity before building an ActivityCImpl that inherits both the singleton and
   * the retained component passed in.
   */
  private static final class ActivityCBuilder implements AppAio_HiltComponents.ActivityC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    /**
     * Throws IllegalStateException when activity(...) was never called.
     */
    @Override
    public AppAio_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a ViewModelCImpl for one SavedStateHandle; the handle is required, so build without
   * savedStateHandle(...) throws.
   */
  private static final class ViewModelCBuilder implements AppAio_HiltComponents.ViewModelC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null handles are rejected here, so build only has to check that the setter was called.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Each build yields a new ViewModelCImpl with its own set of SwitchingProviders, but all of
     * them share the singleton repositories.
     */
    @Override
    public AppAio_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Collects a View before building a ViewCImpl under the given activity component.
   */
  private static final class ViewCBuilder implements AppAio_HiltComponents.ViewC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was never called.
     */
    @Override
    public AppAio_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects a Fragment before building a FragmentCImpl under the given activity component.
   */
  private static final class FragmentCBuilder implements AppAio_HiltComponents.FragmentC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    /**
     * Throws IllegalStateException when fragment(...) was never called.
     */
    @Override
    public AppAio_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects a View before building a ViewWithFragmentCImpl, which sits under a fragment component
   * and so also carries the activity and retained parents.
   */
  private static final class ViewWithFragmentCBuilder implements AppAio_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was never called.
     */
    @Override
    public AppAio_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View scope under an activity; it keeps its parent references and offers no bindings of its
   * own.
   */
  private static final class ViewCImpl extends AppAio_HiltComponents.ViewC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment scope: fragments reuse their activity's ViewModel factory setup and can create
   * view-with-fragment children.
   */
  private static final class FragmentCImpl extends AppAio_HiltComponents.FragmentC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragments see the same ViewModel key set and
     * application object as their activity; a new factory object is created on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as parent together with the activity and retained parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every inject method in this class has an empty body, so none of these fragments receives
     * field injection from this component.
     */
    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectChannelListFragment(ChannelListFragment channelListFragment) {
    }

    @Override
    public void injectEpgListFragment(EpgListFragment epgListFragment) {
    }

    @Override
    public void injectMovieListFragment(MovieListFragment movieListFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSeriesListFragment(SeriesListFragment seriesListFragment) {
    }

    @Override
    public void injectCastSearchListFragment(CastSearchListFragment castSearchListFragment) {
    }

    @Override
    public void injectFavoriteListFragment(FavoriteListFragment favoriteListFragment) {
    }

    @Override
    public void injectWatchHistoryFragment(WatchHistoryFragment watchHistoryFragment) {
    }

    @Override
    public void injectPageFragment(PageFragment pageFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
    }

    @Override
    public void injectRegisterCodeFragment(RegisterCodeFragment registerCodeFragment) {
    }

    @Override
    public void injectRegisterPasswordFragment(RegisterPasswordFragment registerPasswordFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectActiveSessionDialogFragment(ActiveSessionDialogFragment activeSessionDialogFragment) {
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectPackageListFragment(PackageListFragment packageListFragment) {
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
    }

    @Override
    public void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment) {
    }

    @Override
    public void injectDownloadListFragment(DownloadListFragment downloadListFragment) {
    }

    @Override
    public void injectMyListFragment(MyListFragment myListFragment) {
    }

    @Override
    public void injectReminderFragment(ReminderFragment reminderFragment) {
    }

    @Override
    public void injectCategoryItemFragment(CategoryItemFragment categoryItemFragment) {
    }

    @Override
    public void injectCategoryPageFragment(CategoryPageFragment categoryPageFragment) {
    }

    @Override
    public void injectReminderDialogFragment(ReminderDialogFragment reminderDialogFragment) {
    }

    @Override
    public void injectBuySubscriptionListFragment(
        BuySubscriptionListFragment buySubscriptionListFragment) {
    }

    @Override
    public void injectBuyItemListFragment(BuyItemListFragment buyItemListFragment) {
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
    }

    @Override
    public void injectForgetCodeFragment(ForgetCodeFragment forgetCodeFragment) {
    }

    @Override
    public void injectBuyPackageFragment(BuyPackageFragment buyPackageFragment) {
    }

    @Override
    public void injectBuyPackageDetailFragment(BuyPackageDetailFragment buyPackageDetailFragment) {
    }

    @Override
    public void injectSimilarMoviesFragment(SimilarMoviesFragment similarMoviesFragment) {
    }

    @Override
    public void injectCastMovieListFragment(CastMovieListFragment castMovieListFragment) {
    }

    @Override
    public void injectEpisodeListFragment(EpisodeListFragment episodeListFragment) {
    }

    @Override
    public void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment) {
    }

    @Override
    public void injectSettingDialogFragment(SettingDialogFragment settingDialogFragment) {
    }

    @Override
    public void injectAllChannelsDialogFragment(AllChannelsDialogFragment allChannelsDialogFragment) {
    }

    @Override
    public void injectSeriesDialogFragment(SeriesDialogFragment seriesDialogFragment) {
    }

    @Override
    public void injectMovieDetailsPopup(MovieDetailsPopup movieDetailsPopup) {
    }

    @Override
    public void injectSeriesDetailsPopup(SeriesDetailsPopup seriesDetailsPopup) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
    }

    @Override
    public void injectDialogFragmentEvents(DialogFragmentEvents dialogFragmentEvents) {
    }

    @Override
    public void injectCustomDialogFragmentTwoButtons(
        CustomDialogFragmentTwoButtons customDialogFragmentTwoButtons) {
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
    }
  }

  /**
   * View scope nested under a fragment; it holds all four ancestors and offers no bindings of its
   * own.
   */
  private static final class ViewWithFragmentCImpl extends AppAio_HiltComponents.ViewWithFragmentC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Activity scope: supplies the ViewModel factory inputs and creates fragment, view and ViewModel
   * child builders.
   */
  private static final class ActivityCImpl extends AppAio_HiltComponents.ActivityC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Assembles the factory from three parts: the application object from the root module, the set
     * of ViewModel keys, and a new ViewModelCBuilder tied to this activity's retained component.
     * Each call builds a new factory and a new key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Lists one key for each ViewModel this graph can create; the count here must match the
     * entries in ViewModelCImpl.getHiltViewModelMap and the cases in its SwitchingProvider.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 25 passed to newSetBuilder is a size hint equal to the number of add calls that
      // follow; adding a ViewModel means adding its key here, its entry in getHiltViewModelMap and
      // a new case id.
      return SetBuilder.<String>newSetBuilder(25).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CastViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Same builder type as the one passed into the factory: ViewModels built through it share this
     * activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as the parent of the new fragment component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Passes this activity component as the parent of the new view component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every activity inject method in this class has an empty body, so none of these activities
     * receives field injection here.
     */
    @Override
    public void injectActiveDevicesActivity(ActiveDevicesActivity activeDevicesActivity) {
    }

    @Override
    public void injectBlankActivity(BlankActivity blankActivity) {
    }

    @Override
    public void injectBuyPackageActivity(BuyPackageActivity buyPackageActivity) {
    }

    @Override
    public void injectCastActivity(CastActivity castActivity) {
    }

    @Override
    public void injectCategoryEventActivity(CategoryEventActivity categoryEventActivity) {
    }

    @Override
    public void injectCategoryGameItemActivity(CategoryGameItemActivity categoryGameItemActivity) {
    }

    @Override
    public void injectCategoryItemActivity(CategoryItemActivity categoryItemActivity) {
    }

    @Override
    public void injectChannelLiveActivity(ChannelLiveActivity channelLiveActivity) {
    }

    @Override
    public void injectContactActivity(ContactActivity contactActivity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
    }

    @Override
    public void injectFilterActivity(FilterActivity filterActivity) {
    }

    @Override
    public void injectGameDetailActivity(GameDetailActivity gameDetailActivity) {
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
    }

    @Override
    public void injectInternetLossActivity(InternetLossActivity internetLossActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMovieDetailActivity(MovieDetailActivity movieDetailActivity) {
    }

    @Override
    public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
    }

    @Override
    public void injectOrderListActivity(OrderListActivity orderListActivity) {
    }

    @Override
    public void injectPlayGameActivity(PlayGameActivity playGameActivity) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectScannerActivity(ScannerActivity scannerActivity) {
    }

    @Override
    public void injectSeriesDetailActivity(SeriesDetailActivity seriesDetailActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectSubtitleStyleActivity(SubtitleStyleActivity subtitleStyleActivity) {
    }

    @Override
    public void injectUpdateActivity(UpdateActivity updateActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }
  }

  /**
   * ViewModel scope: one instance per SavedStateHandle, exposing a class-name-keyed map of
   * providers that each construct a ViewModel from a singleton repository.
   */
  private static final class ViewModelCImpl extends AppAio_HiltComponents.ViewModelC {
    private final DaggerAppAio_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 25 provider fields below are plain SwitchingProviders with no DoubleCheck wrapper, so
     * each get() creates a new ViewModel; only the repository passed in is shared.
     */
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BuyPackageViewModel> buyPackageViewModelProvider;

    private Provider<CastViewModel> castViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GameViewModel> gameViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    private Provider<MovieSeriesPopViewModel> movieSeriesPopViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Sets parent references before initialize, because the providers created there capture
     * singletonC and activityRetainedCImpl.
     */
    private ViewModelCImpl(DaggerAppAio_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Assigns ids 0 to 24 in the same order as the keys in getViewModelKeys and the entries in
     * getHiltViewModelMap; each id must match the case in SwitchingProvider.get that builds the
     * field's ViewModel type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.buyPackageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.castViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.channelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.detailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.movieSeriesPopViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.scannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.seriesDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Maps fully qualified ViewModel class names to their providers; a lookup with any other name
     * finds no entry. A new map is built on each call, but the provider objects inside are this
     * component's fields.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts widen each typed provider to Provider<ViewModel>; this is only
      // sound because every one of the 25 provided classes is stored under its own class name.
      // Example: the key for MainViewModel maps to mainViewModelProvider, whose id 13 constructs a
      // MainViewModel.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(25).put("tv.perception.android.aio.ui.auth.firstpage.AuthViewModel", ((Provider) authViewModelProvider)).put("tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel", ((Provider) buyPackageViewModelProvider)).put("tv.perception.android.aio.ui.cast.CastViewModel", ((Provider) castViewModelProvider)).put("tv.perception.android.aio.ui.main.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("tv.perception.android.aio.ui.channel.ChannelViewModel", ((Provider) channelViewModelProvider)).put("tv.perception.android.aio.ui.comment.CommentViewModel", ((Provider) commentViewModelProvider)).put("tv.perception.android.aio.ui.details.DetailsViewModel", ((Provider) detailsViewModelProvider)).put("tv.perception.android.aio.ui.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("tv.perception.android.aio.ui.event.EventViewModel", ((Provider) eventViewModelProvider)).put("tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("tv.perception.android.aio.ui.game.GameViewModel", ((Provider) gameViewModelProvider)).put("tv.perception.android.aio.ui.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("tv.perception.android.aio.ui.auth.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("tv.perception.android.aio.ui.main.home.MainViewModel", ((Provider) mainViewModelProvider)).put("tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel", ((Provider) movieDetailsViewModelProvider)).put("tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel", ((Provider) movieSeriesPopViewModelProvider)).put("tv.perception.android.aio.ui.notifications.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("tv.perception.android.aio.ui.auth.otp.OtpViewModel", ((Provider) otpViewModelProvider)).put("tv.perception.android.aio.ui.exoplayer.PlayerViewModel", ((Provider) playerViewModelProvider)).put("tv.perception.android.aio.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("tv.perception.android.aio.ui.auth.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("tv.perception.android.aio.ui.scanner.ScannerViewModel", ((Provider) scannerViewModelProvider)).put("tv.perception.android.aio.ui.main.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel", ((Provider) seriesDetailsViewModelProvider)).put("tv.perception.android.aio.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Id-switched provider for ViewModels; ids 0 to 24 are valid, and each call builds a new
     * instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppAio_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAppAio_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast holds only while the id matches the field's declared ViewModel type; a
       * mismatched id would surface as a ClassCastException at the caller.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // tv.perception.android.aio.ui.auth.firstpage.AuthViewModel 
          // Reads the cached LoginRepository from the root, so on a cold start this first call
          // also builds the whole Retrofit and OkHttp chain.
          return (T) new AuthViewModel(singletonC.loginRepositoryProvider.get());

          case 1: // tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel 
          return (T) new BuyPackageViewModel(singletonC.buyPackageRepositoryProvider.get());

          case 2: // tv.perception.android.aio.ui.cast.CastViewModel 
          return (T) new CastViewModel(singletonC.castRepositoryProvider.get());

          case 3: // tv.perception.android.aio.ui.main.category.CategoryViewModel 
          return (T) new CategoryViewModel(singletonC.categoryRepositoryProvider.get());

          case 4: // tv.perception.android.aio.ui.channel.ChannelViewModel 
          return (T) new ChannelViewModel(singletonC.channelRepositoryProvider.get());

          case 5: // tv.perception.android.aio.ui.comment.CommentViewModel 
          return (T) new CommentViewModel(singletonC.commentRepositoryProvider.get());

          case 6: // tv.perception.android.aio.ui.details.DetailsViewModel 
          // Receives the same cached CommentRepository instance that CommentViewModel (id 5) gets.
          return (T) new DetailsViewModel(singletonC.commentRepositoryProvider.get());

          case 7: // tv.perception.android.aio.ui.profile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonC.editProfiletRepositoryProvider.get());

          case 8: // tv.perception.android.aio.ui.event.EventViewModel 
          return (T) new EventViewModel(singletonC.eventRepositoryProvider.get());

          case 9: // tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel 
          // Shares the single LoginRepository with ids 0, 12, 17 and 20.
          return (T) new ForgetPasswordViewModel(singletonC.loginRepositoryProvider.get());

          case 10: // tv.perception.android.aio.ui.game.GameViewModel 
          return (T) new GameViewModel(singletonC.gameRepositoryProvider.get());

          case 11: // tv.perception.android.aio.ui.history.HistoryViewModel 
          return (T) new HistoryViewModel(singletonC.historyRepositoryProvider.get());

          case 12: // tv.perception.android.aio.ui.auth.login.LoginViewModel 
          return (T) new LoginViewModel(singletonC.loginRepositoryProvider.get());

          case 13: // tv.perception.android.aio.ui.main.home.MainViewModel 
          return (T) new MainViewModel(singletonC.mainRepositoryProvider.get());

          case 14: // tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel 
          return (T) new MovieDetailsViewModel(singletonC.movieDetailRepositoryProvider.get());

          case 15: // tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel 
          return (T) new MovieSeriesPopViewModel(singletonC.movieSeriesPopRepositoryProvider.get());

          case 16: // tv.perception.android.aio.ui.notifications.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.notificationRepositoryProvider.get());

          case 17: // tv.perception.android.aio.ui.auth.otp.OtpViewModel 
          return (T) new OtpViewModel(singletonC.loginRepositoryProvider.get());

          case 18: // tv.perception.android.aio.ui.exoplayer.PlayerViewModel 
          return (T) new PlayerViewModel(singletonC.playerRepositoryProvider.get());

          case 19: // tv.perception.android.aio.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.profiletRepositoryProvider.get());

          case 20: // tv.perception.android.aio.ui.auth.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonC.loginRepositoryProvider.get());

          case 21: // tv.perception.android.aio.ui.scanner.ScannerViewModel 
          return (T) new ScannerViewModel(singletonC.scannerRepositoryProvider.get());

          case 22: // tv.perception.android.aio.ui.main.search.SearchViewModel 
          // The SearchRepository it receives was built with both Retrofit instances, so creating
          // this ViewModel first brings up ids 1 and 24 on the root.
          return (T) new SearchViewModel(singletonC.searchRepositoryProvider.get());

          case 23: // tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel 
          return (T) new SeriesDetailsViewModel(singletonC.seriesDetailsRepositoryProvider.get());

          case 24: // tv.perception.android.aio.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonC.splashRepositoryProvider.get());

          // Any id outside 0 to 24 fails here with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the root component's only required input; the other setters take deprecated arguments
   * that are null-checked and then dropped.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required before build; a null argument throws NullPointerException here.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts the module only for call compatibility: the argument is null-checked and not stored,
     * and build does not depend on it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Same as above: NetworkModule is never stored, and the singleton bindings call its static
     * factory methods instead.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Each call creates a separate root component with its own singleton objects, so the app
     * should keep exactly one.
     */
    public AppAio_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppAio_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
