/*
 * startPack stores 0.0 under the pack name, replacing any earlier value, and is synchronized
 * because HashMap is not thread-safe.
 */
package app.backup;

import java.util.HashMap;
import java.util.Map;

public final class PackProgressTracker {
    public final Map<String, Double> progressByPack = new HashMap<>();

    public final synchronized void startPack(String name) {
        this.progressByPack.put(name, 0.0);
    }
}
