/*
 * Builds a new Worker on each get(), asking the name, clock, context, paths and executor providers
 * now. The callback provider is only wrapped in a Lazy, so the Callback waits until the Worker
 * first asks for it.
 */
package app.backup;

import android.content.Context;
import dagger.internal.DoubleCheck;
import java.time.Clock;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the graph's Worker.
 */
public final class WorkerFactory implements Provider<Worker> {
    private final Provider<String> nameProvider;
    /**
     * Not called in get(); wrapped lazily instead.
     */
    private final Provider<Callback> callbackProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Paths> pathsProvider;
    private final Provider<Executor> executorProvider;

    public WorkerFactory(Provider<String> nameProvider, Provider<Callback> callbackProvider, Provider<Clock> clockProvider, Provider<Context> contextProvider, Provider<Paths> pathsProvider, Provider<Executor> executorProvider) {
        this.nameProvider = nameProvider;
        this.callbackProvider = callbackProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.pathsProvider = pathsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Worker get() {
        // Argument order follows the Worker constructor: name, lazy callback, clock, context,
        // paths, executor.
        return new Worker(nameProvider.get(), DoubleCheck.lazy(callbackProvider), clockProvider.get(), contextProvider.get(), pathsProvider.get(), executorProvider.get());
    }
}
