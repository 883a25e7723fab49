package app.backup;

/**
 * A token of the asset-pack session, made once per graph.
 */
public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
