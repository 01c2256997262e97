/*
 * Declares one method that receives a ForgetPasswordFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.forgetPassword;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment unsafeCastToThis);
}
