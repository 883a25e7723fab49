/*
 * Supplies the Controller by handing get() straight to the wrapped controller provider, so whether
 * callers share one Controller depends on that provider; the context provider is stored but get()
 * does not read it.
 */
package app.backup;

import android.content.Context;
import javax.inject.Provider;

/**
 * The controller of the context the graph was built for.
 */
public final class ControllerContextFactory implements Provider<Controller> {
    private final Provider<Controller> controllerProvider;
    private final Provider<Context> contextProvider;

    public ControllerContextFactory(Provider<Controller> controllerProvider, Provider<Context> contextProvider) {
        this.controllerProvider = controllerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Controller get() {
        return controllerProvider.get();
    }
}
