/*
 * Declares one method that receives an OtpFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.otp;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment unsafeCastToThis);
}
