/*
 * Dependency-injection factory that creates a new PackExtractor on each get() from eight
 * providers. Only the backup service is wrapped with DoubleCheck.lazy, so each extractor gets its
 * own Lazy that fetches the service on first use and then reuses it. Every other collaborator,
 * including whatever mainExtractorProvider returns, is fetched at construction time.
 */
package app.backup;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PackExtractorProvider implements Provider<PackExtractor> {
    public final Provider<SessionStore> sessionStoreProvider;
    /**
     * Kept as a Provider rather than an instance so that each get() can build a fresh Lazy wrapper
     * around it.
     */
    public final Provider<BackupService> serviceProvider;
    public final Provider<PackStore> packStoreProvider;
    public final Provider<StateStore> stateStoreProvider;
    public final Provider<StaleDirectoryCleaner> cleanerProvider;
    public final Provider<MainExtractor> mainExtractorProvider;
    public final Provider<PackStorage> fileStoreProvider;
    public final Provider<StateListener> stateListenerProvider;

    public PackExtractorProvider(Provider<SessionStore> sessionStoreProvider, Provider<BackupService> serviceProvider, Provider<PackStore> packStoreProvider, Provider<StateStore> stateStoreProvider, Provider<StaleDirectoryCleaner> cleanerProvider, Provider<MainExtractor> mainExtractorProvider, Provider<PackStorage> fileStoreProvider, Provider<StateListener> stateListenerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.serviceProvider = serviceProvider;
        this.packStoreProvider = packStoreProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.cleanerProvider = cleanerProvider;
        this.mainExtractorProvider = mainExtractorProvider;
        this.fileStoreProvider = fileStoreProvider;
        this.stateListenerProvider = stateListenerProvider;
    }

    @Override
    public final PackExtractor get() {
        // The argument order must match PackExtractor's constructor, with the Lazy service second.
        return new PackExtractor(this.sessionStoreProvider.get(), DoubleCheck.lazy(this.serviceProvider), this.packStoreProvider.get(), this.stateStoreProvider.get(), this.cleanerProvider.get(), this.mainExtractorProvider.get(), this.fileStoreProvider.get(), this.stateListenerProvider.get());
    }
}
