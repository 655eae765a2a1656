package util;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending permission request: the permissions still to ask for.
 */
public final class PermissionRequest {
    /**
     * Null until something assigns it; the permissions list starts empty.
     */
    public static PermissionRequest instance;
    public final List<String> permissions = new ArrayList<>();
}
