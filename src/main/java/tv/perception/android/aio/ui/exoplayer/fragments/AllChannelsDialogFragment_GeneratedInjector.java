/*
 * Declares the single method a Dagger component implements to inject an AllChannelsDialogFragment.
 */
package tv.perception.android.aio.ui.exoplayer.fragments;

public interface AllChannelsDialogFragment_GeneratedInjector {
  void injectAllChannelsDialogFragment(AllChannelsDialogFragment fragment);
}
