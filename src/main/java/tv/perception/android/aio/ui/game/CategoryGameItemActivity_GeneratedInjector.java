/*
 * Declares the single method a Dagger component implements to inject a CategoryGameItemActivity.
 */
package tv.perception.android.aio.ui.game;

public interface CategoryGameItemActivity_GeneratedInjector {
  void injectCategoryGameItemActivity(CategoryGameItemActivity activity);
}
