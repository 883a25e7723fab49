package app.backup;

import dagger.Lazy;
import java.time.Clock;

/**
 * Requests of the asset-pack session, sent through the service with the callback.
 */
public final class Request {
    public final PackStorage storage;
    public final Lazy<BackupService> service;
    public final Lazy<Callback> callback;
    public final Clock clock;

    public Request(PackStorage storage, Lazy<BackupService> service, Lazy<Callback> callback, Clock clock) {
        this.storage = storage;
        this.service = service;
        this.callback = callback;
        this.clock = clock;
    }
}
