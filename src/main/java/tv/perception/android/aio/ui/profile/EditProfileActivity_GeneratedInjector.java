/*
 * Declares the one method that supplies dependencies to an EditProfileActivity.
 */
package tv.perception.android.aio.ui.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
