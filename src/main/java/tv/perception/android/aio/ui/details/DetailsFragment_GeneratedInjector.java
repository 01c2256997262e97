package tv.perception.android.aio.ui.details;

/**
 * Entry point through which DetailsFragment receives its injected fields.
 */
public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment fragment);
}
