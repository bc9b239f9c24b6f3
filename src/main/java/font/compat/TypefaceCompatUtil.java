package font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Utilities for Typeface compat work.
 */
public final class TypefaceCompatUtil {

    /**
     * A null argument is allowed, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Copies the given raw resource into the given file.
     *
     * @param file The file for the resource data to be copied into.
     * @return true if the copy was successful.
     */
    public static boolean writeRawResource(File file, Resources resources, int id) {
        // The resource stream is closed even if the copy throws.
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return copyToFile(is, file);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Copies the given input stream data into the given file.
     *
     * @param is The input stream data to be copied.
     * @param file The file for the input stream data to be copied into.
     * @return true if the copy was successful.
     */
    public static boolean copyToFile(InputStream is, File file) {
        // Disk writes are allowed on the calling thread only for this copy. The previous policy is
        // restored in finally, after the output stream is closed.
        final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // false truncates any existing content instead of appending to it.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            // Writes only readLen bytes of each 1024-byte read and stops at end of stream (-1).
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            // The file may be left with partial data; the caller gets false.
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Creates a temp file.
     * @return The file that was created or null if an error occurred.
     */
    public static File createTempFile(Context mContext) {
        // Returns null if there is no cache directory.
        final File cache = mContext.getCacheDir();
        if (cache == null) {
            return null;
        }
        // Try up to 100 numbered names until one of them can be created.
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Names look like ".font<pid>-<tid>-0" through "-99". createNewFile succeeds only if the
        // name did not exist, so a taken name moves on to the next index. After 100 failures the
        // method returns null.
        for (int i = 0; i < 100; i++) {
            File file = new File(cache, prefix + i);
            try {
                // Try to auto create the file. If it didn't exist, return it.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Failed to create the file, try the next name.
            }
        }
        return null;
    }

    /**
     * Maps the whole content read-only. A Java mapping stays valid after its channel and stream
     * are closed. Any open, read or map failure gives null.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = ContentResolverHelper
                   .openFileDescriptor(resolver, uri, "r", null)) {
            if (pfd == null) return null;
            try(FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                final long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
             } catch (IOException e) {
                // Reading or mapping the file failed.
            }
        } catch (IOException e) {
            // Opening or closing the descriptor failed.
        }
        return null;
    }

    public static final class ContentResolverHelper {
        /**
         * Passes all arguments straight to ContentResolver.openFileDescriptor.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri,
                String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
