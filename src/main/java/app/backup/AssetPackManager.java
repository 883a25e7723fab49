package app.backup;

import android.os.Bundle;

import common.AssetPackService;
import common.BaseTask;
import common.Logger;

/**
 * The app's side of the asset-pack service: its package name and two connections to the service,
 * one for the session calls and one for keep-alive. A connection runs the tasks sent over it, and
 * each reply releases it again.
 */
public final class AssetPackManager {
    public static final Logger logger = new Logger("AssetPackManager");

    public final String packageName;
    public final Connection serviceConnection;
    public final Connection keepAliveConnection;

    public AssetPackManager(String packageName, AssetPackService service) {
        this.packageName = packageName;
        this.serviceConnection = new Connection(service);
        this.keepAliveConnection = new Connection(service);
    }

    public static Bundle defaultExtras() {
        Bundle extras = new Bundle();
        extras.putInt("client_version", 1);
        return extras;
    }

    public static Bundle chunkArgs(int sessionId, String moduleName, String chunkName, int sliceIndex) {
        Bundle args = new Bundle();
        args.putInt("session_id", sessionId);
        args.putString("module_name", moduleName);
        args.putString("chunk_name", chunkName);
        args.putInt("slice_id", sliceIndex);
        return args;
    }

    public static final class Connection {
        public final AssetPackService service;
        /** Calls sent over this connection and not answered yet. */
        public int pending;

        Connection(AssetPackService service) {
            this.service = service;
        }

        public synchronized void run(BaseTask task) {
            pending++;
            task.run();
        }

        public synchronized void release() {
            if (pending > 0) pending--;
        }
    }
}
