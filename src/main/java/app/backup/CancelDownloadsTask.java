/*
 * Asks the remote service to cancel downloads for a list of module names. Each name goes into its
 * own Bundle under "module_name". The reply goes to a SessionCallback that holds the callback
 * completer, and a RemoteException is logged and fails that same completer.
 */
package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CancelDownloadsTask extends BaseTask {

    public final AssetPackManager manager;
    public final List moduleNames;
    public final TaskCompletionSource completer;

    /**
     * The first completer goes to BaseTask, while callbackCompleter is the one that replies and
     * failures are reported on.
     */
    public CancelDownloadsTask(AssetPackManager assetPackManager, TaskCompletionSource completer, List moduleNames, TaskCompletionSource callbackCompleter) {
        super(completer);
        this.manager = assetPackManager;
        this.moduleNames = moduleNames;
        this.completer = callbackCompleter;
    }

    @Override
    public final void execute() {
        // One Bundle per name, in list order. An empty list sends an empty list.
        ArrayList<Bundle> modules = new ArrayList(moduleNames.size());
        Iterator iterator = moduleNames.iterator();
        while (iterator.hasNext()) {
            Bundle bundle = new Bundle();
            // A non-String element throws ClassCastException here, before any remote call is made.
            bundle.putString("module_name", (String) iterator.next());
            modules.add(bundle);
        }
        try {
            manager.serviceConnection.service.cancelDownloads(manager.packageName, modules, AssetPackManager.defaultExtras(), new SessionCallback(manager, completer));
        } catch (RemoteException e) {
            AssetPackManager.logger.error(e, "cancelDownloads(%s)", this.moduleNames);
            completer.setException(new RuntimeException(e));
        }
    }
}
