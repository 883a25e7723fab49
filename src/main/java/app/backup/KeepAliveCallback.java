/*
 * Completes the caller's task with the keep-alive flag from the service's reply, after the base
 * session callback has handled it.
 */
package app.backup;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands the caller whether the service keeps the session alive.
 */
public final class KeepAliveCallback extends SessionCallback {

    public KeepAliveCallback(AssetPackManager manager, TaskCompletionSource completer) {
        super(manager, completer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        super.onKeepAlive(bundle, extras);
        // A reply without "keep_alive" yields false, as Bundle.getBoolean defaults; trySetResult
        // leaves a task that is already done unchanged.
        completer.trySetResult(bundle.getBoolean("keep_alive"));
    }
}
