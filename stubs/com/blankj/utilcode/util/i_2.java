package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

/** Stand-in for utilcode's obfuscated image/uri helper: hands on to ImageUtils and UriUtils. */
public final class i_2 {
    public static Uri h(File file) {
        return UriUtils.file2Uri(file);
    }

    public static Bitmap M(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static File I(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }
}
