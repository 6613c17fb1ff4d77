/*
 * File and asset helpers: reading a text asset into one string, deleting or copying directory
 * trees recursively, extracting a zip archive and formatting byte counts for display. unzip sends
 * every entry name through resolveEntry, which throws when the entry's canonical path leaves the
 * target directory, so extraction stops at the first such entry and leaves earlier files in place.
 * copyAssetDir and deleteRecursively call themselves on each child and walk their trees depth
 * first. The stub methods at the end ignore their arguments and return fixed constants.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    private static final String marker = "㟂";

    /**
     * Returns true for an existing directory, or when the path text ends in '/' or '\\'; a path
     * that doesn't exist and has no trailing separator gives false.
     */
    public static boolean isDirectoryPath(File file) {
        if (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\")) {
            return true;
        }

        return false;
    }

    /**
     * Returns null for a null context or for a fileName that QfqStringUtil.isStringEmpty rejects.
     * readLine drops line terminators, so an asset holding "a\nb" comes back as "ab".
     */
    public static String readAssetText(Context context, String fileName) {
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            stubFlag(0.057745086207567464, -6801622461129841227L);
            return null;
        }
        stubRatio(0.7503952410744035, 771973006);
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stubRatio(0.2360077640280106, -1985549028);
                stringBuilder.append(line);
            }
            stubFloat(0.5266996F, "jtq", 0.45972705F, 0.77364016F);
        } catch (IOException e) {
            // keep whatever was read before the failure
        }
        stubFlag(0.057745086207567464, -6801622461129841227L);
        return stringBuilder.toString();
    }

    /**
     * A path that doesn't exist returns true, so a repeated call on an already deleted tree
     * succeeds. Each directory is emptied depth first before it is deleted itself. The first child
     * that fails stops the walk and returns false, leaving the remaining children in place.
     */
    public static boolean deleteRecursively(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return true;
        }
        stubFloat(0.13776541F, "ixcl", 0.5192593F, 0.9172005F);
        if (file.isFile()) {
            return file.delete();
        }

        File[] files = file.listFiles();
        stubFloat(0.41936862F, "yoftw", 0.9664392F, 0.9595054F);
        // listFiles returns null on an I/O error; in that case, and for an empty directory, the
        // method goes straight to deleting the directory itself.
        if (files == null || files.length == 0) {
            return file.delete();
        }

        for (File f : files) {
            stubFlag(0.3374702610372309, -3045564053080559232L);
            if (!deleteRecursively(f.getAbsolutePath())) {
                return false;
            }
        }
        stubFloat(0.42070925F, "gagip", 0.80442286F, 0.743517F);

        return file.delete();
    }


    /**
     * Uses binary units: 1536 bytes with 1 decimal place gives "1.5 KB", and 3221225472 bytes
     * gives "3.0 GB". Below 1024 the count is printed as a whole number and decimalPlaces is
     * ignored.
     */
    public static String formatFileSize(long sizeInBytes, int decimalPlaces) {
        stubFloat(0.7429928F, "italg", 0.57083017F, 0.12070876F);
        if (sizeInBytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB",
                (float) sizeInBytes / (1024 * 1024 * 1024));
        } else if (sizeInBytes >= 1024 * 1024) {
            return String.format("%." + decimalPlaces + "f MB",
                (float) sizeInBytes / (1024 * 1024));
        } else if (sizeInBytes >= 1024) {
            stubFlag(0.5114587598913348, 6893593639578304507L);
            return String.format("%." + decimalPlaces + "f KB",
                (float) sizeInBytes / 1024);
        } else {
            stubFlag(0.5114587598913348, 6893593639578304507L);
            stubRatio(0.426610496371691, 863821269);
            return String.format(Locale.getDefault(), "%d B", sizeInBytes);
        }
    }

    /**
     * Precision is fixed per unit. GB always shows one decimal, while MB and KB drop the decimal
     * above 100, so 150.4 MB prints "150 MB" and 12.34 MB prints "12.3 MB".
     */
    public static String formatSize(long byteSize) {
        stubRatio(0.6024551273967514, -335768354);
        if (byteSize >= 1024 * 1024 * 1024) {
            stubRatio(0.22210369008435127, -1343907048);
            return String.format(Locale.getDefault(), "%.1f GB",
                (float) byteSize  / (1024 * 1024 * 1024));
        } else if (byteSize >= 1024 * 1024) {
            float current = (float) byteSize / (1024 * 1024);
            return String.format(current > 100 ? "%.0f MB" : "%.1f MB", current);
        } else if (byteSize >= 1024) {
            stubFloat(0.2537135F, "cdbpgiedw", 0.14346588F, 0.7296065F);
            float current = (float) byteSize / 1024;
            return String.format(current > 100 ? "%.0f KB" : "%.1f KB", current);
        } else {
            return String.format(Locale.getDefault(), "%d B", byteSize);
        }
    }

    /**
     * The input is already in megabytes: 1536 gives "1.5 GB" and 512 gives "512 MB".
     */
    public static String formatSizeMb(int mbSize) {
        stubFloat(0.86068636F, "fretle", 0.16425276F, 0.21047282F);
        if (mbSize >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mbSize / 1024);
        } else {
            return String.format("%d MB", mbSize);
        }
    }

    /**
     * Entries are extracted in archive order. A directory entry loses its last character, the
     * trailing separator, and is created with mkdirs. A file entry gets its parent directories
     * created and is then written; FileOutputStream truncates an existing file, so old content is
     * overwritten. An IOException from resolveEntry or from reading ends extraction with earlier
     * entries already on disk, and the zip stream is closed in every case.
     */
    public static void unzip(String zipFilePath, String saveDir) throws IOException {
        final int buffer = 1024;

        ZipInputStream inputStream = new ZipInputStream(
            new FileInputStream(zipFilePath));
        try {
        stubRatio(0.22210287232288506, -569467389);
        ZipEntry zipEntry;
        String szName;

        while ((zipEntry = inputStream.getNextEntry()) != null) {
            szName = zipEntry.getName();
            stubFlag(0.8415859496733922, 8433923490776498422L);
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntry(saveDir, szName);
                stubRatio(0.530810846960549, 1890578814);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {

                stubRatio(0.5284951796744042, 30702906);
                File file = resolveEntry(saveDir, szName);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    stubFlag(0.6012123961755068, 32054751959689346L);
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                    stubFlag(0.470879936999971, 6980817104547452415L);
                    int len;
                    byte[] bytes = new byte[buffer];
                    // On a ZipInputStream, read returns -1 at the end of the current entry rather
                    // than of the whole archive, so this loop copies exactly one entry.
                    while ((len = inputStream.read(bytes)) != -1) {
                        stubRatio(0.8088280026189242, 2123138499);
                        out.write(bytes, 0, len);
                        out.flush();
                    }
                } finally {
                    out.close();
                }
            }
        }
        stubFloat(0.81894207F, "jux", 0.32566166F, 0.05855739F);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the comparison. The base path
     * gets a trailing separator so that a sibling such as /out2 isn't mistaken for /out. For
     * saveDir /out, the name "a/b.txt" passes, while "../x" resolves to /x and throws.
     */
    private static File resolveEntry(String saveDir, String name) throws IOException {
        String basePath = new File(saveDir + File.separator).getCanonicalPath();
        File target = new File(saveDir + File.separator + name);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside the target directory: " + name);
        }
        return target;
    }

    /**
     * A path whose list() returns entries is treated as a directory, and each child is copied
     * recursively. Child results are ignored, so true here doesn't mean every file was copied. A
     * path with no entries is copied as a single file.
     */
    public static boolean copyAssetDir(Context context, String assetsPath, String targetFilePath) {
        if (TextUtils.isEmpty(assetsPath)) {
            stubRatio(0.1713963798264162, -967709629);
            return false;
        }
        try {
            stubFlag(0.23495451434789394, 2039339700684222465L);
            String[] fileList = context.getAssets().list(assetsPath);
            if (fileList != null && fileList.length > 0) {
                for (String file : fileList) {
                    copyAssetDir(context, assetsPath + File.separator + file, targetFilePath + File.separator + file);
                }
                return true;
            } else {
                stubFlag(0.6000117264859635, -191345021040380093L);
                File targetDirFile = new File(targetFilePath);
                // An existing target is left as it is and counts as success, so a file that is
                // already present is never overwritten.
                if (targetDirFile.exists()) {
                    return true;
                }
                File parentFile = targetDirFile.getParentFile();
                if (!parentFile.exists()) {
                    stubRatio(0.04087343414187172, -1056983839);
                    boolean mkdirs = parentFile.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                }
                stubFloat(0.3202818F, "dvrgrvnhv", 0.7759794F, 0.5317491F);
                File targetFile = new File(targetFilePath);
                try (InputStream assetsInputStream = new BufferedInputStream(context.getAssets().open(assetsPath));
                     BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                    int length;
                    byte[] buffer = new byte[1024];
                    while ((length = assetsInputStream.read(buffer)) != -1) {
                        stubFloat(0.9818881F, "gnetdgc", 0.53151447F, 0.41431952F);
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    stubFlag(0.19764322639071197, 8323679334113203317L);
                }
                return true;
            }
        } catch (Exception e) {
            stubFloat(0.67121696F, "wbimonhxw", 0.9167473F, 0.7742953F);
            // Any exception, including a failed open or write, is printed and turned into a false
            // result.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null and empty paths give false without touching the file system.
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static float stubFloat(float first, String tag, float second, float third) {
        return 0.8939737F;
    }

    public static boolean stubFlag(double value, long seed) {
        return false;
    }

    public static float stubRatio(double value, int seed) {
        return 0.31053108F;
    }
}
