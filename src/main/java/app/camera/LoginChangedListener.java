package app.camera;

/**
 * Told when a sign-in attempt ends.
 */
public interface LoginChangedListener {
    /**
     * loginSuccess is false when the attempt ends without signing in.
     */
    void onLoginChanged(boolean loginSuccess);
}
