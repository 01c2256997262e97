/*
 * Declares one method that receives a LoginFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment unsafeCastToThis);
}
