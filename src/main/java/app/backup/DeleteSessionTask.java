/*
 * Deletes the on-disk data of a finished session, run through SessionStore.runAction as
 * PackExtractor.handleError does. It throws a SessionException coded with the session id unless
 * the pack status is terminal. It then removes the session directory and, for status 5 or 6, the
 * whole pack directory.
 */
package app.backup;

public final class DeleteSessionTask implements SessionAction {
    public final SessionStore sessionStore;
    public final int sessionId;

    public DeleteSessionTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }

    public final Object execute() {
        final SessionState state = sessionStore.getSession(sessionId);
        if (!SessionStates.isTerminal(state.pack.status)) {
            throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", sessionId), sessionId);
        }
        final PackStorage storage = sessionStore.storage;
        final String packName = state.pack.name;
        final long packVersion = state.pack.version;
        // Checked first so a session directory that is already gone is skipped.
        if (storage.getSessionDir(packName, state.sessionId, packVersion).exists()) {
            PackStorage.delete(storage.getSessionDir(packName, state.sessionId, packVersion));
        }
        // Status 5 is the value PackExtractor.handleError sets just before running this task, so
        // an error also wipes the pack directory.
        if (state.pack.status == 5 || state.pack.status == 6) {
            if (storage.getPackDir(packName).exists()) {
                PackStorage.delete(storage.getPackDir(packName));
            }
        }
        return null;
    }
}
