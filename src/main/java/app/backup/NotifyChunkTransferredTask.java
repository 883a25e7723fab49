package app.backup;

import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Tells the service that one slice of a chunk in a session was transferred; the reply goes to a
 * SessionCallback holding the completer.
 */
public final class NotifyChunkTransferredTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String chunkName;
    public final int sliceIndex;
    public final TaskCompletionSource completer;

    public NotifyChunkTransferredTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int n, String string, String string2, int n2, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.sessionId = n;
        this.moduleName = string;
        this.chunkName = string2;
        this.sliceIndex = n2;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        try {
            AssetPackManager assetPackManager = manager;
            assetPackManager.serviceConnection.service.notifyChunkTransferred(assetPackManager.packageName, AssetPackManager.chunkArgs(this.sessionId, this.moduleName, this.chunkName, this.sliceIndex), AssetPackManager.defaultExtras(), new SessionCallback((AssetPackManager) manager, completer, (char[]) null));
            return;
        } catch (RemoteException remoteException) {
            AssetPackManager.logger.error(remoteException, "notifyChunkTransferred");
            return;
        }
    }
}
