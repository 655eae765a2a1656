/*
 * Shared helpers for the Robolectric tests. picture writes solid PNGs under DCIM/test in external
 * storage. mediaStore lists files in FakeMediaStore and registers it under the media authority, so
 * the app's queries and gallery saves reach it. waitFor spins the main looper while background
 * threads run. started consumes the next started intent and builds that activity. The file lists
 * in FakeMediaStore are static and shared by all tests, so mediaStore clears them before each use.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: pictures they make, a media store that lists them (standing in for the
 * device's), waiting for background work, and following the screen a click starts.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** A solid picture in external storage (needs NATIVE graphics to hold real pixels). */
    public static File picture(String name, int color, int width, int height) throws IOException {
        // A solid colour fills the whole bitmap, so any pixel of the saved file has that colour.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/test/" + name);
        // Creates DCIM/test if needed; saved() in PicToolsTest skips that folder when looking for
        // new saves.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lists the files as the device's media store would, pictures and videos by their type. */
    public static void mediaStore(File... files) {
        // Both static lists are shared across tests, so they are cleared before the new files are
        // listed.
        FakeMediaStore.files.clear();
        FakeMediaStore.saved.clear();
        for (File f : files) {
            FakeMediaStore.files.add(f);
        }
        // Registers the provider under the media authority, so the app's media queries and inserts
        // reach it.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Runs the main looper until the condition holds, letting background threads finish. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 20 seconds of wall-clock time, failing with "timed out waiting".
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Each round runs pending main-looper tasks before the check, so results posted back
            // from background threads are seen.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Sleeps between rounds to give background threads time to work.
            Thread.sleep(20);
        }
    }

    /** Creates the activity that the last click asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // get rather than peek removes the intent, so consecutive calls follow a chain of screens
        // in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        // Built with the intent itself, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The device's media store: rows for the files a test lists; what the app saves to the gallery lands in files. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The list index i gives row id i+1.
         */
        static final List<File> files = new ArrayList<>();
        /**
         * Each gallery insert appends the path it chose, in order.
         */
        public static final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uris returned by insert carry a real file path; querying one returns a single DATA
            // row with that path.
            if (new File(uri.getPath()).isFile()) {
                MatrixCursor row = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
                row.addRow(new Object[]{uri.getPath()});
                return row;
            }
            // The uri's path picks videos or pictures. Files ending in .mp4 count as video and all
            // others as pictures.
            boolean video = uri.getPath().contains("/video/");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                if (f.getName().endsWith(".mp4") != video) {
                    continue;
                }
                // Only the requested columns are filled, in projection order, and any other column
                // stays null.
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String col = projection[c];
                    row[c] = col.equals(MediaStore.MediaColumns._ID) ? i + 1
                            : col.equals(MediaStore.MediaColumns.DATA) ? f.getAbsolutePath()
                            : col.equals(MediaStore.MediaColumns.DISPLAY_NAME) ? f.getName()
                            : col.equals(MediaStore.MediaColumns.SIZE) ? f.length()
                            : col.equals(MediaStore.Video.Media.DURATION) ? durationOf(f) : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The duration comes from the file's metadata. Missing metadata or a failing read gives 0,
         * and an error on release is ignored.
         */
        private static long durationOf(File f) {
            android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
            try {
                r.setDataSource(f.getAbsolutePath());
                String d = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
                return d == null ? 0 : Long.parseLong(d);
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new file's path is relative_path/_display_name under external storage. Only the
            // folders are made here; the path is recorded in saved.
            File f = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
            f.getParentFile().mkdirs();
            saved.add(f);
            // A content uri with the file's path lets query() and openFile() find the file again.
            return Uri.fromFile(f).buildUpon().scheme("content").authority(MediaStore.AUTHORITY).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file at the uri's path in the mode the caller asked for.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
