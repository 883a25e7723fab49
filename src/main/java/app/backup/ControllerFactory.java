/*
 * Builds a new Controller on each get(), asking each provider anew. The service and callback
 * providers are not called here but wrapped in Lazy, so those two are built on the Controller's
 * first use and then reused by it.
 */
package app.backup;

import buffer.Buffer;
import dagger.internal.DoubleCheck;
import java.time.Clock;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the graph's Controller.
 */
public final class ControllerFactory implements Provider<Controller> {
    private final Provider<PackStorage> storageProvider;
    /**
     * Wrapped lazily in get(), not called while the Controller is built.
     */
    private final Provider<BackupService> serviceProvider;
    /**
     * Also wrapped lazily, so building a Controller does not build a Callback.
     */
    private final Provider<Callback> callbackProvider;
    private final Provider<Buffer> bufferProvider;
    private final Provider<SessionStore> sessionProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Token> tokenProvider;
    private final Provider<Executor> executorProvider;

    public ControllerFactory(Provider<PackStorage> storageProvider, Provider<BackupService> serviceProvider, Provider<Callback> callbackProvider, Provider<Buffer> bufferProvider, Provider<SessionStore> sessionProvider, Provider<Clock> clockProvider, Provider<Token> tokenProvider, Provider<Executor> executorProvider) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.callbackProvider = callbackProvider;
        this.bufferProvider = bufferProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Controller get() {
        // Arguments follow the Controller constructor order: storage, lazy service, lazy callback,
        // buffer, store, clock, token, executor.
        return new Controller(storageProvider.get(), DoubleCheck.lazy(serviceProvider), DoubleCheck.lazy(callbackProvider), bufferProvider.get(), sessionProvider.get(), clockProvider.get(), tokenProvider.get(), executorProvider.get());
    }
}
