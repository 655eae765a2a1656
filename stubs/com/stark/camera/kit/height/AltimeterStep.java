package com.stark.camera.kit.height;

/** Stand-in for the maker's altimeter measuring steps. */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
