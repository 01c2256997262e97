/*
 * Stand-in for com.google.android.exoplayer2.ext.ima.ImaAdsLoader, the ExoPlayer IMA extension
 * (com.google.android.exoplayer:extension-ima), which no registry serves for ExoPlayer 2.14.2.
 * No ad service is contacted: when AdsMediaSource starts the loader, it reports an ad playback state
 * without ad groups, so the content plays on its own and no ad events are sent. Only the members the
 * app calls are here.
 */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

  /** Collects the loader settings; they would only matter to an ad service. */
  public static final class Builder {
    private final Context context;
    @Nullable private AdEvent.AdEventListener adEventListener;
    @Nullable private ImaSdkSettings imaSdkSettings;
    private int mediaLoadTimeoutMs;
    private int vastLoadTimeoutMs;

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      this.adEventListener = adEventListener;
      return this;
    }

    public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
      this.imaSdkSettings = imaSdkSettings;
      return this;
    }

    public Builder setMediaLoadTimeoutMs(int mediaLoadTimeoutMs) {
      this.mediaLoadTimeoutMs = mediaLoadTimeoutMs;
      return this;
    }

    public Builder setVastLoadTimeoutMs(int vastLoadTimeoutMs) {
      this.vastLoadTimeoutMs = vastLoadTimeoutMs;
      return this;
    }

    public ImaAdsLoader buildForAdTag(Uri adTagUri) {
      return new ImaAdsLoader(adTagUri);
    }
  }

  private final Uri adTagUri;
  @Nullable private Player player;

  private ImaAdsLoader(Uri adTagUri) {
    this.adTagUri = adTagUri;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(
      AdsMediaSource adsMediaSource,
      DataSpec adTagDataSpec,
      Object adsId,
      AdViewProvider adViewProvider,
      EventListener eventListener) {
    // No ad tag is requested: an ad playback state with no ad groups lets the content start.
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {}
}
