/*
 * Declares the one method that supplies dependencies to a SubtitleStyleActivity.
 */
package tv.perception.android.aio.ui.profile;

public interface SubtitleStyleActivity_GeneratedInjector {
  void injectSubtitleStyleActivity(SubtitleStyleActivity subtitleStyleActivity);
}
