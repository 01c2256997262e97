/*
 * Declares the one method that supplies dependencies to a SimilarMoviesFragment.
 */
package tv.perception.android.aio.ui.movieDetails;

public interface SimilarMoviesFragment_GeneratedInjector {
  void injectSimilarMoviesFragment(SimilarMoviesFragment similarMoviesFragment);
}
