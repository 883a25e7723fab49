/*
 * Holds the collaborators for extracting packs, including the backup service fetched lazily, plus
 * a running flag that starts false. Its error path sets a session's pack status to 5 under the
 * session store's lock. It then runs DeleteSessionTask through the store, and if that throws a
 * SessionException, the failure is only logged.
 */
package app.backup;

import android.util.Log;

import common.Logger;
import dagger.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PackExtractor {
    public static final Logger logger = new Logger("ExtractorLooper");

    public final SessionStore sessionStore;
    public final Lazy<BackupService> packsSupplier;
    public final PackStore packStore;
    public final StateStore stateStore;
    public final StaleDirectoryCleaner cleaner;
    public final MainExtractor mainExtractor;
    public final PackStorage fileStore;
    public final StateListener stateListener;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public final AtomicBoolean running;

    public final void handleError(int sessionId, Exception exception) {
        try {
            try {
                // The lock guards only the status write and is released before runAction is
                // called.
                sessionStore.lock.lock();
                sessionStore.getSession(sessionId).pack.status = 5;
            } finally {
                sessionStore.lock.unlock();
            }
            // DeleteSessionTask deletes the pack directory as well for status 5.
            sessionStore.runAction(new DeleteSessionTask(sessionStore, sessionId));
        } catch (SessionException e) {
            // Logs the message of the original exception, not the SessionException that stopped
            // the cleanup.
            logger.log(Log.ERROR, "Error during error handling: %s", new Object[]{exception.getMessage()});
        }
    }

    public PackExtractor(SessionStore sessionStore, Lazy<BackupService> supplier, PackStore packStore, StateStore stateStore, StaleDirectoryCleaner cleaner, MainExtractor mainExtractor, PackStorage fileStore, StateListener stateListener) {
        this.sessionStore = sessionStore;
        this.packsSupplier = supplier;
        this.packStore = packStore;
        this.stateStore = stateStore;
        this.cleaner = cleaner;
        this.mainExtractor = mainExtractor;
        this.fileStore = fileStore;
        this.stateListener = stateListener;
        this.running = new AtomicBoolean(false);
    }
}
