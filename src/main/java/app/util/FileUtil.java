package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3l.v2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the offline map data (MapDataManager): each city's data ships as the asset
 * "name.zip", unpacked below the map data root.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** An empty file is left from an interrupted copy and must be written again. */
    public static boolean isOutdated(File file) {
        return file.length() == 0;
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Unpacks the asset name + ".zip" into the map data root (v2_2.y). */
    public static void extractFile(String name, Context context) throws IOException {
        File root = new File(v2_2.y(context));
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(name + ".zip"))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File target = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    makeDirs(target.getPath());
                    continue;
                }
                makeDirs(target.getParent());
                try (OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /** The last path segment of a URL, without its query; "" for an empty URL. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
