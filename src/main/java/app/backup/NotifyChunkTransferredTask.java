/*
 * Tells the remote service that one chunk slice, named by session id, module, chunk and slice
 * index, has been transferred. The reply goes to a plain SessionCallback, which releases the
 * service connection and logs those fields. A RemoteException is only logged and does not complete
 * the callback completer.
 */
package app.backup;

import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifyChunkTransferredTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String chunkName;
    public final int sliceIndex;
    public final TaskCompletionSource completer;

    public NotifyChunkTransferredTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int sessionId, String moduleName, String chunkName, int sliceIndex, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.chunkName = chunkName;
        this.sliceIndex = sliceIndex;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        try {
            // Uses the same chunkArgs builder as GetChunkFileDescriptorTask, so both calls name a
            // slice with identical keys.
            manager.serviceConnection.service.notifyChunkTransferred(manager.packageName, AssetPackManager.chunkArgs(this.sessionId, this.moduleName, this.chunkName, this.sliceIndex), AssetPackManager.defaultExtras(), new SessionCallback(manager, completer));
        } catch (RemoteException remoteException) {
            AssetPackManager.logger.error(remoteException, "notifyChunkTransferred");
        }
    }
}
