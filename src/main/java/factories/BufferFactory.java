/*
 * A Provider that makes a new Buffer on each get(), rooted at the assetpacks folder inside the
 * cache directory of the Context it fetches at that moment.
 */
package factories;

import android.content.Context;
import buffer.Buffer;
import java.io.File;
import javax.inject.Provider;

/**
 * Builds the graph's Buffer.
 */
public final class BufferFactory implements Provider<Buffer> {
    private final Provider<Context> contextProvider;
    private final int kind;

    public BufferFactory(Provider<Context> contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Buffer get() {
        return new Buffer(new File(contextProvider.get().getCacheDir(), "assetpacks"));
    }
}
