package app.backup;

/**
 * The session tasks over the pack storage.
 */
public final class Task {
    public final PackStorage storage;

    public Task(PackStorage storage) {
        this.storage = storage;
    }
}
