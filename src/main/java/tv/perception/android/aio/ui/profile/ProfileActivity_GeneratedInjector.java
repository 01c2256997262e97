/*
 * Declares the one method that supplies dependencies to a ProfileActivity.
 */
package tv.perception.android.aio.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
