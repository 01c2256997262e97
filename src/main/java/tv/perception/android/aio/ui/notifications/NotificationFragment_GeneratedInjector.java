/*
 * Declares the one method that supplies dependencies to a NotificationFragment.
 */
package tv.perception.android.aio.ui.notifications;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
