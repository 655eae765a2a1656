package com.stark.camera.kit.height;

/** Stand-in for the maker's altimeter result row: a name and its value with unit. */
public class AltimeterRetItem {
    public String name;
    public String value;
}
