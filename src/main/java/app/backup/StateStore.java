package app.backup;

/**
 * The pack states an extraction reports, kept by the session store.
 */
public final class StateStore {
    public final SessionStore sessionStore;

    public StateStore(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }
}
