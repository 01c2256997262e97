package tv.perception.android.aio.ui.buyPackage.fragments;

/**
 * Entry point through which BuyPackageDetailFragment receives its injected fields.
 */
public interface BuyPackageDetailFragment_GeneratedInjector {
  void injectBuyPackageDetailFragment(BuyPackageDetailFragment fragment);
}
