/*
 * Declares one method that receives a RegisterCodeFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.register;

public interface RegisterCodeFragment_GeneratedInjector {
  void injectRegisterCodeFragment(RegisterCodeFragment unsafeCastToThis);
}
