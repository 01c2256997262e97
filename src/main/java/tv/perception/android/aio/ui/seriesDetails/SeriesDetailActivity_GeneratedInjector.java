/*
 * Declares the hook for injecting dependencies into a SeriesDetailActivity.
 */
package tv.perception.android.aio.ui.seriesDetails;

public interface SeriesDetailActivity_GeneratedInjector {
  void injectSeriesDetailActivity(SeriesDetailActivity seriesDetailActivity);
}
