package app.backup;

import android.os.RemoteException;

import common.BaseTask;
import tasks.Completer;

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
    public final Completer completer;

    public NotifyChunkTransferredTask(AssetPackManager assetPackManager, Completer completer, int n, String string, String string2, int n2, Completer callbackCompleter) {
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
