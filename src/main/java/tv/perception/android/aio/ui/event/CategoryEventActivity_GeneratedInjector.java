/*
 * Declares the single method a Dagger component implements to inject a CategoryEventActivity.
 */
package tv.perception.android.aio.ui.event;

public interface CategoryEventActivity_GeneratedInjector {
  void injectCategoryEventActivity(CategoryEventActivity activity);
}
