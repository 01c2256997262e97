/*
 * One method a Hilt component implements to inject dependencies into CategoryItemFragment.
 */
package tv.perception.android.aio.ui.main.categoryItems;

public interface CategoryItemFragment_GeneratedInjector {
  void injectCategoryItemFragment(CategoryItemFragment categoryItemFragment);
}
