/*
 * One method a Hilt component implements to inject dependencies into MovieDetailsPopup.
 */
package tv.perception.android.aio.ui.main.popUp;

public interface MovieDetailsPopup_GeneratedInjector {
  void injectMovieDetailsPopup(MovieDetailsPopup movieDetailsPopup);
}
