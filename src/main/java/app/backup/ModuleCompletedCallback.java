package app.backup;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the caller once the service took note that the module of the session is complete.
 */
public final class ModuleCompletedCallback extends SessionCallback {
    public final int sessionId;
    public final String moduleName;
    public final int chunkIndex;

    public ModuleCompletedCallback(AssetPackManager manager, TaskCompletionSource completer, int sessionId, String moduleName, int chunkIndex) {
        super(manager, completer);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public void onNotifyModuleCompleted(Bundle bundle, Bundle extras) {
        super.onNotifyModuleCompleted(bundle, extras);
        completer.trySetResult(null);
    }
}
