package app.backup;

/**
 * Pack statuses: 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled.
 */
public final class SessionStates {
    private SessionStates() {
    }

    /** Completed, failed and canceled packs change no more. */
    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
