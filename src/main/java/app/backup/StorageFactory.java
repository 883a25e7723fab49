/*
 * Builds a PackStorage from the context and the paths on each get(). Every call also makes a new
 * AppVersionCache inside the PackStorage constructor.
 */
package app.backup;

import android.content.Context;
import javax.inject.Provider;

/**
 * Builds the graph's PackStorage.
 */
public final class StorageFactory implements Provider<PackStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Paths> pathsProvider;

    public StorageFactory(Provider<Context> contextProvider, Provider<Paths> pathsProvider) {
        this.contextProvider = contextProvider;
        this.pathsProvider = pathsProvider;
    }

    @Override
    public PackStorage get() {
        // PackStorage reads its root from paths.root, so the Paths given here decide where every
        // pack folder is placed.
        return new PackStorage(contextProvider.get(), pathsProvider.get());
    }
}
