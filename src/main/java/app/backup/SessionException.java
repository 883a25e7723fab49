/*
 * Unchecked exception for session-store failures that carries an int code. Constructors without a
 * code set it to -1, and DeleteSessionTask passes the session id as the code.
 */
package app.backup;

public final class SessionException extends RuntimeException {
    public final int code;

    public SessionException(String message) {
        super(message);
        this.code = -1;
    }

    public SessionException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SessionException(String message, Exception exception) {
        super(message, exception);
        this.code = -1;
    }

    public SessionException(String message, Exception exception, int code) {
        super(message, exception);
        this.code = code;
    }
}
