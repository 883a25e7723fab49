package app.backup;

/**
 * Work on the sessions that the session store runs under its lock.
 */
public interface SessionAction {
    Object execute();
}
