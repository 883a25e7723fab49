/*
 * Presents the files of an enumeration as one continuous InputStream. At most one file is open at
 * a time: each is closed when it ends, before the next is opened. A null current means the
 * enumeration is exhausted and every read returns end of stream.
 */
package app.backup;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileInputStream extends InputStream {
    public final Enumeration<File> files;
    @Nullable public InputStream current;

    /**
     * Opens the first file at once, so an unreadable first file fails construction rather than the
     * first read.
     */
    public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        advance();
    }

    /**
     * Closing before reassigning keeps only one descriptor open; past the last file current
     * becomes null.
     */
    public final void advance() throws IOException {
        if (current != null) {
            current.close();
        }
        current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    @Override
    public int read() throws IOException {
        // Loops so that empty files are skipped: a -1 from one file just moves to the next, and -1
        // is returned only once no file remains.
        for (; ; ) {
            if (current == null) {
                return -1;
            }
            int value = current.read();
            if (value != -1) {
                return value;
            }
            advance();
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // After the last file, -1 is returned before the arguments are checked.
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(b);
        if ((off < 0) || (len < 0) || (len > b.length - off)) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // A single call returns bytes from one file only, so a short count does not mean the end;
        // a non-positive result advances to the next file.
        do {
            int bytesRead = current.read(b, off, len);
            if (bytesRead > 0) {
                return bytesRead;
            }
            advance();
        } while (current != null);
        return -1;
    }
}
