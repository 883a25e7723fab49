package app.backup;

/**
 * Where the asset packs live on the device.
 */
public final class Paths {
    public final java.io.File root;

    public Paths(java.io.File root) {
        this.root = root;
    }
}
