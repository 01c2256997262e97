/*
 * Declares the Dagger component tree that Hilt uses for this app: a @Singleton root with nested
 * subcomponents for activity-retained, activity, ViewModel, fragment, view, view-with-fragment and
 * service lifetimes. Each parent installs a small builder module that names a child as a
 * subcomponent and binds that child's Builder to Hilt's generic builder type. Each parent also
 * implements the matching entry point, so Hilt's component managers can fetch that builder at run
 * time. The chain runs root, then retained, then activity and ViewModel, then fragment and view,
 * then view-with-fragment, with service hanging directly off the root. Bindings flow downward, so
 * anything in the root's modules, such as NetworkModule, is visible to every child, while the
 * injector interfaces decide which component fills each Android class's fields.
 */
package tv.perception.android.aio;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import tv.perception.android.aio.hilt.NetworkModule;
import tv.perception.android.aio.ui.WebViewActivity_GeneratedInjector;
import tv.perception.android.aio.ui.auth.LoginActivity_GeneratedInjector;
import tv.perception.android.aio.ui.auth.firstpage.AuthFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.firstpage.AuthViewModel_HiltModules;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetCodeFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel_HiltModules;
import tv.perception.android.aio.ui.auth.login.ActiveSessionDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.login.LoginFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.login.LoginViewModel_HiltModules;
import tv.perception.android.aio.ui.auth.otp.OtpFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.otp.OtpViewModel_HiltModules;
import tv.perception.android.aio.ui.auth.register.RegisterCodeFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.register.RegisterPasswordFragment_GeneratedInjector;
import tv.perception.android.aio.ui.auth.register.RegisterViewModel_HiltModules;
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity_GeneratedInjector;
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel_HiltModules;
import tv.perception.android.aio.ui.buyPackage.fragments.BuyPackageDetailFragment_GeneratedInjector;
import tv.perception.android.aio.ui.buyPackage.fragments.BuyPackageFragment_GeneratedInjector;
import tv.perception.android.aio.ui.cast.CastActivity_GeneratedInjector;
import tv.perception.android.aio.ui.cast.CastViewModel_HiltModules;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity_GeneratedInjector;
import tv.perception.android.aio.ui.channel.ChannelViewModel_HiltModules;
import tv.perception.android.aio.ui.channel.CustomDialogFragmentTwoButtons_GeneratedInjector;
import tv.perception.android.aio.ui.channel.DialogFragmentEvents_GeneratedInjector;
import tv.perception.android.aio.ui.channel.ReminderDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.comment.CommentFragment_GeneratedInjector;
import tv.perception.android.aio.ui.comment.CommentViewModel_HiltModules;
import tv.perception.android.aio.ui.contact.ContactActivity_GeneratedInjector;
import tv.perception.android.aio.ui.details.DetailsFragment_GeneratedInjector;
import tv.perception.android.aio.ui.details.DetailsViewModel_HiltModules;
import tv.perception.android.aio.ui.event.CategoryEventActivity_GeneratedInjector;
import tv.perception.android.aio.ui.event.EventActivity_GeneratedInjector;
import tv.perception.android.aio.ui.event.EventViewModel_HiltModules;
import tv.perception.android.aio.ui.exoplayer.PlayerActivity_GeneratedInjector;
import tv.perception.android.aio.ui.exoplayer.PlayerViewModel_HiltModules;
import tv.perception.android.aio.ui.exoplayer.fragments.AllChannelsDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.exoplayer.fragments.SeriesDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.exoplayer.fragments.SettingDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.filter.FilterActivity_GeneratedInjector;
import tv.perception.android.aio.ui.filter.OrderListActivity_GeneratedInjector;
import tv.perception.android.aio.ui.game.CategoryGameItemActivity_GeneratedInjector;
import tv.perception.android.aio.ui.game.GameDetailActivity_GeneratedInjector;
import tv.perception.android.aio.ui.game.GameViewModel_HiltModules;
import tv.perception.android.aio.ui.game.PlayGameActivity_GeneratedInjector;
import tv.perception.android.aio.ui.history.BuyItemListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.history.BuySubscriptionListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.history.HistoryActivity_GeneratedInjector;
import tv.perception.android.aio.ui.history.HistoryViewModel_HiltModules;
import tv.perception.android.aio.ui.internetLost.InternetLossActivity_GeneratedInjector;
import tv.perception.android.aio.ui.loading.LoadingFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.BlankActivity_GeneratedInjector;
import tv.perception.android.aio.ui.main.MainActivity_GeneratedInjector;
import tv.perception.android.aio.ui.main.PackageListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.bookmark.DownloadListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.bookmark.FavoriteListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.bookmark.MyListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.bookmark.ReminderFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.bookmark.WatchHistoryFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.category.CategoryFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.category.CategoryViewModel_HiltModules;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity_GeneratedInjector;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.categoryItems.CategoryPageFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.home.MainViewModel_HiltModules;
import tv.perception.android.aio.ui.main.home.PageFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.home.ProfileFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup_GeneratedInjector;
import tv.perception.android.aio.ui.main.popUp.MovieSeriesPopViewModel_HiltModules;
import tv.perception.android.aio.ui.main.popUp.SeriesDetailsPopup_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.CastSearchListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.ChannelListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.EpgListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.MovieListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.SearchFragment_GeneratedInjector;
import tv.perception.android.aio.ui.main.search.SearchViewModel_HiltModules;
import tv.perception.android.aio.ui.main.search.SeriesListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.movieDetails.CastMovieListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity_GeneratedInjector;
import tv.perception.android.aio.ui.movieDetails.MovieDetailsViewModel_HiltModules;
import tv.perception.android.aio.ui.movieDetails.SimilarMoviesFragment_GeneratedInjector;
import tv.perception.android.aio.ui.notifications.NotificationFragment_GeneratedInjector;
import tv.perception.android.aio.ui.notifications.NotificationViewModel_HiltModules;
import tv.perception.android.aio.ui.profile.ActiveDevicesActivity_GeneratedInjector;
import tv.perception.android.aio.ui.profile.EditProfileActivity_GeneratedInjector;
import tv.perception.android.aio.ui.profile.EditProfileViewModel_HiltModules;
import tv.perception.android.aio.ui.profile.LogoutDialogFragment_GeneratedInjector;
import tv.perception.android.aio.ui.profile.NewPasswordActivity_GeneratedInjector;
import tv.perception.android.aio.ui.profile.ProfileActivity_GeneratedInjector;
import tv.perception.android.aio.ui.profile.ProfileViewModel_HiltModules;
import tv.perception.android.aio.ui.profile.SubtitleStyleActivity_GeneratedInjector;
import tv.perception.android.aio.ui.scanner.ScannerActivity_GeneratedInjector;
import tv.perception.android.aio.ui.scanner.ScannerViewModel_HiltModules;
import tv.perception.android.aio.ui.seriesDetails.EpisodeListFragment_GeneratedInjector;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity_GeneratedInjector;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailsFragment_GeneratedInjector;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailsViewModel_HiltModules;
import tv.perception.android.aio.ui.splash.SplashActivity_GeneratedInjector;
import tv.perception.android.aio.ui.splash.SplashViewModel_HiltModules;
import tv.perception.android.aio.ui.update.UpdateActivity_GeneratedInjector;

