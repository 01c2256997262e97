/*
 * Declares the single method a Dagger component implements to inject a GameDetailActivity.
 */
package tv.perception.android.aio.ui.game;

public interface GameDetailActivity_GeneratedInjector {
  void injectGameDetailActivity(GameDetailActivity activity);
}
