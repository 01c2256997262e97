/*
 * Declares the single method a Dagger component implements to inject a
 * BuySubscriptionListFragment.
 */
package tv.perception.android.aio.ui.history;

public interface BuySubscriptionListFragment_GeneratedInjector {
  void injectBuySubscriptionListFragment(BuySubscriptionListFragment fragment);
}
