/*
 * Dependency-injection factory that builds a new MainExtractor on each get(). Storage, session
 * store and progress tracker are fetched at that moment. The backup service and executor are
 * wrapped with DoubleCheck.lazy and resolved only when the extractor first asks for them.
 */
package app.backup;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class MainExtractorProvider implements Provider<MainExtractor> {
    public final Provider<PackStorage> storageProvider;
    public final Provider<BackupService> serviceProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PackProgressTracker> progressTrackerProvider;

    public MainExtractorProvider(Provider<PackStorage> storageProvider, Provider<BackupService> serviceProvider, Provider<SessionStore> sessionStoreProvider, Provider<Executor> executorProvider, Provider<PackProgressTracker> progressTrackerProvider) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.executorProvider = executorProvider;
        this.progressTrackerProvider = progressTrackerProvider;
    }

    @Override
    public final MainExtractor get() {
        // DoubleCheck.lazy calls the provider at most once per Lazy, so one extractor keeps seeing
        // the same service and executor instance.
        return new MainExtractor(this.storageProvider.get(), DoubleCheck.lazy(this.serviceProvider), this.sessionStoreProvider.get(), DoubleCheck.lazy(this.executorProvider), this.progressTrackerProvider.get());
    }
}
