/*
 * Declares the hook for injecting dependencies into a SeriesDetailsFragment.
 */
package tv.perception.android.aio.ui.seriesDetails;

public interface SeriesDetailsFragment_GeneratedInjector {
  void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment);
}
