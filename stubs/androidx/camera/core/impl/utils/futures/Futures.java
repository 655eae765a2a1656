package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent.AsyncResult;

/** Plain stand-in for CameraX's future helpers: completes the future with a ready result. */
public final class Futures {
    public static Object a(AsyncResult result, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(result.value);
        return "immediateFuture[" + result.value + "]";
    }
}
