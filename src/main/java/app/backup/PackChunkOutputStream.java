/*
 * Splits an incoming byte stream into entries whose headers ZipEntryBuffer parses, then routes
 * each entry body by kind. Regular files go to files under the target directory after their header
 * bytes pass through PackWriter.writeFileEntry. Marker and other entries are copied into the
 * PackWriter at computed offsets. The fields currentSlice, remainingBytes, bytesWritten and
 * currentStream carry the position inside the current entry, so one entry body may span many write
 * calls.
 */
package app.backup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PackChunkOutputStream extends OutputStream {
    public final File directory;
    public final PackWriter packWriter;
    public final ZipEntryBuffer parser = new ZipEntryBuffer();
    public ZipEntryChunk currentSlice;
    public long remainingBytes;
    public FileOutputStream currentStream;
    public long bytesWritten;

    public PackChunkOutputStream(File directory, PackWriter packWriter) {
        this.directory = directory;
        this.packWriter = packWriter;
    }

    @Override
    public final void write(int b) throws IOException {
        this.write(new byte[]{(byte)b});
    }

    @Override
    public final void write(byte[] data) throws IOException {
        this.write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        while (length > 0) {
            // A header is parsed only when no entry is in progress. After a marker entry,
            // bytesWritten stays nonzero, so every later byte is appended to the marker and no
            // further header is parsed.
            if (this.remainingBytes == 0L && this.bytesWritten == 0L) {
                final int header = this.parser.parseHeader(data, offset, length);
                // A result of -1 ends this call. Otherwise header is the count of bytes the header
                // used, which are skipped.
                if (header == -1) {
                    break;
                }
                offset += header;
                length -= header;
                this.currentSlice = this.parser.toEntry();
                if (this.currentSlice.isMarker) {
                    this.remainingBytes = 0L;
                    this.packWriter.writeEntry(this.currentSlice.data, this.currentSlice.data.length);
                    this.bytesWritten = this.currentSlice.data.length;
                }
                else if (this.currentSlice.isFile() && !this.currentSlice.isDirectory()) {
                    final File file = new File(this.directory, this.currentSlice.name);
                    // The separator suffix stops a sibling such as "packs2" from passing as inside
                    // "packs". A name like "../x" resolves outside and throws before any file is
                    // opened.
                    if (!file.getCanonicalPath().startsWith(this.directory.getCanonicalPath() + File.separator)) {
                        throw new IOException("Entry is outside of the target directory: " + this.currentSlice.name);
                    }
                    this.packWriter.writeFileEntry(this.currentSlice.data);
                    // Creates parent folders so names with subpaths such as "a/b.bin" can be
                    // opened.
                    file.getParentFile().mkdirs();
                    this.remainingBytes = this.currentSlice.size;
                    this.currentStream = new FileOutputStream(file);
                }
                else {
                    this.packWriter.writeEntry(this.currentSlice.data, this.currentSlice.data.length);
                    this.remainingBytes = this.currentSlice.size;
                }
            }
            if (this.currentSlice.isDirectory()) {
                continue;
            }
            int consumed;
            if (this.currentSlice.isMarker) {
                // Marker data goes at the running offset bytesWritten, directly after the header
                // bytes stored from offset 0.
                this.packWriter.writeAt(this.bytesWritten, data, offset, length);
                this.bytesWritten += length;
                consumed = length;
            }
            else if (this.currentSlice.isFile()) {
                // Capped by the bytes left in the entry so the next header never lands in this
                // file. For example, with 100 bytes in and 30 remaining, 30 are written and 70 go
                // round the loop again.
                consumed = (int)Math.min(length, this.remainingBytes);
                this.currentStream.write(data, offset, consumed);
                this.remainingBytes -= consumed;
                if (this.remainingBytes == 0L) {
                    // With remainingBytes at zero and bytesWritten still zero, the next pass
                    // parses a new header.
                    this.currentStream.close();
                }
            }
            else {
                consumed = (int)Math.min(length, this.remainingBytes);
                // The offset is the header length plus the body bytes already copied. With a
                // 30-byte header and size 100, the first copy lands at 30; after 40 bytes,
                // remaining is 60 and the next copy lands at 70.
                this.packWriter.writeAt(this.currentSlice.data.length + this.currentSlice.size - this.remainingBytes, data, offset, consumed);
                this.remainingBytes -= consumed;
            }
            offset += consumed;
            length -= consumed;
        }
    }
}
