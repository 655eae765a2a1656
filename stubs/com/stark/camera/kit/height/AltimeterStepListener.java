package com.stark.camera.kit.height;

/** Stand-in for the maker's altimeter step listener. */
public interface AltimeterStepListener {
    void updateStepIcon(AltimeterStep step);
}
