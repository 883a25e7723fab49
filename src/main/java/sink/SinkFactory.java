/*
 * One enum constant serves as the provider; each get() returns a new Sink.
 */
package sink;

import javax.inject.Provider;

public enum SinkFactory implements Provider<Sink> {
    INSTANCE;

    @Override
    public Sink get() {
        return new Sink();
    }
}
