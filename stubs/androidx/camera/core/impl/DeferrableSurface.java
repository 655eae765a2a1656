package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Plain stand-in for CameraX's deferrable surface: keeps the completer of its termination future. */
public class DeferrableSurface {
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;

    public static Object a(DeferrableSurface surface, CallbackToFutureAdapter.Completer<Void> completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
