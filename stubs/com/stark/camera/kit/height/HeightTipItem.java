package com.stark.camera.kit.height;

/** Stand-in for the maker's height tip row: a name and an icon resource. */
public class HeightTipItem {
    public String name;
    public int icon;
}
