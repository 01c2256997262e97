/*
 * One method a Hilt component implements to inject dependencies into DownloadListFragment.
 */
package tv.perception.android.aio.ui.main.bookmark;

public interface DownloadListFragment_GeneratedInjector {
  void injectDownloadListFragment(DownloadListFragment downloadListFragment);
}
