package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/** Stand-in for utilcode's obfuscated file helper: hands on to FileUtils. */
public final class k_2 {
    public static boolean n(String path) {
        return FileUtils.isFileExists(path);
    }

    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String k(String path) {
        return FileUtils.getFileName(path);
    }

    public static ArrayList<File> o(File dir, FileFilter filter, boolean recursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, recursive));
    }
}
