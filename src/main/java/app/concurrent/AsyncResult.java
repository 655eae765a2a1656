package app.concurrent;

/**
 * Result of background work, handed to a future's completer.
 */
public final class AsyncResult {
    /**
     * Untyped; the completer has to cast it to the type it expects.
     */
    public Object value;
}
