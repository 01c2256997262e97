/*
 * Declares the single method a Dagger component implements to inject a PlayGameActivity.
 */
package tv.perception.android.aio.ui.game;

public interface PlayGameActivity_GeneratedInjector {
  void injectPlayGameActivity(PlayGameActivity activity);
}
