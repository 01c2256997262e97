package tv.perception.android.aio.ui.buyPackage.fragments;

/**
 * Entry point through which BuyPackageFragment receives its injected fields.
 */
public interface BuyPackageFragment_GeneratedInjector {
  void injectBuyPackageFragment(BuyPackageFragment fragment);
}
