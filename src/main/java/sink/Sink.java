package sink;

/**
 * Where the asset-pack session's state changes end up; listeners hear it.
 */
public final class Sink {
}
