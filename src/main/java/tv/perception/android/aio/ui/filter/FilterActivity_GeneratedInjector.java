/*
 * Declares the single method a Dagger component implements to inject a FilterActivity.
 */
package tv.perception.android.aio.ui.filter;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity activity);
}
