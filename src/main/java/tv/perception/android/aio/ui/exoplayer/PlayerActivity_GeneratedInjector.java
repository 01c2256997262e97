/*
 * Declares the single method a Dagger component implements to inject a PlayerActivity.
 */
package tv.perception.android.aio.ui.exoplayer;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity activity);
}
