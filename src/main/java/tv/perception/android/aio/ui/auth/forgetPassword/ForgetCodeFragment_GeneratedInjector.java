/*
 * Declares one method that receives a ForgetCodeFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.forgetPassword;

public interface ForgetCodeFragment_GeneratedInjector {
  void injectForgetCodeFragment(ForgetCodeFragment unsafeCastToThis);
}
