/*
 * Declares the single method a Dagger component implements to inject a SeriesDialogFragment.
 */
package tv.perception.android.aio.ui.exoplayer.fragments;

public interface SeriesDialogFragment_GeneratedInjector {
  void injectSeriesDialogFragment(SeriesDialogFragment fragment);
}
