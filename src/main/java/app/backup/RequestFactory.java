/*
 * Builds a new Request on each get(), with pack storage and clock fetched now. BackupService and
 * Callback are wrapped in Lazy, so a Request is made without building either.
 */
package app.backup;

import dagger.internal.DoubleCheck;
import java.time.Clock;
import javax.inject.Provider;

/**
 * Builds the graph's Request.
 */
public final class RequestFactory implements Provider<Request> {
    private final Provider<PackStorage> storageProvider;
    private final Provider<BackupService> serviceProvider;
    private final Provider<Callback> callbackProvider;
    private final Provider<Clock> clockProvider;

    public RequestFactory(Provider<PackStorage> storageProvider, Provider<BackupService> serviceProvider, Provider<Callback> callbackProvider, Provider<Clock> clockProvider) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.callbackProvider = callbackProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Request get() {
        // Both lazy wrappers build their object on first get() and hand back that same object
        // after.
        return new Request(storageProvider.get(), DoubleCheck.lazy(serviceProvider), DoubleCheck.lazy(callbackProvider), clockProvider.get());
    }
}
