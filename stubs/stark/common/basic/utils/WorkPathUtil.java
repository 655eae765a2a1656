package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Stand-in for the maker's work-folder helper: output paths under the app's files folder; null if it cannot be made. */
public final class WorkPathUtil {
    public static String generateVideoFilePath(String name) {
        return generate(name, ".mp4");
    }

    public static String generateGifFilePath() {
        return generate(null, ".gif");
    }

    private static String generate(String name, String ext) {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        if (!FileUtils.createOrExistsDir(dir)) return null;
        String base = name != null ? name : String.valueOf(System.currentTimeMillis());
        return new File(dir, base + ext).getPath();
    }
}
