/*
 * Declares the one method that supplies dependencies to a CastMovieListFragment.
 */
package tv.perception.android.aio.ui.movieDetails;

public interface CastMovieListFragment_GeneratedInjector {
  void injectCastMovieListFragment(CastMovieListFragment castMovieListFragment);
}
