/*
 * Declares one method that receives a BuyPackageActivity for dependency injection.
 */
package tv.perception.android.aio.ui.buyPackage;

public interface BuyPackageActivity_GeneratedInjector {
  void injectBuyPackageActivity(BuyPackageActivity unsafeCastToThis);
}
