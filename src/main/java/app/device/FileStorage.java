/*
 * Reads and writes files in the device's public Downloads directory: ActionReport objects through
 * Java object streams, and text as platform-default bytes. Static helpers handle arbitrary files:
 * writeBytes and writeBytesToFile wrap a byte array as a stream and pass it to copyStreamToFile,
 * which first calls ensureFile, which in turn calls ensureDirectory for the parent. The methods
 * that do I/O catch IOException themselves and report failure through a null, false or partial
 * result rather than throwing it. The instance methods work out the Downloads path anew on each
 * call.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.os.Environment;

import app.deviceinfo.ActionReport;
import app.ads.AdSdkManager;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

/**
 * 保存读取AdReportData对象工具类
 */
public class FileStorage {

    private Context context;

    public FileStorage(Context context) {
        this.context = context;
    }

    /**
     * 从Downloads中读取对象
     */
    public ActionReport readObjectFromDownloads(String fileName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The file name is taken relative to the public Downloads directory, resolved fresh at
        // each call.
        File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path = dirs.getAbsolutePath();
        File targetFile = new File(path, fileName);

        ObjectInputStream inputStream = null;
        ActionReport adReportData = null;
        try {
            // Because resolveClass runs for every class descriptor in the stream and not just the
            // top object, an ActionReport whose serialized fields hold objects of other classes
            // would also be refused.
            inputStream = new ObjectInputStream(new FileInputStream(targetFile)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any app may write to Downloads: read only the report class, refuse any other before it is built
                    if (!ActionReport.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            // Returns null when the file is missing or unreadable, holds a different class, or
            // fails to deserialize; each case ends in a catch below with adReportData still null.
            adReportData = (ActionReport) inputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is null if opening the file or reading the stream header failed, so there
            // is nothing to close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return adReportData;
    }

    /**
     * 将对象写入到Download中
     */
    public boolean writeObjectToDownloads(String fileName, ActionReport adReportData) {
        // Overwrites any existing file of that name; unlike writeTextToDownloads, this method
        // neither checks permission nor creates the directory.
        File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        boolean success = true;
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(targetFile));
            objectOutputStream.writeObject(adReportData);
        } catch (IOException e) {
            e.printStackTrace();
            // success turns false only when opening or writing fails; an error while closing is
            // printed and the method still returns true.
            success = false;
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * 从Download中读取文本
     */
    public String readTextFromDownloads(String fileName) {
        //用来存储读取的数据
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path = dirs.getAbsolutePath();
        File targetFile = new File(path, fileName);
        // A missing file gives null, whereas a read error partway gives the bytes that arrived
        // before it, so null and an empty string mean different things.
        if (!targetFile.exists()) return null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(targetFile);
            //用来存储读取的byte
            byte[] temp = new byte[1024];
            int len = 0;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file; for
            // example, a 2500-byte file typically takes reads of 1024, 1024 and 452 bytes.
            while ((len = fileInputStream.read(temp)) != -1) {
                bytes.write(temp, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Decodes with the platform default charset, the same one content.getBytes() uses in
        // writeTextToDownloads.
        return new String(bytes.toByteArray());
    }

    /**
     * 从Download中删除文本
     */
    public void deleteFromDownloads(String fileName) {
        try {
            File dirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String path = dirs.getAbsolutePath();
            File targetFile = new File(path, fileName);
            // Only regular files are removed, and directories and missing names are skipped; the
            // delete result and any exception are discarded, so callers never learn whether a file
            // was removed.
            if (targetFile.isFile() && targetFile.exists())
                targetFile.delete();
        } catch (Exception e) {
        }
    }
    /**
     * 将文本保存到Download中
     */
    public boolean writeTextToDownloads(String fileName, String content) {
        // Permission is checked against the context held by AdSdkManager, not the one passed to
        // this object's constructor; without permission the method returns false before touching
        // storage.
        if (PermissionChecker.hasPermission(AdSdkManager.getInstance().getContext()) == false)
            return false;

        boolean success = false;
        FileOutputStream fos = null;
        File dirs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            // The mkdirs result is not checked, so if creation fails, the failure shows up as a
            // FileNotFoundException when the file is opened.
            if (!dirs.exists() && !dirs.isDirectory()) {
                dirs.mkdirs();
            }
            //指定Download目录下创建文本
            File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            // Truncates any existing file; success is set only after the whole byte array has been
            // written.
            fos = new FileOutputStream(targetFile);
            //写入内容
            fos.write(content.getBytes());
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }


    /**
     * 确保文件存在，如果没有创建
     */
    public static boolean ensureFile(File file) {
        // Returns true only when the path ends up as a regular file: an existing directory yields
        // false, and an existing file is left untouched.
        if (file == null) return false;
        if (file.exists())
            return file.isFile();
        // Parents are created first because createNewFile fails without them; a path with no
        // parent, such as a bare relative name, returns false here.
        if (!ensureDirectory(file.getParentFile()))
            return false;
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 确保文件夹存在,如果没有创建
     */
    public static boolean ensureDirectory(File directory) {
        if (directory == null) return false;
        // An existing non-directory at the path gives false; mkdirs also creates any missing
        // ancestors.
        return directory.exists() ? directory.isDirectory() : directory.mkdirs();
    }


    /**
     * 根据流字节将内容写入到一个文件中
     */
    public static boolean copyStreamToFile(File file, InputStream is, boolean append) {
        // On a null stream, or a path that cannot be made a file, it returns false without closing
        // is.
        if (is == null || !ensureFile(file)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + file
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        OutputStream os = null;
        try {
            // ensureFile has already created the file, so append false truncates it and append
            // true adds to its end; the output buffer and the read array are both 512 KiB.
            os = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            byte[] b = new byte[512 * 1024];
            int j = 0;
            while ((j = is.read(b)) != -1) {
                os.write(b, 0, j);
            }
            // Returning here still runs the finally block, which closes the input and then the
            // buffered output, flushing its remaining bytes.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The input stream is closed on every path past the check above, so callers must
                // not reuse it.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * 将字节流写入到文件
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        // Always overwrites the file rather than appending to it.
        return writeBytesToFile(file, bytes, false);
    }

    public static boolean writeBytesToFile(File file, byte[] bytes, boolean append) {
        // A null array fails at once, while an empty array still creates or truncates the file and
        // returns true, because the first read returns -1.
        if (bytes == null) return false;
        return copyStreamToFile(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static long computeToken(boolean enabled, int seed) {
        return 6354631975223074012L;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static float computeWeight(long key, String first, String second, String third) {
        return 0.77658254F;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static int computeFlags(float ratio, boolean first, String label, boolean second) {
        return 2108500214;
    }

    /**
     * Returns a fixed value.
     */
    public static double baseRatio() {
        return 0.7232224965677501;
    }
}
