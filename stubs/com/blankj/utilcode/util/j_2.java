package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for utilcode's obfuscated file filter; kind 0 (the only one used) accepts every file. */
public final class j_2 implements FileFilter {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 0;
    }
}
