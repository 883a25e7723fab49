package app.backup;

/**
 * The packs an extraction works on.
 */
public final class PackStore {
    public final PackStorage storage;

    public PackStore(PackStorage storage) {
        this.storage = storage;
    }
}
