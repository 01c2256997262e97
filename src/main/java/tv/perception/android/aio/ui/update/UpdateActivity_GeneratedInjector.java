/*
 * Declares the hook for injecting dependencies into an UpdateActivity.
 */
package tv.perception.android.aio.ui.update;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
