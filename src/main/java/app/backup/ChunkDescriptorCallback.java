package app.backup;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands the caller the file descriptor of the chunk slice that the service opened.
 */
public final class ChunkDescriptorCallback extends SessionCallback {

    public ChunkDescriptorCallback(AssetPackManager manager, TaskCompletionSource completer) {
        super(manager, completer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        super.onGetChunkFileDescriptor(bundle, extras);
        completer.trySetResult(bundle.getParcelable("chunk_file_descriptor"));
    }
}
