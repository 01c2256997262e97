/*
 * Declares the one method that supplies dependencies to a LogoutDialogFragment.
 */
package tv.perception.android.aio.ui.profile;

public interface LogoutDialogFragment_GeneratedInjector {
  void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
