/*
 * One method a Hilt component implements to inject dependencies into CastSearchListFragment.
 */
package tv.perception.android.aio.ui.main.search;

public interface CastSearchListFragment_GeneratedInjector {
  void injectCastSearchListFragment(CastSearchListFragment castSearchListFragment);
}
