package provider;

import editor.VideoCutter;

/**
 * Hands out the shared VideoCutter.
 */
public final class VideoCutterProvider {
    /**
     * Copied from VideoCutter.instance when this class is first initialised.
     */
    public static final VideoCutter instance = VideoCutter.instance;
}
