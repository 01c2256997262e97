/*
 * One method a Hilt component implements to inject dependencies into BlankActivity.
 */
package tv.perception.android.aio.ui.main;

public interface BlankActivity_GeneratedInjector {
  void injectBlankActivity(BlankActivity blankActivity);
}
