/*
 * Declares the one method that supplies dependencies to a MovieDetailActivity.
 */
package tv.perception.android.aio.ui.movieDetails;

public interface MovieDetailActivity_GeneratedInjector {
  void injectMovieDetailActivity(MovieDetailActivity movieDetailActivity);
}
