package app.backup;

import dagger.Lazy;

/**
 * Hears the state changes of a source (the sink or the session store) over the pack storage.
 */
public final class StateListener {
    public final PackStorage storage;
    public final Lazy<BackupService> service;
    public final Object source;

    public StateListener(PackStorage storage, Lazy<BackupService> service, Object source) {
        this.storage = storage;
        this.service = service;
        this.source = source;
    }
}
