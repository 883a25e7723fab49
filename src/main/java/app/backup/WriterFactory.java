/*
 * Builds a new Writer on each get(), asking the storage, session store, executor and clock
 * providers now. The service provider is wrapped in a Lazy instead of being called.
 */
package app.backup;

import dagger.internal.DoubleCheck;
import java.time.Clock;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the graph's Writer.
 */
public final class WriterFactory implements Provider<Writer> {
    private final Provider<PackStorage> storageProvider;
    private final Provider<BackupService> serviceProvider;
    /**
     * Each Writer gets whatever store this provider returns; one shared store needs a provider
     * that keeps a single instance.
     */
    private final Provider<SessionStore> sessionProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<Clock> clockProvider;

    public WriterFactory(Provider<PackStorage> storageProvider, Provider<BackupService> serviceProvider, Provider<SessionStore> sessionProvider, Provider<Executor> executorProvider, Provider<Clock> clockProvider) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Writer get() {
        // Argument order follows the Writer constructor, which takes the executor before the
        // clock.
        return new Writer(storageProvider.get(), DoubleCheck.lazy(serviceProvider), sessionProvider.get(), executorProvider.get(), clockProvider.get());
    }
}
