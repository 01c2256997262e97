/*
 * Declares one method that receives an ActiveSessionDialogFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.login;

public interface ActiveSessionDialogFragment_GeneratedInjector {
  void injectActiveSessionDialogFragment(ActiveSessionDialogFragment unsafeCastToThis);
}
