/*
 * Declares the single method a Dagger component implements to inject an EventActivity.
 */
package tv.perception.android.aio.ui.event;

public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity activity);
}
