package tv.perception.android.aio.ui.cast;

/**
 * Entry point through which CastActivity receives its injected fields.
 */
public interface CastActivity_GeneratedInjector {
  void injectCastActivity(CastActivity activity);
}
