/*
 * Tells the remote service that a session failed, sending only its id under "session_id", the key
 * SessionCallback.onNotifySessionFailed reads from the reply. A RemoteException is only logged and
 * never completes the callback completer.
 */
package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifySessionFailedTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final TaskCompletionSource completer;

    public NotifySessionFailedTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int sessionId, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.sessionId = sessionId;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            manager.serviceConnection.service.notifySessionFailed(manager.packageName, bundle, AssetPackManager.defaultExtras(), new SessionCallback(manager, completer));
        } catch (RemoteException e) {
            AssetPackManager.logger.error(e, "notifySessionFailed");
        }
    }
}
