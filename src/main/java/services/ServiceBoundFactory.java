/*
 * A Provider that defers to the wrapped provider on each get() and adds no caching, so it returns
 * exactly what that provider returns, shared or new.
 */
package services;

import app.backup.BackupService;
import javax.inject.Provider;

/**
 * The service, bound where a listener needs it.
 */
public final class ServiceBoundFactory implements Provider<BackupService> {
    private final Provider<BackupService> serviceProvider;

    public ServiceBoundFactory(Provider<BackupService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BackupService get() {
        return serviceProvider.get();
    }
}
