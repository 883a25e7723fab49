/*
 * Collects a ZIP local file header that may arrive split across many input chunks. It first
 * gathers the fixed 30-byte part, then reads the name and extra-field lengths, then gathers the
 * whole header. Input that does not start with the local header signature is marked noHeader.
 * toEntry hands out what has been collected.
 */
package app.backup;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.zip.ZipEntry;

public final class ZipEntryBuffer {
    /**
     * Size of the fixed local header part that precedes the file name.
     */
    private static final int LOCAL_HEADER_NAME = 30;

    @Nullable public String name;
    /**
     * -1 means the signature has not yet been read since the last reset.
     */
    public long signature;
    public byte[] buffer = new byte[4096];
    public long compressedSize;
    public int nameLength;
    public boolean noHeader;
    public int headerLength;
    public int compressionMethod;
    public int count;
    public ZipEntryBuffer() {
        reset();
    }

    /**
     * While the header is incomplete, returns a copy of the partial bytes flagged true and keeps
     * all state so filling can continue; otherwise it copies exactly headerLength bytes and resets
     * for the next entry.
     */
    public final ZipEntryChunk toEntry() {
        if (count < headerLength) {
            return new ZipEntryChunk(
                    name,
                    compressedSize,
                    compressionMethod,
                    true,
                    noHeader,
                    Arrays.copyOf(buffer, count));
        }
        ZipEntryChunk result =
                new ZipEntryChunk(
                        name,
                        compressedSize,
                        compressionMethod,
                        false,
                        noHeader,
                        Arrays.copyOf(buffer, headerLength));
        reset();
        return result;
    }

    /**
     * Returns -1 when all len bytes were taken and the buffer is still short, the number taken
     * when it just reached requiredSize, or 0 if it was already full. Example: count 20, required
     * 30, len 50 gives copy 10 and returns 10; with len 5 count becomes 25 and it returns -1.
     */
    public final int fill(int requiredSize, byte[] b, int off, int len) {
        if (count < requiredSize) {
            int copy = Math.min(len, requiredSize - count);
            System.arraycopy(b, off, buffer, count, copy);
            count += copy;
            return (count < requiredSize) ? -1 : copy;
        }
        return 0;
    }

    /**
     * Returns how many bytes of b were consumed, or -1 when all of them were consumed and the
     * header is still incomplete.
     */
    public final int parseHeader(byte[] b, int off, int len) {
        int read = fill(LOCAL_HEADER_NAME, b, off, len);
        if (read == -1) {
            return -1;
        }
        if (signature == -1) {
            signature = ByteUtils.readUInt32(buffer, 0);
            // Local file header signature "PK\3\4", read little-endian.
            if (signature != ZipEntry.LOCSIG) {
                noHeader = true;
            } else {
                noHeader = false;
                compressedSize = ByteUtils.readUInt32(buffer, ZipEntry.LOCSIZ);
                compressionMethod = ByteUtils.readUInt16(buffer, ZipEntry.LOCHOW);
                nameLength = ByteUtils.readUInt16(buffer, ZipEntry.LOCNAM);
                // For example, a name length of 8 and an extra length of 4 give 30 + 8 + 4 = 42.
                headerLength = LOCAL_HEADER_NAME + nameLength + ByteUtils.readUInt16(buffer, ZipEntry.LOCEXT);
                // Doubles from the current size until the header fits; a 5000-byte header grows
                // 4096 to 8192.
                if (buffer.length < headerLength) {
                    int newLength = buffer.length;
                    do {
                        newLength += newLength;
                    } while (newLength < headerLength);
                    buffer = Arrays.copyOf(buffer, newLength);
                }
            }
        }
        // Continues right after the bytes the first fill took; for noHeader data headerLength
        // stays 30, so this takes nothing more.
        int newRead = fill(headerLength, b, off + read, len - read);
        if (newRead == -1) {
            return -1;
        }
        read += newRead;
        if (!noHeader) {
            if (name == null) {
                // Decoded with the platform default charset, and only once per entry.
                name = new String(buffer, LOCAL_HEADER_NAME, nameLength);
            }
        }
        return read;
    }

    /**
     * Puts headerLength back to 30, so the next entry starts by collecting the fixed part; the
     * enlarged buffer is kept.
     */
    public final void reset() {
        count = 0;
        signature = -1;
        noHeader = false;
        compressedSize = -1;
        compressionMethod = -1;
        headerLength = LOCAL_HEADER_NAME;
        nameLength = -1;
        name = null;
    }
}
