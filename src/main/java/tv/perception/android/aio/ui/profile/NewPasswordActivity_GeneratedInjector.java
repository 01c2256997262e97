/*
 * Declares the one method that supplies dependencies to a NewPasswordActivity.
 */
package tv.perception.android.aio.ui.profile;

public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
