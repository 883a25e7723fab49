package app.backup;

import android.util.Log;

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
    @SuppressWarnings("unchecked")
    public final Object execute() {
        SessionState state = ((Map<String, SessionState>) sessionStore.runAction(new SessionQuery(sessionStore, Arrays.asList(packName)))).get(packName);
        // A pack already in a terminal state is logged as an error but is still marked complete
        // below; a pack that is not found only has its session directory removed.
        if (state == null || SessionStates.isTerminal(state.pack.status)) {
            SessionStore.logger.log(Log.ERROR, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }
        final PackStorage storage = sessionStore.storage;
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
