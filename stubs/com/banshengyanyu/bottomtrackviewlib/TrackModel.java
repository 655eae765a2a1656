package com.banshengyanyu.bottomtrackviewlib;

/** Stand-in for the bottom-track library's modes; the app only uses the clip track in operation mode. */
public class TrackModel {

    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
