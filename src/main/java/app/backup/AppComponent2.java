package app.backup;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds the provider graph once from the module. Each provider is created after the providers it
 * takes, so any reordering of these assignments has to keep that.
 */
public final class AppComponent2 {
    public final AppModule module;

    public inject.Provider<Storage> storageProvider;
    public inject.Provider<Clock> clockProvider;
    public inject.Provider<Context> contextProvider;
    public inject.Provider<Cache> cacheProvider;
    public inject.Provider<BackupService> serviceHolder;
    public inject.Provider<Paths> pathsProvider;
    public inject.Provider<Session> sessionProvider;
    public inject.Provider<Callback> callbackProvider;
    public inject.Provider<Request> requestProvider;
    public inject.Provider<Task> taskProvider;
    public inject.Provider<Reader> readerProvider;
    public inject.Provider<String> nameProvider;
    public inject.Provider<Token> tokenProvider;
    public inject.Provider<Listener> listenerProvider;
    public inject.Provider<Executor> executorProvider;
    public inject.Provider<sink.Sink> sinkProvider;
    public inject.Provider<Proxy> proxyProvider;
    public inject.Provider<Writer> writerProvider;
    public inject.Provider<Worker> workerProvider;
    public inject.Provider<buffer.Buffer> bufferProvider;
    public inject.Provider<Controller> controllerProvider;

    public AppComponent2(final AppModule module) {
        this.module = module;

        contextProvider = new ContextFactory(module);
        pathsProvider = doubleChecked(new factories.PathsFactory(contextProvider, 1));
        storageProvider = doubleChecked(new androidx.appcompat.widget.m_2(contextProvider, pathsProvider));
        clockProvider = doubleChecked(time.ClockProviders.clock);
        cacheProvider =
                doubleChecked(
                        new cache.CacheFactory(contextProvider, clockProvider, 1));
        nameProvider = doubleChecked(new NameFactory(contextProvider));
        // Placeholder handed to the session, request, writer, listener, proxy, callback and
        // controller factories. The real service depends on the worker, which depends on the
        // callback, so it can only be filled in further down.
        serviceHolder = new inject.DelegateProvider<>();
        executorProvider = doubleChecked(executors.ExecutorProviders.executor);
        sessionProvider =
                doubleChecked(
                        new SessionFactory(storageProvider, serviceHolder, clockProvider, executorProvider));
        // Placeholder for the same reason. The request factory needs it, while the real callback
        // takes the proxy, which itself takes the request provider.
        callbackProvider = new inject.DelegateProvider<>();
        requestProvider =
                doubleChecked(
                        new RequestFactory(
                                storageProvider,
                                serviceHolder,
			callbackProvider, clockProvider));
        taskProvider = doubleChecked(new tasks.TaskFactory(storageProvider));
        readerProvider = doubleChecked(new factories.ReaderFactory(storageProvider, 1));
        writerProvider =
                doubleChecked(
                        new WriterFactory(
                                storageProvider, serviceHolder,
			sessionProvider, executorProvider, clockProvider));
        sinkProvider = doubleChecked(androidx.fragment.app.p0_2.a);
        listenerProvider =
                doubleChecked(
                        new ListenerFactory(storageProvider, serviceHolder, sinkProvider, 1));
        // The last argument is a separate ListenerFactory with flag 0, built over the session and
        // a service-bound provider, not listenerProvider.
        proxyProvider =
                doubleChecked(
                        new ProxyFactory(
                                sessionProvider,
                                serviceHolder,
			requestProvider,
                                taskProvider,
			readerProvider,
                                writerProvider,
			listenerProvider,
                                doubleChecked(
                                        new ListenerFactory(sessionProvider, storageProvider, doubleChecked(new services.ServiceBoundFactory(serviceHolder)), 0))));
        tokenProvider = doubleChecked(tokens.TokenProviders.token);
        inject.Provider callback =
                doubleChecked(
                        new CallbackFactory(
                                contextProvider,
                                sessionProvider,
			proxyProvider,
                                serviceHolder,
			clockProvider,
                                tokenProvider,
			sinkProvider,
                                executorProvider, doubleChecked(tokens.TokenProviders.auxiliary)));
        // Resolves the forward reference handed out before the callback provider existed.
        inject.DelegateProvider callbackDelegate = (inject.DelegateProvider) callbackProvider;
        // A delegate that is already set is never replaced; this fails instead.
        if (callbackDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        callbackDelegate.delegate = callback;
        // Takes the callback placeholder, which is filled in by this point.
        workerProvider =
                doubleChecked(
                        new WorkerFactory(
                                nameProvider,
                                callbackProvider,
			clockProvider, contextProvider, pathsProvider, executorProvider));
        inject.Provider service =
                doubleChecked(
                        new factories.BackupServiceFactory(contextProvider, cacheProvider, workerProvider, 1));
        // Resolves the forward reference handed out before the service provider existed.
        inject.DelegateProvider serviceDelegate = (inject.DelegateProvider) serviceHolder;
        // Same one-time rule for the service placeholder.
        if (serviceDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        serviceDelegate.delegate = service;
        bufferProvider = doubleChecked(new factories.BufferFactory(contextProvider, 1));
        controllerProvider =
                doubleChecked(
                        new ControllerFactory(
                                storageProvider,
                                serviceHolder,
			callbackProvider,
                                bufferProvider,
			sessionProvider,
                                clockProvider,
			tokenProvider,
                                executorProvider));
        new ControllerContextFactory(controllerProvider, contextProvider);
    }

    // Wraps the provider so that its value is created only once, unless it is wrapped already.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static inject.Provider doubleChecked(inject.Provider provider) {
        // A provider that is already single-instance is returned as is, so wrapping twice adds no
        // second caching layer.
        return provider instanceof inject.SingletonProvider ? provider : new inject.SingletonProvider(provider);
    }
}
