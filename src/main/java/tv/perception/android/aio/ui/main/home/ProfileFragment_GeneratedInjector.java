/*
 * One method a Hilt component implements to inject dependencies into ProfileFragment.
 */
package tv.perception.android.aio.ui.main.home;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
