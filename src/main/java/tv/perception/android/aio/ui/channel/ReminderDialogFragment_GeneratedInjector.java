package tv.perception.android.aio.ui.channel;

/**
 * Entry point through which ReminderDialogFragment receives its injected fields.
 */
public interface ReminderDialogFragment_GeneratedInjector {
  void injectReminderDialogFragment(ReminderDialogFragment fragment);
}
