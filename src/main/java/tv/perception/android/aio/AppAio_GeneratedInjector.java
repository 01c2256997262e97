package tv.perception.android.aio;

/**
 * Entry point through which AppAio receives its injected fields; SingletonC implements it.
 */
public interface AppAio_GeneratedInjector {
  void injectAppAio(AppAio appAio);
}
