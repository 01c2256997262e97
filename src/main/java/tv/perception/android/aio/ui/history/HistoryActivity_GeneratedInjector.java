/*
 * Declares the single method a Dagger component implements to inject a HistoryActivity.
 */
package tv.perception.android.aio.ui.history;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity activity);
}
