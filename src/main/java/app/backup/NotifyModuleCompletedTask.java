/*
 * Reports to the remote service that one module of a session has finished. The reply goes to a
 * ModuleCompletedCallback. A RemoteException is logged, and the callback completer is left as it
 * is.
 */
package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifyModuleCompletedTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource completer;
    /**
     * Never sent to the service; it is only handed to ModuleCompletedCallback for use when the
     * reply arrives.
     */
    public final int chunkIndex;

    /**
     * In this constructor callbackCompleter comes before chunkIndex, unlike the order of the
     * fields.
     */
    public NotifyModuleCompletedTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int sessionId, String moduleName, TaskCompletionSource callbackCompleter, int chunkIndex) {
        super(completer);
        this.manager = assetPackManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.completer = callbackCompleter;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            // These keys are the ones SessionCallback.onNotifyModuleCompleted reads back from the
            // reply Bundle.
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            manager.serviceConnection.service.notifyModuleCompleted(manager.packageName, bundle, AssetPackManager.defaultExtras(), new ModuleCompletedCallback(this.manager, completer, this.sessionId, this.moduleName, this.chunkIndex));
        } catch (RemoteException remoteException) {
            AssetPackManager.logger.error(remoteException, "notifyModuleCompleted");
        }
    }
}
