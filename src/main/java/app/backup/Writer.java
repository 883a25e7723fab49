/*
 * Holds what writing a session's packs into storage needs: pack storage, session store, executor
 * and clock, already built. BackupService sits behind a Lazy until first used.
 */
package app.backup;

import dagger.Lazy;
import java.time.Clock;
import java.util.concurrent.Executor;

/**
 * Writes the session's packs into the pack storage.
 */
public final class Writer {
    public final PackStorage storage;
    /**
     * Only built on the first get() on this wrapper.
     */
    public final Lazy<BackupService> service;
    public final SessionStore sessionStore;
    public final Executor executor;
    public final Clock clock;

    public Writer(PackStorage storage, Lazy<BackupService> service, SessionStore sessionStore, Executor executor, Clock clock) {
        this.storage = storage;
        this.service = service;
        this.sessionStore = sessionStore;
        this.executor = executor;
        this.clock = clock;
    }
}
