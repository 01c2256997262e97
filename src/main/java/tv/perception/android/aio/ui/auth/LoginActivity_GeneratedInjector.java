/*
 * Declares one method that receives a LoginActivity for dependency injection.
 */
package tv.perception.android.aio.ui.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity unsafeCastToThis);
}
