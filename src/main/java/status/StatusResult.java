/*
 * Wraps a status code. isValid is true only for code 0, so every other code, including 6, counts
 * as not valid.
 */
package status;

/**
 * The answer of a status check: code 0 is a set-up account, 2 one that needs set-up, 3 one
 * without a phone number, 4 no mailbox, 5 an unknown state and 6 a server that could not be
 * reached.
 */
public final class StatusResult {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }

    public boolean isValid() {
        return code == 0;
    }
}
