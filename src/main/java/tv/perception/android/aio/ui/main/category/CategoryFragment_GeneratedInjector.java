/*
 * One method a Hilt component implements to inject dependencies into CategoryFragment.
 */
package tv.perception.android.aio.ui.main.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
