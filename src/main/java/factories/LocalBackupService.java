/*
 * Keeps backup state in memory over a backup folder in the app's files directory: setFileList and
 * cancel manage the list that getFileSizes checks against the disk, and setStatus, requestFile and
 * reportError record what callers report. Every method but openFileDescriptor holds the object's
 * lock; that one reads only the final dir. Results go back as already-completed Play Tasks.
 */
package factories;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.backup.AppVersionCache;
import app.backup.BackupService;
import app.backup.Worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The graph's backup service over the app's own files, in files/backup/package/name: it keeps the
 * file list, the status with its token, the requested files and the last error it was told of.
 */
public final class LocalBackupService implements BackupService {
    private final File dir;
    private final AppVersionCache versionCache;
    private final Worker worker;
    private final List<String> fileList = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private int status;
    private String token;
    private int lastError;

    public LocalBackupService(Context context, AppVersionCache versionCache, Worker worker) {
        this.dir = new File(context.getFilesDir(), "backup");
        this.versionCache = versionCache;
        this.worker = worker;
    }

    @Override
    public synchronized void setFileList(List<String> list) {
        // Copies the entries, so later changes to the caller's list don't reach this one.
        fileList.clear();
        fileList.addAll(list);
    }

    /** The listed files whose size here is not the one given, by name as app/file. */
    @Override
    public synchronized Task<List<String>> getFileSizes(Map<String, Long> appsWithKeys) {
        List<String> changed = new ArrayList<>();
        for (String name : fileList) {
            Long size = appsWithKeys.get(name);
            // File.length() is 0 for a missing file, so a missing file given size 0 counts as
            // unchanged; a/x at 10 bytes with 10 given is skipped, while a name absent from the
            // map is always reported.
            if (size == null || new File(dir, name).length() != size) changed.add(name);
        }
        return Tasks.forResult(changed);
    }

    @Override
    public synchronized void setStatus(int status, String token) {
        this.status = status;
        this.token = token;
    }

    @Override
    public Task<ParcelFileDescriptor> openFileDescriptor(int mode, String appPackage, String fileName, int fileSize) {
        try {
            File file = new File(new File(dir, appPackage), fileName);
            // Creates the package folder first, since opening a file inside a missing folder
            // fails; a FileNotFoundException from open becomes a failed Task rather than a throw.
            file.getParentFile().mkdirs();
            return Tasks.forResult(ParcelFileDescriptor.open(file, mode));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public synchronized void cancel() {
        fileList.clear();
        requests.clear();
        // lastError is left as it was.
        status = 0;
        token = null;
    }

    @Override
    public synchronized void requestFile(int mode, String path, String destPackage, int backupVersion) {
        // Entries read like pkg/a.bin@3 for destPackage pkg, path a.bin and version 3; duplicates
        // are kept.
        requests.add(destPackage + "/" + path + "@" + backupVersion);
    }

    @Override
    public synchronized void reportError(int errorId) {
        lastError = errorId;
    }
}
