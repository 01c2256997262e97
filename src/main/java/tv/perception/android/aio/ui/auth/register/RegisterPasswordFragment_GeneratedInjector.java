/*
 * Declares one method that receives a RegisterPasswordFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.register;

public interface RegisterPasswordFragment_GeneratedInjector {
  void injectRegisterPasswordFragment(RegisterPasswordFragment unsafeCastToThis);
}
