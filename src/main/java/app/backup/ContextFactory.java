/*
 * Serves the application context kept by AppModule, so every get() returns that same instance
 * rather than an activity's context.
 */
package app.backup;

import android.content.Context;
import javax.inject.Provider;

/**
 * Builds the graph's Context.
 */
public final class ContextFactory implements Provider<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
