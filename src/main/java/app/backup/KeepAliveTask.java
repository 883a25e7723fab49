/*
 * Pings the remote service over the separate keep-alive connection, with a KeepAliveCallback
 * taking the answer. A RemoteException is only logged, and the callback completer is left
 * untouched on that path.
 */
package app.backup;

import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeepAliveTask extends BaseTask {

    public final AssetPackManager manager;
    public final TaskCompletionSource completer;

    public KeepAliveTask(AssetPackManager assetPackManager, TaskCompletionSource completer, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        try {
            // Goes through keepAliveConnection, the same connection that
            // SessionCallback.onKeepAlive releases.
            manager.keepAliveConnection.service.keepAlive(manager.packageName, AssetPackManager.defaultExtras(), new KeepAliveCallback(this.manager, completer));
        } catch (RemoteException remoteException) {
            AssetPackManager.logger.error(remoteException, "keepAlive");
        }
    }
}
