/*
 * Declares one method that receives a WebViewActivity for dependency injection.
 */
package tv.perception.android.aio.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity unsafeCastToThis);
}
