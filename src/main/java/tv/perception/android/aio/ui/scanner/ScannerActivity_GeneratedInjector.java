/*
 * Declares the one method that supplies dependencies to a ScannerActivity.
 */
package tv.perception.android.aio.ui.scanner;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
