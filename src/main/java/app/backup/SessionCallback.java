package app.backup;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackException;

import common.CallbackBase;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Default reply handler: each callback releases the connection the reply came over and logs; only
 * onError2 completes the completer. The array-typed null parameter only selects a constructor
 * overload; all four behave the same.
 */
public class SessionCallback<T> extends CallbackBase {

    public final AssetPackManager manager;
    public final TaskCompletionSource completer;

    public SessionCallback(AssetPackManager assetPackManager, TaskCompletionSource completer, byte[] unused) {
        super();
        this.manager = assetPackManager;
        this.completer = completer;
    }

    public SessionCallback(AssetPackManager assetPackManager, TaskCompletionSource completer, char[] unused) {
        super();
        this.manager = assetPackManager;
        this.completer = completer;
    }

    public SessionCallback(AssetPackManager assetPackManager, TaskCompletionSource completer, int[] unused) {
        super();
        this.manager = assetPackManager;
        this.completer = completer;
    }

    public SessionCallback(AssetPackManager assetPackManager, TaskCompletionSource completer) {
        super();
        this.manager = assetPackManager;
        this.completer = completer;
    }

    @Override
    public void onKeepAlive2(Bundle bundle, Bundle bundle2) {
        // Keep-alive replies come over keepAliveConnection, so that connection is the one
        // released.
        this.manager.keepAliveConnection.release();
        AssetPackManager.logger.log(4, "onKeepAlive(%b)", new Object[]{bundle.getBoolean("keep_alive")});
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void onGetSessionStates(List list) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onGetSessionStates", new Object[0]);
    }

    @Override
    public void onCancelDownloads(List list) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onCancelDownloads()", new Object[0]);
    }

    @Override
    public void onNotifyChunkTransferred(Bundle bundle, Bundle bundle2) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onNotifyChunkTransferred(%s, %s, %d, session=%d)", new Object[]{bundle.getString("module_name"), bundle.getString("chunk_name"), bundle.getInt("slice_id"), bundle.getInt("session_id")});
    }

    @Override
    public void onNotifyModuleCompleted(Bundle bundle, Bundle bundle2) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onNotifyModuleCompleted(%s, session=%d)", new Object[]{bundle.getString("module_name"), bundle.getInt("session_id")});
    }

    @Override
    public void onNotifySessionFailed(Bundle bundle) {
        this.manager.serviceConnection.release();
        AssetPackManager.logger.log(4, "onNotifySessionFailed(%d)", new Object[]{bundle.getInt("session_id")});
    }

    @Override
    public void onError2(Bundle bundle) {
        this.manager.serviceConnection.release();
        // A missing error_code reads as 0.
        final int n = bundle.getInt("error_code");
        AssetPackManager.logger.log(6, "onError(%d)", new Object[]{n});
        // Fails the waiting caller with the service's error code.
        this.completer.setException(new AssetPackException(n));
    }
}
