/*
 * Holds what drives a session: pack storage, buffer, session store, clock, token and executor,
 * already built. BackupService and Callback sit behind Lazy wrappers, so making a Controller
 * builds neither.
 */
package app.backup;

import buffer.Buffer;
import dagger.Lazy;
import java.time.Clock;
import java.util.concurrent.Executor;

/**
 * Drives a session: storage, service, callback, buffer, store, time and token.
 */
public final class Controller {
    public final PackStorage storage;
    public final Lazy<BackupService> service;
    /**
     * Lazy, so the Callback and its own graph are only built when the Controller first calls
     * get().
     */
    public final Lazy<Callback> callback;
    public final Buffer buffer;
    public final SessionStore sessionStore;
    public final Clock clock;
    public final Token token;
    public final Executor executor;

    public Controller(PackStorage storage, Lazy<BackupService> service, Lazy<Callback> callback, Buffer buffer, SessionStore sessionStore, Clock clock, Token token, Executor executor) {
        this.storage = storage;
        this.service = service;
        this.callback = callback;
        this.buffer = buffer;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.token = token;
        this.executor = executor;
    }
}
