/*
 * Declares the single method a Dagger component implements to inject an OrderListActivity.
 */
package tv.perception.android.aio.ui.filter;

public interface OrderListActivity_GeneratedInjector {
  void injectOrderListActivity(OrderListActivity activity);
}
