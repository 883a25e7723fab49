package app.backup;

import common.Logger;

import dagger.Lazy;

import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the download sessions and their packs' states, and runs actions on them under its lock.
 */
public final class SessionStore {
    public static final Logger logger = new Logger("SessionStore");

    public final PackStorage storage;
    public final Lazy<BackupService> service;
    public final Clock clock;
    public final Executor executor;
    public final ReentrantLock lock = new ReentrantLock();
    /** Session id to state. */
    public final Map<Integer, SessionState> sessions = new HashMap<>();

    public SessionStore(PackStorage storage, Lazy<BackupService> service, Clock clock, Executor executor) {
        this.storage = storage;
        this.service = service;
        this.clock = clock;
        this.executor = executor;
    }

    /** Throws SessionException, with the id as its code, for a session the store does not know. */
    public SessionState getSession(int sessionId) {
        SessionState state = sessions.get(sessionId);
        if (state == null) {
            throw new SessionException(String.format("Could not find session %d", sessionId), sessionId);
        }
        return state;
    }

    public Object runAction(SessionAction action) {
        lock.lock();
        try {
            return action.execute();
        } finally {
            lock.unlock();
        }
    }
}
