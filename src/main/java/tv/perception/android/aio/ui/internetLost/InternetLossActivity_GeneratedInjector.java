/*
 * Declares the single method a Dagger component implements to inject an InternetLossActivity.
 */
package tv.perception.android.aio.ui.internetLost;

public interface InternetLossActivity_GeneratedInjector {
  void injectInternetLossActivity(InternetLossActivity activity);
}
