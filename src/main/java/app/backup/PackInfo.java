/*
 * Pack descriptor adding an int version and a size in bytes to the id and name held by BasePack.
 */
package app.backup;

public final class PackInfo extends BasePack {
    public final int version;
    public final long sizeBytes;

    public PackInfo(int id, String name, int version, long sizeBytes) {
        super(id, name);
        this.version = version;
        this.sizeBytes = sizeBytes;
    }
}
