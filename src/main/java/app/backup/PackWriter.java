package app.backup;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the pack's entries that are not written out as files: each entry (its header) starts a
 * record at the end of the archive file, and raw bytes land at offsets from the record's start.
 * The names of the entries written out as files are listed beside it, in the file list.
 */
public final class PackWriter {
    public final File archive;
    public final File fileList;
    private long entryStart;

    public PackWriter(File archive, File fileList) {
        this.archive = archive;
        this.fileList = fileList;
    }

    public void writeEntry(byte[] header, int length) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(archive, "rw")) {
            entryStart = file.length();
            file.seek(entryStart);
            file.write(header, 0, length);
        }
    }

    /** A file entry's payload goes to its own file; its name goes to the file list. */
    public void writeFileEntry(byte[] header) throws IOException {
        ZipEntryBuffer parser = new ZipEntryBuffer();
        parser.parseHeader(header, 0, header.length);
        try (RandomAccessFile file = new RandomAccessFile(fileList, "rw")) {
            file.seek(file.length());
            file.write((parser.toEntry().name + "\n").getBytes("UTF-8"));
        }
    }

    public void writeAt(long offset, byte[] data, int off, int length) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(archive, "rw")) {
            file.seek(entryStart + offset);
            file.write(data, off, length);
        }
    }
}
