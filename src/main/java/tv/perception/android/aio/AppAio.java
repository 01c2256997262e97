package tv.perception.android.aio;

import android.app.Application;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import tv.perception.android.aio.hilt.NetworkModule_ProvideCalligraphyDefaultConfigFactory;
import tv.perception.android.aio.models.DownloadItems;
import tv.perception.android.aio.ui.download.DownloadTracker;

/**
 * The application: the root of the Hilt graph (DaggerAppAio_HiltComponents_SingletonC, built on
 * first use from this application's context), the Hawk store, the ViewPump default font, and the
 * offline-download objects that screens and the download service share.
 */
public class AppAio extends Application implements GeneratedComponentManagerHolder {
  private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

  private static AppAio instance;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppAio_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(AppAio.this))
          .build();
    }
  });

  private DatabaseProvider databaseProvider;

  private Cache downloadCache;

  private DownloadManager downloadManager;

  private DownloadTracker downloadTracker;

  /**
   * Items queued for download in this run; the screens that queue them also persist the full list
   * under "DOWNLOAD_VIDEO_LIST".
   */
  private final ArrayList<DownloadItems> videoModels = new ArrayList<>();

  public static AppAio getInstance() {
    return instance;
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes first, as in a Hilt application, so that it is done before any activity.
    ((AppAio_GeneratedInjector) generatedComponent()).injectAppAio(UnsafeCasts.<AppAio>unsafeCast(this));
    super.onCreate();
    instance = this;
    Hawk.init(this).build();
    ViewPump.init(NetworkModule_ProvideCalligraphyDefaultConfigFactory.provideCalligraphyDefaultConfig());
  }

  public ArrayList<DownloadItems> getVideoModels() {
    return videoModels;
  }

  /**
   * Extension decoders are preferred when asked for and present; none present means the platform
   * decoders.
   */
  public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
    int extensionRendererMode = preferExtensionRenderer
        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
    return new DefaultRenderersFactory(this).setExtensionRendererMode(extensionRendererMode);
  }

  /**
   * Reads through the download cache, so downloaded media play offline; anything not cached comes
   * from the network and is not written to the cache.
   */
  public DataSource.Factory buildDataSourceFactory() {
    DataSource.Factory upstreamFactory = new DefaultDataSourceFactory(this, new DefaultHttpDataSource.Factory());
    return new CacheDataSource.Factory()
        .setCache(getDownloadCache())
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setCacheWriteDataSinkFactory(null);
  }

  public synchronized DownloadManager getDownloadManager() {
    ensureDownloadManagerInitialized();
    return downloadManager;
  }

  public synchronized DownloadTracker getDownloadTracker() {
    ensureDownloadManagerInitialized();
    return downloadTracker;
  }

  private synchronized void ensureDownloadManagerInitialized() {
    if (downloadManager == null) {
      downloadManager = new DownloadManager(this, getDatabaseProvider(), getDownloadCache(),
          new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(6));
      downloadTracker = new DownloadTracker(downloadManager);
    }
  }

  private synchronized DatabaseProvider getDatabaseProvider() {
    if (databaseProvider == null) {
      databaseProvider = new ExoDatabaseProvider(this);
    }
    return databaseProvider;
  }

  private synchronized Cache getDownloadCache() {
    if (downloadCache == null) {
      File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
      downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
    }
    return downloadCache;
  }

  private File getDownloadDirectory() {
    File directory = getExternalFilesDir(null);
    return directory != null ? directory : getFilesDir();
  }
}
