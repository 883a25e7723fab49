package app.backup;

/**
 * What ZipEntryBuffer read of a zip entry: its local header bytes, or, past the last entry, the
 * first bytes of the central directory (a marker, after which everything is raw).
 */
public final class ZipEntryChunk {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean partial;
    public final boolean isMarker;
    public final byte[] data;

    public ZipEntryChunk(String name, long size, int compressionMethod, boolean partial, boolean isMarker, byte[] data) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.isMarker = isMarker;
        this.data = data;
    }

    /** A stored entry: its payload is the file itself. */
    public boolean isFile() {
        return compressionMethod == 0;
    }

    public boolean isDirectory() {
        return name != null && name.endsWith("/");
    }
}
