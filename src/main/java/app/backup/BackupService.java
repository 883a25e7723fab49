/*
 * Contract for the backup service: it sets file lists and status, requests, opens and sizes files,
 * reports errors and cancels, with sizes and file descriptors delivered asynchronously as Play
 * services Tasks.
 */
package app.backup;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public interface BackupService {
    void setFileList(List<String> list);

    Task<List<String>> getFileSizes(Map<String, Long> appsWithKeys);

    void setStatus(int status, String token);

    Task<ParcelFileDescriptor> openFileDescriptor(int mode, String appPackage, String fileName, int fileSize);

    void cancel();

    void requestFile(int mode, String path, String destPackage, int backupVersion);

    void reportError(int errorId);
}
