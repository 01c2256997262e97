/*
 * Declares the one method that supplies dependencies to an ActiveDevicesActivity.
 */
package tv.perception.android.aio.ui.profile;

public interface ActiveDevicesActivity_GeneratedInjector {
  void injectActiveDevicesActivity(ActiveDevicesActivity activeDevicesActivity);
}
