/*
 * Holds what extracting a session's downloaded packs needs: pack storage, session store, progress
 * tracker, and BackupService and the executor behind Lazy wrappers. Neither lazy piece is built
 * until first used.
 */
package app.backup;

import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * Extracts the packs a session downloaded into the pack storage.
 */
public final class MainExtractor {
    public final PackStorage storage;
    public final Lazy<BackupService> service;
    public final SessionStore sessionStore;
    /**
     * Unlike the other classes here, the executor is lazy too.
     */
    public final Lazy<Executor> executor;
    public final PackProgressTracker progressTracker;

    public MainExtractor(PackStorage storage, Lazy<BackupService> service, SessionStore sessionStore, Lazy<Executor> executor, PackProgressTracker progressTracker) {
        this.storage = storage;
        this.service = service;
        this.sessionStore = sessionStore;
        this.executor = executor;
        this.progressTracker = progressTracker;
    }
}
