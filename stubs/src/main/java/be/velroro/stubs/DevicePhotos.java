/*
 * Imitates the media store's image provider: onCreate writes four solid-colour JPEGs to a temp
 * folder and builds their rows, so it must run before query or openFile can find anything.
 */
package be.velroro.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device's photo library (the media store, a device part that can't be had
 * here): a content provider for the "media" authority that lists a few JPEG files, in two albums,
 * as MediaStore.Images and opens them. Register it under Robolectric with
 * Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY).
 */
public final class DevicePhotos extends ContentProvider {
    private static final String[][] SEED = {
        {"holidays", "Holidays", "#FFD54F"},
        {"camera", "Camera", "#E57373"}, {"camera", "Camera", "#64B5F6"}, {"camera", "Camera", "#81C784"},
    };

    private final List<Object[]> rows = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        try {
            File dir = java.nio.file.Files.createTempDirectory("device-photos").toFile();
            long added = 1_700_000_000L;
            for (int i = 0; i < SEED.length; i++) {
                File file = new File(dir, "IMG_" + (i + 1) + ".jpg");
                BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.decode(SEED[i][2]));
                g.fillRect(0, 0, 640, 480);
                g.dispose();
                ImageIO.write(image, "jpg", file);
                files.add(file);
                rows.add(new Object[]{(long) (i + 1), SEED[i][0], SEED[i][1], added + i * 60L, file.getAbsolutePath()});
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA};
        // The real media store evaluates selection as SQL with all its arguments and applies
        // sortOrder; here only a selection starting with BUCKET_ID counts, matched against
        // selectionArgs[0], and sortOrder is ignored.
        String bucket = selection != null && selection.startsWith(MediaStore.Images.Media.BUCKET_ID) && selectionArgs != null
            ? selectionArgs[0] : null;
        List<Object[]> matching = new ArrayList<>();
        for (Object[] row : rows) {
            if (bucket == null || bucket.equals(row[1])) matching.add(row);
        }
        // newest first, as the app asks
        matching.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
        String[] wanted = projection == null ? columns : projection;
        MatrixCursor cursor = new MatrixCursor(wanted);
        for (Object[] row : matching) {
            Object[] values = new Object[wanted.length];
            for (int c = 0; c < wanted.length; c++) {
                for (int k = 0; k < columns.length; k++) {
                    if (columns[k].equals(wanted[c])) values[c] = row[k];
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > files.size()) throw new FileNotFoundException(uri.toString());
        // The mode argument is ignored, so every file opens read-only.
        return ParcelFileDescriptor.open(files.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
