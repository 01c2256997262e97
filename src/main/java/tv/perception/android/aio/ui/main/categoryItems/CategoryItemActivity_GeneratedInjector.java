/*
 * One method a Hilt component implements to inject dependencies into CategoryItemActivity.
 */
package tv.perception.android.aio.ui.main.categoryItems;

public interface CategoryItemActivity_GeneratedInjector {
  void injectCategoryItemActivity(CategoryItemActivity categoryItemActivity);
}
