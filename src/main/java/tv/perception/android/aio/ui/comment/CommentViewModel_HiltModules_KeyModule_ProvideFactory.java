/*
 * Supplies, through Dagger, the string key under which the comment view model is registered. Both
 * get() and the static provide() read CommentViewModel_HiltModules.KeyModule.provide() and pass it
 * through a null check.
 */
package tv.perception.android.aio.ui.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so injected and direct lookups get the same key.
    return provide();
  }

  public static CommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, which creates the single instance
     * lazily without locking.
     */
    private static final CommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
