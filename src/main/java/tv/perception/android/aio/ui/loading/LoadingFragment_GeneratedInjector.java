/*
 * Declares the single method a Dagger component implements to inject a LoadingFragment.
 */
package tv.perception.android.aio.ui.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment fragment);
}
