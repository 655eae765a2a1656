package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the maker's file helper: fresh, unique paths under the app's files folder. */
public final class FileUtil {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String generateFilePath(String dirName, String ext) {
        File dir = new File(Utils.getApp().getFilesDir(), dirName);
        FileUtils.createOrExistsDir(dir);
        return new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ext).getPath();
    }
}
