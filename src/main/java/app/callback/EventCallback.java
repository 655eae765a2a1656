package app.callback;

/**
 * Marker for objects that receive events through one of several callback roles.
 */
public interface EventCallback {
}
