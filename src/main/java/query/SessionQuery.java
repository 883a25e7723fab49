/*
 * Scans every session in the store once and, among pack names in packNames, keeps per name the
 * entry with the highest sessionId; the map goes back as a plain Object through SessionAction.
 */
package query;

import app.backup.SessionAction;
import app.backup.SessionState;
import app.backup.SessionStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The newest session of each named pack, by pack name; a pack with no session is left out.
 */
public final class SessionQuery implements SessionAction {
    public final SessionStore store;
    public final List<String> packNames;

    public SessionQuery(SessionStore store, List<String> packNames) {
        this.store = store;
        this.packNames = packNames;
    }

    @Override
    public Object execute() {
        Map<String, SessionState> states = new HashMap<>();
        for (SessionState state : store.sessions.values()) {
            SessionState known = states.get(state.pack.name);
            // Sessions of pack a with ids 1 and 2 and of b with id 3, with packNames [a], give {a:
            // session 2}; on equal ids the first one met stays.
            if (packNames.contains(state.pack.name) && (known == null || known.sessionId < state.sessionId)) {
                states.put(state.pack.name, state);
            }
        }
        return states;
    }
}
