/*
 * A Provider that builds a new Reader around whatever PackStorage its storage provider returns, on
 * each get(); whether that storage is shared depends on how that provider is scoped.
 */
package factories;

import app.backup.PackStorage;
import app.backup.Reader;
import javax.inject.Provider;

/**
 * Builds the graph's Reader.
 */
public final class ReaderFactory implements Provider<Reader> {
    private final Provider<PackStorage> storageProvider;
    private final int kind;

    public ReaderFactory(Provider<PackStorage> storageProvider, int kind) {
        this.storageProvider = storageProvider;
        this.kind = kind;
    }

    @Override
    public Reader get() {
        return new Reader(storageProvider.get());
    }
}
