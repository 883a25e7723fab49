package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import common.AssetPackService;
import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Reports a failed session to the service with a request bundle holding only session_id.
 */
public final class NotifySessionFailedTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final TaskCompletionSource completer;

    public NotifySessionFailedTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int n, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.sessionId = n;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        try {
            AssetPackManager assetPackManager = manager;
            AssetPackService assetPackService = assetPackManager.serviceConnection.service;
            String packageName = assetPackManager.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            // The null int[] only selects a SessionCallback constructor overload; the overloads
            // all do the same.
            assetPackService.notifySessionFailed(packageName, bundle, AssetPackManager.defaultExtras(), new SessionCallback((AssetPackManager) manager, completer, (int[]) null));
        } catch (RemoteException e1) {
            AssetPackManager.logger.error(e1, "notifySessionFailed");
        }
    }
}
