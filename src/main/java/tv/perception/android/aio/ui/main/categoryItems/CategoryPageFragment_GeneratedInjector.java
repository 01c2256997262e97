/*
 * One method a Hilt component implements to inject dependencies into CategoryPageFragment.
 */
package tv.perception.android.aio.ui.main.categoryItems;

public interface CategoryPageFragment_GeneratedInjector {
  void injectCategoryPageFragment(CategoryPageFragment categoryPageFragment);
}
