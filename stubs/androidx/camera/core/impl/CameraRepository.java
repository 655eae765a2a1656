package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Plain stand-in for CameraX's camera repository: keeps the completer of its release future. */
public class CameraRepository {
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter;

    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer<Void> completer) {
        repository.deinitCompleter = completer;
        return "CameraRepository-deinit";
    }
}
