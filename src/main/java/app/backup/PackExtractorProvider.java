package app.backup;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds a new PackExtractor on every get(); no instance is cached.
 */
public final class PackExtractorProvider implements Provider {
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<BackupService> serviceProvider;
    public final Provider<PackStore> packStoreProvider;
    public final Provider<StateStore> stateStoreProvider;
    public final Provider<StaleDirectoryCleaner> cleanerProvider;
    public final Provider<MainExtractor> mainExtractorProvider;
    public final Provider<PackStorage> fileStoreProvider;
    public final Provider<StateListener> stateListenerProvider;

    public PackExtractorProvider(Provider<SessionStore> provider, Provider<BackupService> provider2, Provider<PackStore> provider3, Provider<StateStore> provider4, Provider<StaleDirectoryCleaner> provider5, Provider<MainExtractor> provider6, Provider<PackStorage> provider7, Provider<StateListener> provider8) {
        this.sessionStoreProvider = provider;
        this.serviceProvider = provider2;
        this.packStoreProvider = provider3;
        this.stateStoreProvider = provider4;
        this.cleanerProvider = provider5;
        this.mainExtractorProvider = provider6;
        this.fileStoreProvider = provider7;
        this.stateListenerProvider = provider8;
    }

    @Override
    public final Object get() {
        // The service provider is passed wrapped as a supplier instead of being called here; every
        // other provider is called immediately, in constructor-argument order.
        return new PackExtractor(this.sessionStoreProvider.get(), DoubleCheck.lazy(this.serviceProvider), this.packStoreProvider.get(), this.stateStoreProvider.get(), this.cleanerProvider.get(), this.mainExtractorProvider.get(), this.fileStoreProvider.get(), this.stateListenerProvider.get());
    }
}
