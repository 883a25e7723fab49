package common;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request to the asset-pack service: run() executes it, and a failure fails the caller's result.
 */
public abstract class BaseTask implements Runnable {
    public final TaskCompletionSource completer;

    public BaseTask(TaskCompletionSource completer) {
        this.completer = completer;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (completer != null) {
                completer.trySetException(e);
            }
        }
    }
}
