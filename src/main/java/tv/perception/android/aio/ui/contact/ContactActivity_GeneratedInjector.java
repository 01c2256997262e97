package tv.perception.android.aio.ui.contact;

/**
 * Entry point through which ContactActivity receives its injected fields.
 */
public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity activity);
}
