package app.backup;

/**
 * Reads what the pack storage holds.
 */
public final class Reader {
    public final PackStorage storage;

    public Reader(PackStorage storage) {
        this.storage = storage;
    }
}
