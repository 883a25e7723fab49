/*
 * Stand-in for the app store's asset-pack service (the store is not here): it serves the chunk
 * slices it holds in a folder, root/session/module/chunk/slice, to the one app package it is for,
 * and answers each call through the callback with what the request names. Errors carry an
 * error_code: -7 another package, -2 a module it does not hold, -4 a session or slice it does not
 * hold.
 */
package common;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public final class LocalAssetPackService implements AssetPackService {
    public final File root;
    public final String packageName;

    public LocalAssetPackService(File root, String packageName) {
        this.root = root;
        this.packageName = packageName;
    }

    private static void error(CallbackBase callback, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        callback.onError(bundle);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) delete(child);
        file.delete();
    }

    private File session(Bundle args) {
        return new File(root, String.valueOf(args.getInt("session_id")));
    }

    private File slice(Bundle args) {
        return new File(new File(new File(session(args), args.getString("module_name")), args.getString("chunk_name")),
                String.valueOf(args.getInt("slice_id")));
    }

    /** Answers -7 and false for another app's package. */
    private boolean forThisApp(String callerPackage, CallbackBase callback) {
        if (packageName.equals(callerPackage)) return true;
        error(callback, -7);
        return false;
    }

    @Override
    public void notifyModuleCompleted(String callerPackage, Bundle args, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        if (new File(session(args), args.getString("module_name")).isDirectory()) callback.onNotifyModuleCompleted(args, extras);
        else error(callback, -2);
    }

    @Override
    public void cancelDownloads(String callerPackage, List<Bundle> modules, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        File[] sessions = root.listFiles();
        for (Bundle module : modules) {
            for (File session : sessions == null ? new File[0] : sessions) {
                delete(new File(session, module.getString("module_name")));
            }
        }
        callback.onCancelDownloads(modules);
    }

    @Override
    public void getChunkFileDescriptor(String callerPackage, Bundle args, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        try {
            Bundle answer = new Bundle();
            answer.putParcelable("chunk_file_descriptor", ParcelFileDescriptor.open(slice(args), ParcelFileDescriptor.MODE_READ_ONLY));
            callback.onGetChunkFileDescriptor(answer, extras);
        } catch (FileNotFoundException e) {
            error(callback, -4);
        }
    }

    /** The app has the slice now, so the service drops its copy. */
    @Override
    public void notifyChunkTransferred(String callerPackage, Bundle args, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        if (slice(args).delete()) callback.onNotifyChunkTransferred(args, extras);
        else error(callback, -4);
    }

    @Override
    public void notifySessionFailed(String callerPackage, Bundle args, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        if (session(args).isDirectory()) callback.onNotifySessionFailed(args);
        else error(callback, -4);
    }

    @Override
    public void keepAlive(String callerPackage, Bundle extras, CallbackBase callback) {
        if (!forThisApp(callerPackage, callback)) return;
        Bundle answer = new Bundle();
        answer.putBoolean("keep_alive", true);
        callback.onKeepAlive(answer, extras);
    }
}
