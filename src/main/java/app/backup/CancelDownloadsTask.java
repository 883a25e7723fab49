package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import common.BaseTask;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks the asset pack service to cancel downloads for the given module names; the reply goes to a
 * SessionCallback holding the completer.
 */
public final class CancelDownloadsTask extends BaseTask {

    public final AssetPackManager manager;
    public final List moduleNames;
    public final TaskCompletionSource completer;

    public CancelDownloadsTask(AssetPackManager assetPackManager, TaskCompletionSource completer, List list, TaskCompletionSource object) {
        super(completer);
        this.manager = assetPackManager;
        this.moduleNames = list;
        this.completer = object;
    }

    @Override
    public final void execute() {
        List list = moduleNames;
        // One Bundle per module, each carrying only "module_name"; an empty list sends an empty
        // request list.
        ArrayList<Bundle> arrayList = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            android.os.Bundle bundle = new Bundle();
            bundle.putString("module_name", (String) iterator.next());
            arrayList.add(bundle);
        }
        try {
            AssetPackManager assetPackManager = manager;
            assetPackManager.serviceConnection.service.cancelDownloads(assetPackManager.packageName, arrayList, AssetPackManager.defaultExtras(), new SessionCallback((AssetPackManager) manager, completer, (byte[]) null));
        } catch (RemoteException e) {
            AssetPackManager.logger.error(e, "cancelDownloads(%s)", this.moduleNames);
            completer.setException(new RuntimeException(e));
        }
    }
}
