package app.backup;

/**
 * A download session and the pack it brings.
 */
public final class SessionState {
    public final int sessionId;
    public final PackInfo pack;

    public SessionState(int sessionId, PackInfo pack) {
        this.sessionId = sessionId;
        this.pack = pack;
    }
}
