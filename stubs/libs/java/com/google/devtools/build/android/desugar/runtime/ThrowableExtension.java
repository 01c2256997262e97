/*
 * Stand-in for com.google.devtools.build.android.desugar.runtime.ThrowableExtension, the runtime
 * class Android's desugaring tool puts into apps (no registry serves it). The older client's models
 * call it to print caught exceptions; on this Java runtime that is plain Throwable.printStackTrace.
 * Only the member the callers use.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
