/*
 * Declares the hook for injecting dependencies into an EpisodeListFragment.
 */
package tv.perception.android.aio.ui.seriesDetails;

public interface EpisodeListFragment_GeneratedInjector {
  void injectEpisodeListFragment(EpisodeListFragment episodeListFragment);
}
