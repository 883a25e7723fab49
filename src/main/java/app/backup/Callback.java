/*
 * Bundles what the service's session reports need: app context, session store, proxy, clock, sink,
 * executor and two tokens. Every collaborator arrives already built except BackupService, which is
 * held behind a Lazy and only built on its first get().
 */
package app.backup;

import android.content.Context;
import dagger.Lazy;
import java.time.Clock;
import java.util.concurrent.Executor;
import sink.Sink;

/**
 * Receives what the service reports for the session.
 */
public final class Callback {
    public final Context context;
    public final SessionStore sessionStore;
    public final Proxy proxy;
    /**
     * Lazy, so making a Callback does not make BackupService; each get() on it yields the one
     * instance the wrapper builds.
     */
    public final Lazy<BackupService> service;
    public final Clock clock;
    /**
     * Same type as auxiliaryToken; only the constructor order tells the two apart.
     */
    public final Token token;
    public final Sink sink;
    public final Executor executor;
    public final Token auxiliaryToken;

    public Callback(Context context, SessionStore sessionStore, Proxy proxy, Lazy<BackupService> service, Clock clock, Token token, Sink sink, Executor executor, Token auxiliaryToken) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.proxy = proxy;
        this.service = service;
        this.clock = clock;
        this.token = token;
        this.sink = sink;
        this.executor = executor;
        this.auxiliaryToken = auxiliaryToken;
    }
}
