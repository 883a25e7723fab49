/*
 * Holds what a session's work on the executor needs: a name string, clock, context, paths and
 * executor, already built, and the Callback behind a Lazy so it is only built on first use.
 */
package app.backup;

import android.content.Context;
import dagger.Lazy;
import java.time.Clock;
import java.util.concurrent.Executor;

/**
 * Does the session's work on the executor, under the app's name.
 */
public final class Worker {
    public final String name;
    /**
     * Lazy, so building a Worker does not build the Callback and the graph behind it.
     */
    public final Lazy<Callback> callback;
    public final Clock clock;
    public final Context context;
    public final Paths paths;
    public final Executor executor;

    public Worker(String name, Lazy<Callback> callback, Clock clock, Context context, Paths paths, Executor executor) {
        this.name = name;
        this.callback = callback;
        this.clock = clock;
        this.context = context;
        this.paths = paths;
        this.executor = executor;
    }
}
