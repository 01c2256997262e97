/*
 * One method a Hilt component implements to inject dependencies into MyListFragment.
 */
package tv.perception.android.aio.ui.main.bookmark;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
