/*
 * Builds a new SessionStore on each get(), with pack storage, clock and executor fetched now and
 * BackupService behind a Lazy.
 */
package app.backup;

import dagger.internal.DoubleCheck;
import java.time.Clock;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the graph's SessionStore.
 */
public final class SessionFactory implements Provider<SessionStore> {
    private final Provider<PackStorage> storageProvider;
    private final Provider<BackupService> serviceProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Executor> executorProvider;

    public SessionFactory(Provider<PackStorage> storageProvider, Provider<BackupService> serviceProvider, Provider<Clock> clockProvider, Provider<Executor> executorProvider) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public SessionStore get() {
        // Each new store starts with its own empty session map and its own lock, so session state
        // is shared only where callers reuse one instance.
        return new SessionStore(storageProvider.get(), DoubleCheck.lazy(serviceProvider), clockProvider.get(), executorProvider.get());
    }
}
