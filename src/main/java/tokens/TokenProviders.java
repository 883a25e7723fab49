package tokens;

import app.backup.Token;

import java.util.UUID;

import javax.inject.Provider;

/**
 * The session's tokens: each get() makes a new random one, so the graph holds each once.
 */
public final class TokenProviders {
    public static final Provider<Token> token = () -> new Token(UUID.randomUUID().toString());
    public static final Provider<Token> auxiliary = () -> new Token(UUID.randomUUID().toString());

    private TokenProviders() {
    }
}
