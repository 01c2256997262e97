/*
 * Builds NotificationViewModel objects for Dagger. get pulls a NotificationRepository from the
 * stored provider and passes it to newInstance, so each call yields a new view model. create
 * simply wraps the given provider in a new factory.
 */
package tv.perception.android.aio.ui.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.NotificationRepository;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Each get queries this provider again, so whether view models share a repository depends on the
   * provider's scope.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  /**
   * Static and provider-free, so a caller that already has a repository can construct the view
   * model directly.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
