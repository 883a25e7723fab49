package app.backup;

/**
 * Removes a session's files; throws SessionException, with the session id as its code, if the pack
 * status is not terminal.
 */
public final class DeleteSessionTask implements SessionAction {
    public final SessionStore sessionStore;
    public final int sessionId;

    public DeleteSessionTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }

    public final Object execute() {
        final SessionStore store = this.sessionStore;
        final int sessionId = this.sessionId;
        final SessionState state = store.getSession(sessionId);
        if (!SessionStates.isTerminal(state.pack.status)) {
            throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", sessionId), sessionId);
        }
        final PackStorage storage = store.storage;
        String packName = state.pack.name;
        final int stateSessionId = state.sessionId;
        long packVersion = state.pack.version;
        // The session directory is removed whenever it exists.
        if (storage.getSessionDir(packName, stateSessionId, packVersion).exists()) {
            PackStorage.delete(storage.getSessionDir(packName, stateSessionId, packVersion));
        }
        final int status;
        // Statuses 5 and 6 also remove the whole pack directory; other terminal statuses keep it.
        if ((status = state.pack.status) == 5 || status == 6) {
            final PackStorage packStorage = store.storage;
            packName = state.pack.name;
            if (packStorage.getPackDir(packName).exists()) {
                PackStorage.delete(packStorage.getPackDir(packName));
            }
        }
        return null;
    }
}
