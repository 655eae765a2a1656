package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/** Stand-in for the maker's private-to-public copier: files go to the public DCIM folder and are scanned. */
public final class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, new File(path));
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, new File(path));
    }

    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File dest = new File(publicDir(), System.currentTimeMillis() + ".png");
        if (bitmap == null || !ImageUtils.save(bitmap, dest, Bitmap.CompressFormat.PNG)) return null;
        return scanned(context, dest);
    }

    private static Uri copy(Context context, File src) {
        File dest = new File(publicDir(), System.currentTimeMillis() + "_" + src.getName());
        if (!src.isFile() || !FileUtils.copy(src, dest)) return null;
        return scanned(context, dest);
    }

    private static File publicDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    private static Uri scanned(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return Uri.fromFile(file);
    }
}
