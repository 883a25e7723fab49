/*
 * Reads little-endian unsigned 16- and 32-bit numbers from a byte array, widening each so a set
 * top bit never makes the result negative.
 */
package app.backup;

/**
 * Little-endian unsigned numbers, as zip headers hold them.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static long readUInt32(byte[] bytes, int offset) {
        // The high half at offset + 2 is cast to long before the shift so that 0x8000 and above
        // stay positive; for example, bytes 01 00 02 00 give (2 << 16) | 1 = 131073.
        return ((long) readUInt16(bytes, offset + 2) << 16) | readUInt16(bytes, offset);
    }

    public static int readUInt16(byte[] bytes, int offset) {
        // Masking with 0xff undoes the sign extension of Java's signed byte, so FF 00 gives 255,
        // not -1.
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }
}
