/*
 * A javax.inject Provider that, on each get(), asks its three providers for a Context, an
 * AppVersionCache and a Worker, in that order, and builds a new LocalBackupService from them;
 * nothing is cached, so every call yields a distinct instance unless the caller scopes it.
 */
package factories;

import android.content.Context;
import app.backup.AppVersionCache;
import app.backup.BackupService;
import app.backup.Worker;
import javax.inject.Provider;

/**
 * Builds the graph's BackupService.
 */
public final class BackupServiceFactory implements Provider<BackupService> {
    private final Provider<Context> contextProvider;
    private final Provider<AppVersionCache> cacheProvider;
    private final Provider<Worker> workerProvider;
    private final int kind;

    public BackupServiceFactory(Provider<Context> contextProvider, Provider<AppVersionCache> cacheProvider, Provider<Worker> workerProvider, int kind) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.workerProvider = workerProvider;
        this.kind = kind;
    }

    @Override
    public BackupService get() {
        return new LocalBackupService(contextProvider.get(), cacheProvider.get(), workerProvider.get());
    }
}
