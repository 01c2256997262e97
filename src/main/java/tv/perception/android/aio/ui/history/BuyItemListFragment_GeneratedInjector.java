/*
 * Declares the single method a Dagger component implements to inject a BuyItemListFragment.
 */
package tv.perception.android.aio.ui.history;

public interface BuyItemListFragment_GeneratedInjector {
  void injectBuyItemListFragment(BuyItemListFragment fragment);
}
