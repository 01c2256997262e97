/*
 * One method a Hilt component implements to inject dependencies into MainActivity.
 */
package tv.perception.android.aio.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
