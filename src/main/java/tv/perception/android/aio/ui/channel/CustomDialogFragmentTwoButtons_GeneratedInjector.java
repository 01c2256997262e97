package tv.perception.android.aio.ui.channel;

/**
 * Entry point through which CustomDialogFragmentTwoButtons receives its injected fields.
 */
public interface CustomDialogFragmentTwoButtons_GeneratedInjector {
  void injectCustomDialogFragmentTwoButtons(CustomDialogFragmentTwoButtons fragment);
}
