/*
 * Declares the single method a Dagger component implements to inject a SettingDialogFragment.
 */
package tv.perception.android.aio.ui.exoplayer.fragments;

public interface SettingDialogFragment_GeneratedInjector {
  void injectSettingDialogFragment(SettingDialogFragment fragment);
}
