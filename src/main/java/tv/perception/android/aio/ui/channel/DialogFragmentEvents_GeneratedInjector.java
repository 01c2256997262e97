package tv.perception.android.aio.ui.channel;

/**
 * Entry point through which DialogFragmentEvents receives its injected fields.
 */
public interface DialogFragmentEvents_GeneratedInjector {
  void injectDialogFragmentEvents(DialogFragmentEvents fragment);
}
