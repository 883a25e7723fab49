/*
 * Requests from the remote service a file descriptor for one slice of a chunk. The slice is named
 * by session id, module, chunk and slice index, packed by AssetPackManager.chunkArgs. The reply
 * goes to a ChunkDescriptorCallback bound to the callback completer. As in CancelDownloadsTask, a
 * RemoteException logs the arguments and fails that completer.
 */
package app.backup;

import android.os.RemoteException;
import android.util.Log;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetChunkFileDescriptorTask extends BaseTask {

    public final AssetPackManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String chunkName;
    public final int sliceIndex;
    public final TaskCompletionSource completer;

    /**
     * The first completer goes to BaseTask, and callbackCompleter receives the reply or the
     * failure.
     */
    public GetChunkFileDescriptorTask(AssetPackManager assetPackManager, TaskCompletionSource completer, int sessionId, String moduleName, String chunkName, int sliceIndex, TaskCompletionSource callbackCompleter) {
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
            manager.serviceConnection.service.getChunkFileDescriptor(this.manager.packageName, AssetPackManager.chunkArgs(this.sessionId, this.moduleName, this.chunkName, this.sliceIndex), AssetPackManager.defaultExtras(), new ChunkDescriptorCallback(this.manager, completer));
        } catch (RemoteException remoteException) {
            // Only the request arguments are logged, not the exception, which goes into the
            // completer instead.
            AssetPackManager.logger.log(Log.ERROR, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.chunkName, this.sliceIndex, this.sessionId});
            completer.setException(new RuntimeException(remoteException));
        }
    }
}
