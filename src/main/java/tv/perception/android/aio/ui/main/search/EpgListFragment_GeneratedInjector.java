/*
 * One method a Hilt component implements to inject dependencies into EpgListFragment.
 */
package tv.perception.android.aio.ui.main.search;

public interface EpgListFragment_GeneratedInjector {
  void injectEpgListFragment(EpgListFragment epgListFragment);
}
