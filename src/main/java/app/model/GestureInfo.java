package app.model;

/**
 * Marker for gesture models.
 */
public interface GestureInfo {
}
