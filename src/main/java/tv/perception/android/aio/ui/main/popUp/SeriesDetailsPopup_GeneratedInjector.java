/*
 * One method a Hilt component implements to inject dependencies into SeriesDetailsPopup.
 */
package tv.perception.android.aio.ui.main.popUp;

public interface SeriesDetailsPopup_GeneratedInjector {
  void injectSeriesDetailsPopup(SeriesDetailsPopup seriesDetailsPopup);
}
