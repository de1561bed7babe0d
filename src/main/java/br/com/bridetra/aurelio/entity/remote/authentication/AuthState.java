package br.com.bridetra.aurelio.entity.remote.authentication;

/**
 * How far the user is known: anonymous session, logged-in account, or account with an active
 * licence. The code is what the preferences keep.
 */
public enum AuthState {
    ANONYMOUS(0),
    IDENTIFIED(1),
    ACTIVATED(2);

    /**
     * code is the persisted value, so changing a constant's code misreads states already saved.
     */
    private final int code;

    AuthState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
