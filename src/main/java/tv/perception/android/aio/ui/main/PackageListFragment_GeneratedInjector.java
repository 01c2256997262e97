/*
 * One method a Hilt component implements to inject dependencies into PackageListFragment.
 */
package tv.perception.android.aio.ui.main;

public interface PackageListFragment_GeneratedInjector {
  void injectPackageListFragment(PackageListFragment packageListFragment);
}
