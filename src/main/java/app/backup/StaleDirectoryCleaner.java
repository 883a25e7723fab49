package app.backup;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Walks every pack directory from PackStorage, cleaning each one that can be listed and reading
 * its stored version. If that version differs from the app's current version code, it drops a
 * stale.tmp marker into the version subfolder. It then cleans each child entry.
 */
public final class StaleDirectoryCleaner implements Runnable {
    public final PackStorage storage;

    public StaleDirectoryCleaner(PackStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        final List<File> packDirs = storage.getPackDirs();
        for (int size = packDirs.size(), i = 0; i < size; ++i) {
            final File dir = packDirs.get(i);
            // listFiles() is null for a path that is not a listable directory, and such paths are
            // skipped.
            if (dir.listFiles() != null) {
                PackStorage.clean(dir);
                final long version = PackStorage.readVersion(dir);
                // Mark the directory of an outdated app version as stale.
                if (storage.versionCache.getVersionCode() != version) {
                    // For example, with app version 42 and a stored version of 41, the marker goes
                    // to dir/41/stale.tmp. createNewFile leaves an existing marker as it is.
                    final File file = new File(new File(dir, String.valueOf(version)), "stale.tmp");
                    try {
                        file.createNewFile();
                    } catch (IOException ex) {
                        // Also reached when the version subfolder does not exist, since
                        // createNewFile cannot create parent folders.
                        PackStorage.logger.log(Log.ERROR, "Could not write staleness marker.", new Object[0]);
                    }
                }
                // The folder is listed again here, after the cleaning and the marker, so the new
                // marker is included among the children.
                for (File child : dir.listFiles()) {
                    PackStorage.clean(child);
                }
            }
        }
    }
}
