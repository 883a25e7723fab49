package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The asset-pack graph's background executor: one daemon thread, so it never keeps the process up.
 */
public final class ExecutorProviders {
    public static final Provider<Executor> executor = () -> Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AssetPackBackground");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorProviders() {
    }
}
