/*
 * Declares one method that receives an AuthFragment for dependency injection.
 */
package tv.perception.android.aio.ui.auth.firstpage;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment unsafeCastToThis);
}
