/*
 * Handles the remote service's replies for the task classes, each of which passes in its manager
 * and callback completer. Every reply first releases a connection on the manager, matching the
 * connection the task called through. onKeepAlive releases the keep-alive connection and all the
 * others release the service connection. Each reply then logs fields read back from its Bundle,
 * whose absent keys read as 0, false or null.
 */
package app.backup;

import android.os.Bundle;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackException;

import common.CallbackBase;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Default reply handler: each callback releases the connection the reply came over and logs; only
 * onError completes the completer.
 */
public class SessionCallback extends CallbackBase {

    public final AssetPackManager manager;
    public final TaskCompletionSource completer;

    public SessionCallback(AssetPackManager assetPackManager, TaskCompletionSource completer) {
        super();
        this.manager = assetPackManager;
        this.completer = completer;
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        // KeepAliveTask calls through keepAliveConnection, so this reply releases that connection
        // and not the service connection.
        this.manager.keepAliveConnection.release();
        // A missing "keep_alive" key reads as false.
        AssetPackManager.logger.log(Log.INFO, "onKeepAlive(%b)", new Object[]{bundle.getBoolean("keep_alive")});
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(Log.INFO, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void onGetSessionStates(List list) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(Log.INFO, "onGetSessionStates", new Object[0]);
    }

    @Override
    public void onCancelDownloads(List list) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(Log.INFO, "onCancelDownloads()", new Object[0]);
    }

    @Override
    public void onNotifyChunkTransferred(Bundle bundle, Bundle extras) {
        this.manager.serviceConnection.release();
        // These are the same module, chunk, slice and session keys that the chunk tasks send.
        AssetPackManager.logger.log(Log.INFO, "onNotifyChunkTransferred(%s, %s, %d, session=%d)", new Object[]{bundle.getString("module_name"), bundle.getString("chunk_name"), bundle.getInt("slice_id"), bundle.getInt("session_id")});
    }

    @Override
    public void onNotifyModuleCompleted(Bundle bundle, Bundle extras) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(Log.INFO, "onNotifyModuleCompleted(%s, session=%d)", new Object[]{bundle.getString("module_name"), bundle.getInt("session_id")});
    }

    @Override
    public void onNotifySessionFailed(Bundle bundle) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(Log.INFO, "onNotifySessionFailed(%d)", new Object[]{bundle.getInt("session_id")});
    }

    @Override
    public void onError(Bundle bundle) {
        this.manager.serviceConnection.release();
        // If the reply has no "error_code", getInt yields 0, giving AssetPackException(0).
        final int errorCode = bundle.getInt("error_code");
        AssetPackManager.logger.log(Log.ERROR, "onError(%d)", new Object[]{errorCode});
        // Success replies here leave the completer untouched, so a caller waiting on it is
        // completed here only on error.
        this.completer.setException(new AssetPackException(errorCode));
    }
}