/**
 * Serves only as a namespace: every nested type is static and Dagger reads their annotations to
 * build the graph. Declaration order here does not matter, but each child must be named as a
 * subcomponent by a builder module installed in its parent, or nothing can build it.
 */
public final class AppAio_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its nested types are used.
   */
  private AppAio_HiltComponents() {
  }

  /**
   * Innermost component, a child of FragmentC through ViewWithFragmentCBuilderModule. It installs
   * no modules and extends no injector interfaces, so it only inherits bindings from the fragment,
   * activity, retained and root components above it. A view that needs app bindings while attached
   * to a fragment would need its injector interface listed here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's generic builder so ViewWithFragmentCBuilderModule can bind it as
     * ViewWithFragmentComponentBuilder; Hilt's view component manager asks FragmentC for that
     * generic type through the entry point FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, reached from ActivityC through FragmentCBuilderModule, and parent of
   * ViewWithFragmentC through the module it installs. Each *_GeneratedInjector interface it
   * extends contributes an inject method for one fragment or dialog fragment, so fragment fields
   * are filled here from the bindings of this fragment, its activity, the retained component and
   * the root. A fragment missing from this list cannot be injected by this component.
   * DefaultViewModelFactories.FragmentEntryPoint lets fragments reach Hilt's ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AuthFragment_GeneratedInjector, ForgetCodeFragment_GeneratedInjector, ForgetPasswordFragment_GeneratedInjector, ActiveSessionDialogFragment_GeneratedInjector, LoginFragment_GeneratedInjector, OtpFragment_GeneratedInjector, RegisterCodeFragment_GeneratedInjector, RegisterPasswordFragment_GeneratedInjector, BuyPackageDetailFragment_GeneratedInjector, BuyPackageFragment_GeneratedInjector, CustomDialogFragmentTwoButtons_GeneratedInjector, DialogFragmentEvents_GeneratedInjector, ReminderDialogFragment_GeneratedInjector, CommentFragment_GeneratedInjector, DetailsFragment_GeneratedInjector, AllChannelsDialogFragment_GeneratedInjector, SeriesDialogFragment_GeneratedInjector, SettingDialogFragment_GeneratedInjector, BuyItemListFragment_GeneratedInjector, BuySubscriptionListFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, DownloadListFragment_GeneratedInjector, FavoriteListFragment_GeneratedInjector, MyListFragment_GeneratedInjector, ReminderFragment_GeneratedInjector, WatchHistoryFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, CategoryItemFragment_GeneratedInjector, CategoryPageFragment_GeneratedInjector, PageFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, MovieDetailsPopup_GeneratedInjector, SeriesDetailsPopup_GeneratedInjector, CastSearchListFragment_GeneratedInjector, ChannelListFragment_GeneratedInjector, EpgListFragment_GeneratedInjector, MovieListFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SeriesListFragment_GeneratedInjector, CastMovieListFragment_GeneratedInjector, SimilarMoviesFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, LogoutDialogFragment_GeneratedInjector, EpisodeListFragment_GeneratedInjector, SeriesDetailsFragment_GeneratedInjector {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule; FragmentComponentManager
    // obtains it through ActivityC's FragmentComponentBuilderEntryPoint when a fragment needs its
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views attached directly to an activity, reached from ActivityC through
   * ViewCBuilderModule. Like ViewWithFragmentC it lists no modules or injectors, so it adds
   * nothing beyond inherited bindings. It is not the parent of ViewWithFragmentC, which hangs off
   * FragmentC instead, so a plain view cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager gets this, as the generic ViewComponentBuilder bound in
     * ViewCBuilderModule, through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one ViewModel's binding into the map that HiltViewModelFactory
   * reads, and HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the base declarations for
   * that map. Every ViewModel listed here has a KeyModule twin in ActivityRetainedC: the keys tell
   * the factory which ViewModels are Hilt's, and the bindings here do the construction. Adding a
   * ViewModel therefore needs entries in both lists. The component implements
   * ViewModelFactoriesEntryPoint so the factory can pull that map out.
   */
  @Subcomponent(
      modules = {
      AuthViewModel_HiltModules.BindsModule.class,
      BuyPackageViewModel_HiltModules.BindsModule.class,
      CastViewModel_HiltModules.BindsModule.class,
      CategoryViewModel_HiltModules.BindsModule.class,
      ChannelViewModel_HiltModules.BindsModule.class,
      CommentViewModel_HiltModules.BindsModule.class,
      DetailsViewModel_HiltModules.BindsModule.class,
      EditProfileViewModel_HiltModules.BindsModule.class,
      EventViewModel_HiltModules.BindsModule.class,
      ForgetPasswordViewModel_HiltModules.BindsModule.class,
      GameViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HistoryViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MovieDetailsViewModel_HiltModules.BindsModule.class,
      MovieSeriesPopViewModel_HiltModules.BindsModule.class,
      NotificationViewModel_HiltModules.BindsModule.class,
      OtpViewModel_HiltModules.BindsModule.class,
      PlayerViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      RegisterViewModel_HiltModules.BindsModule.class,
      ScannerViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SeriesDetailsViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class
  }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelComponentBuilder is what HiltViewModelFactory uses to build a fresh ViewModelC for
    // each ViewModel it creates, so a binding scoped to this component is shared only inside one
    // ViewModel's graph.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, created under ActivityRetainedC. Each injector interface it extends
   * fills one activity, so an activity missing from the list gets no fields injected here.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   * HiltWrapper_ActivityModule exposes the current activity as a binding, and the
   * DefaultViewModelFactories module feeds the default factory used by the activities and
   * fragments below. Its entry points let Hilt fetch the fragment and view builders and, through
   * ActivityCreatorEntryPoint, the ViewModel keys and ViewModelC builder held by the retained
   * parent.
   */
  @Subcomponent(
      modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, WebViewActivity_GeneratedInjector, LoginActivity_GeneratedInjector, BuyPackageActivity_GeneratedInjector, CastActivity_GeneratedInjector, ChannelLiveActivity_GeneratedInjector, ContactActivity_GeneratedInjector, CategoryEventActivity_GeneratedInjector, EventActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, FilterActivity_GeneratedInjector, OrderListActivity_GeneratedInjector, CategoryGameItemActivity_GeneratedInjector, GameDetailActivity_GeneratedInjector, PlayGameActivity_GeneratedInjector, HistoryActivity_GeneratedInjector, InternetLossActivity_GeneratedInjector, BlankActivity_GeneratedInjector, MainActivity_GeneratedInjector, CategoryItemActivity_GeneratedInjector, MovieDetailActivity_GeneratedInjector, ActiveDevicesActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, NewPasswordActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, SubtitleStyleActivity_GeneratedInjector, ScannerActivity_GeneratedInjector, SeriesDetailActivity_GeneratedInjector, SplashActivity_GeneratedInjector, UpdateActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule; ActivityComponentManager
    // reaches it through ActivityRetainedC, so each new ActivityC is built under the retained
    // component that survives for that activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of one activity; each new ActivityC is built
   * from it. It installs the builder modules for ActivityC and ViewModelC, the KeyModules naming
   * the Hilt ViewModels, and the lifecycle module whose ActivityRetainedLifecycle it exposes
   * through its entry point so clean-up listeners can be registered. A binding scoped here is
   * shared across recreations of the same activity but not between different activities.
   */
  @Subcomponent(
      modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      AuthViewModel_HiltModules.KeyModule.class,
      BuyPackageViewModel_HiltModules.KeyModule.class,
      CastViewModel_HiltModules.KeyModule.class,
      CategoryViewModel_HiltModules.KeyModule.class,
      ChannelViewModel_HiltModules.KeyModule.class,
      CommentViewModel_HiltModules.KeyModule.class,
      DetailsViewModel_HiltModules.KeyModule.class,
      EditProfileViewModel_HiltModules.KeyModule.class,
      EventViewModel_HiltModules.KeyModule.class,
      ForgetPasswordViewModel_HiltModules.KeyModule.class,
      GameViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HistoryViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      MovieDetailsViewModel_HiltModules.KeyModule.class,
      MovieSeriesPopViewModel_HiltModules.KeyModule.class,
      NotificationViewModel_HiltModules.KeyModule.class,
      OtpViewModel_HiltModules.KeyModule.class,
      PlayerViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      RegisterViewModel_HiltModules.KeyModule.class,
      ScannerViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SeriesDetailsViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class
  }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder; the root exposes it through its retained-builder
    // entry point, which makes the retained component a direct child of SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of the root through ServiceCBuilderModule. It installs
   * no modules and extends no injector interfaces, so services see only root bindings, such as
   * those from NetworkModule and ApplicationContextModule, and no service class is injected by
   * this component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager fetches this, as the generic ServiceComponentBuilder, through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkModule.class
  }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, AppAio_GeneratedInjector {
  }
  /**
   * Declares ViewWithFragmentC as a subcomponent of whichever component installs this module,
   * which here is only FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity component and lets
   * fragments see activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets requests for FragmentComponentBuilder, such as the one behind ActivityC's entry point,
     * resolve to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC sits beside FragmentC rather than under it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder for ActivityC's view-builder entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ViewModelC is a sibling of ActivityC and its bindings
   * cannot depend on per-activity bindings such as the activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelComponentBuilder, which ActivityC inherits and hands to
     * HiltViewModelFactory through ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, making each ActivityC a child of the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder, which ActivityRetainedC exposes through
     * ActivityComponentBuilderEntryPoint, to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for the root's
     * retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC; ServiceC is therefore a sibling of ActivityRetainedC and sees
   * none of the activity, fragment or ViewModel bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder for the root's service-builder entry
     * point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
