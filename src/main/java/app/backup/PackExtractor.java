package app.backup;

import common.Logger;
import dagger.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the stores and helpers used during extraction; running starts false.
 */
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
    public final AtomicBoolean running;

    /**
     * Sets the session's pack status to 5, then deletes the session. The status must change first:
     * DeleteSessionTask throws for non-terminal statuses, and status 5 makes it remove the pack
     * directory too.
     */
    public final void handleError(int sessionId, Exception exception) {
        try {
            SessionStore store = sessionStore;
            try {
                // The status change happens under the store lock, which is released in finally
                // even if getSession throws.
                store.lock.lock();
                store.getSession(sessionId).pack.status = 5;
            } finally {
                store.lock.unlock();
            }
            SessionStore deleteStore = sessionStore;
            deleteStore.runAction(new DeleteSessionTask(deleteStore, sessionId));
        } catch (SessionException e) {
            logger.log(6, "Error during error handling: %s", new Object[]{exception.getMessage()});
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
