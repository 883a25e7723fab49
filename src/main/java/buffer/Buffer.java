package buffer;

import java.io.File;

/**
 * The folder where a session's downloads wait before they are written into the packs.
 */
public final class Buffer {
    public final File dir;

    public Buffer(File dir) {
        this.dir = dir;
    }
}
