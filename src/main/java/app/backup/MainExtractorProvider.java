package app.backup;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Builds a new MainExtractor on every get(); no instance is cached.
 */
public final class MainExtractorProvider implements Provider {
    public final Provider<PackStorage> storageProvider;
    public final Provider<BackupService> serviceProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PackProgressTracker> progressTrackerProvider;

    public MainExtractorProvider(Provider<PackStorage> provider, Provider<BackupService> provider2, Provider<SessionStore> provider3, Provider<Executor> provider4, Provider<PackProgressTracker> provider5) {
        this.storageProvider = provider;
        this.serviceProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.executorProvider = provider4;
        this.progressTrackerProvider = provider5;
    }

    @Override
    public final Object get() {
        // BackupService and Executor are passed as suppliers wrapping their providers; the
        // storage, session store and progress tracker are fetched immediately.
        return new MainExtractor(this.storageProvider.get(), DoubleCheck.lazy(this.serviceProvider), this.sessionStoreProvider.get(), DoubleCheck.lazy(this.executorProvider), this.progressTrackerProvider.get());
    }
}
