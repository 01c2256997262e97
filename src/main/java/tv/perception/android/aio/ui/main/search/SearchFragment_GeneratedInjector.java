/*
 * One method a Hilt component implements to inject dependencies into SearchFragment.
 */
package tv.perception.android.aio.ui.main.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
