/*
 * Gathers what sits between a session and the service: session store, request, task, reader,
 * writer and two state listeners, with BackupService behind a Lazy. The listeners share a type, so
 * only the constructor order tells them apart.
 */
package app.backup;

import dagger.Lazy;

/**
 * Stands between the session and the service: requests, tasks, reading, writing and the two listeners.
 */
public final class Proxy {
    public final SessionStore sessionStore;
    public final Lazy<BackupService> service;
    public final Request request;
    public final Task task;
    public final Reader reader;
    public final Writer writer;
    public final StateListener listener;
    /**
     * Same type as listener; swapping their constructor arguments still compiles.
     */
    public final StateListener serviceListener;

    public Proxy(SessionStore sessionStore, Lazy<BackupService> service, Request request, Task task, Reader reader, Writer writer, StateListener listener, StateListener serviceListener) {
        this.sessionStore = sessionStore;
        this.service = service;
        this.request = request;
        this.task = task;
        this.reader = reader;
        this.writer = writer;
        this.listener = listener;
        this.serviceListener = serviceListener;
    }
}
