package app.backup;

import query.SessionQuery;

import java.util.Arrays;
import java.util.Map;

/**
 * Completes a pack: removes its session directory, then sets status 4.
 */
public final class PackCompletionTask implements SessionAction {
    public final SessionStore sessionStore;
    public final String packName;
    public final int sessionId;
    public final long packVersion;

    public PackCompletionTask(SessionStore sessionStore, String packName, int sessionId, long packVersion) {
        this.sessionStore = sessionStore;
        this.packName = packName;
        this.sessionId = sessionId;
        this.packVersion = packVersion;
    }

    @Override
    public final Object execute() {
        final SessionStore store = this.sessionStore;
        final String packName = this.packName;
        final int sessionId = this.sessionId;
        final long packVersion = this.packVersion;
        SessionState state = (SessionState)((Map)store.runAction(new SessionQuery(store, Arrays.asList(packName)))).get(packName);
        // A pack already in a terminal state is logged as an error but is still marked complete
        // below; a pack that is not found only has its session directory removed.
        if (state == null || SessionStates.isTerminal(state.pack.status)) {
            SessionStore.logger.log(6, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }
        final PackStorage storage = store.storage;
        // Only the session directory is removed; the pack directory stays.
        if (storage.getSessionDir(packName, sessionId, packVersion).exists()) {
            PackStorage.delete(storage.getSessionDir(packName, sessionId, packVersion));
        }
        if (state != null) {
            state.pack.status = 4;
        }
        return null;
    }
}
