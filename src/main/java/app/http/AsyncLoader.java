/*
 * Turns a FetchResult's response stream into a typed value on the calling thread, then delivers
 * that value or an error text to callbacks posted on the main looper. Callers invoke load or fail.
 * load runs the subclass's fetch synchronously and only then posts onSuccess, so any blocking read
 * happens on whichever thread called load. The nested subclasses supply fetch for text,
 * downsampled bitmaps, files saved to a directory or to MediaStore Downloads, and the untouched
 * FetchResult. The file savers also post onProgress after each chunk, and every post goes through
 * the one static mainHandler, so callbacks run in the order they were posted.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * 异步加载器，用于对http响应流进行解析或其他自定义操作，结果在主线程回调
 */
public abstract class AsyncLoader<T> {
    /**
     * Shared by every instance and subclass. It is created when the class loads and is bound to
     * the main Looper, so each posted callback runs on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 从FetchResult获取泛型结果对象并在主线程交给onSuccess处理
     */
    public void load(FetchResult fr) {
        // fetch completes on the caller's thread before anything is posted, so onSuccess receives
        // a fully built result. An exception thrown by fetch propagates to the caller, and
        // onSuccess is then never posted.
        T resultData = fetch(fr);
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(resultData);
            }
        });
    }

    /**
     * 将失败结果传回给onFailure处理
     */
    public void fail(FetchResult fr) {
        // With no stream, no fallbackStream and no exception, onFailure receives this empty
        // string. Reading either stream closes it, and a read error yields null rather than empty
        // text.
        String errStr = "";
        if (fr.stream != null) {
            // 优先使用正常情况的返回值的错误信息
            errStr = readLines(fr.stream);
        } else if (fr.fallbackStream != null) {
            // 若主流无输出则使用备用流的错误信息
            errStr = readLines(fr.fallbackStream);
        } else if (fr.e != null) {
            errStr = fr.e.getMessage();
        }

        // errStr is reassigned above, and an anonymous class may only capture effectively final
        // locals, so this copy is required.
        final String finalMsg = errStr;
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // statusCode is read when the runnable runs on the main thread, not at the moment
                // fail was called.
                onFailure(fr.statusCode, finalMsg);
            }
        });
    }

    /**
     * 进度监听，每处理完一批数据后在主线程调用
     */
    public void onProgress(float percent, long totalLength) {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

    /**
     * load calls this synchronously on the caller's thread, so it may block on fr.stream. Each
     * nested loader that reads the stream also closes it.
     */
    public abstract T fetch(FetchResult fr);

    /**
     * 读取输入流内容并将结果转换成字符串
     */
    public static String readAsString(InputStream in) {
        // Delegates to readLines, so the stream ends up closed and a read error returns null
        // instead of throwing.
        return readLines(in);
    }

    /**
     * Returns null on any read error and closes the stream whether or not reading succeeds. Each line
     * gets a trailing newline, so "a\r\nb" becomes "a\nb\n".
     */
    private static String readLines(InputStream input) {
        try {
            // Decoding always uses UTF-8. readLine strips a \n, \r or \r\n terminator, and the
            // loop below restores a plain \n.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            // A null input makes the reader constructor throw inside the try; the catch returns
            // null and this check skips the close.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 将输入流转换为byte数组
     */
    public static final byte[] readBytes(InputStream inStream) throws java.io.IOException {
        // Copies in 100-byte chunks until read returns 0 or -1, so a 250-byte body reads 100, 100,
        // 50 and then stops. The stream is left open for the caller to close.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int len = 0;
        while ((len = inStream.read(buffer, 0, buffer.length)) > 0) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        return data;
    }

    /**
     * 字符串异步加载器，当请求完毕后得到一个字符串对象
     */
    public static abstract class StringLoader extends AsyncLoader<String> {
        @Override
        public String fetch(FetchResult fr) {
            String result = "";
            try {
                // readAsString closes fr.stream and returns null when reading fails.
                result = readAsString(fr.stream);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
            return result;
        }
    }

    /**
     * 位图缩略加载器，给定需要的目标位图宽度和高度，会尝试调整加载出的位图的inSampleSize以获得一个近似指定宽高的压缩后的位图返回给用户
     * 最终得到的位图可能会大于指定宽高
     */
    public static abstract class SampledBitmapLoader extends AsyncLoader<Bitmap> {
        /**
         * A zero in either field, as the no-argument constructor leaves them, makes fetch decode
         * at full size.
         */
        private int requestedWidth;
        private int requestedHeight;

        public SampledBitmapLoader() {
        }

        /**
         * 一般用这个
         *
         * @param requestedWidth  所需宽度
         * @param requestedHeight 所需高度
         */
        public SampledBitmapLoader(int requestedWidth, int requestedHeight) {
            this.requestedWidth = requestedWidth;
            this.requestedHeight = requestedHeight;
        }

        /**
         * A view reports zero size until it has been laid out, so building the loader before
         * layout throws here.
         */
        public SampledBitmapLoader(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                this.requestedWidth = width;
                this.requestedHeight = height;
            } else {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
        }

        @Override
        public Bitmap fetch(FetchResult fr) {
            try {
                // Sampling needs both dimensions; if either is zero, the whole stream is decoded
                // at full resolution.
                if (this.requestedWidth != 0 && this.requestedHeight != 0) {
                    return decodeSampled(fr.stream);
                } else {
                    return BitmapFactory.decodeStream(fr.stream);
                }
            } finally {
                // Runs on every path, including when decoding throws, because readBytes leaves the
                // stream open.
                if (fr.stream != null) {
                    try {
                        fr.stream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        private Bitmap decodeSampled(InputStream stream) {
            byte[] is_readed = null;
            try {
                // The whole body is buffered because it is decoded twice, once for bounds and once
                // for pixels, and the stream itself can't be rewound.
                is_readed = readBytes(stream);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("Failed to read stream.", e);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 在解码的时候将此标志设置为true，使解码器不返回位图，只返回其尺寸。
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(is_readed, 0, is_readed.length, options);
            // 原图的宽高
            int rawWidth = options.outWidth;
            int rawHeight = options.outHeight;
            // 计算缩放比
            int inSampleSize = 1;
            // Integer ratios of raw to requested size, floored. For a 4000x3000 image and a
            // 1000x1000 request, wScale is 4 and hScale is 3, so inSampleSize becomes 4. A source
            // no larger than the request gives ratios of 0 or 1 and keeps inSampleSize at 1.
            int wScale = (int) Math.floor((float) rawWidth / requestedWidth);
            int hScale = (int) Math.floor((float) rawHeight / requestedHeight);
            // 宽或高的比例大于1时取两者中较大者作为缩放比
            if (wScale > 1 || hScale > 1) {
                inSampleSize = Math.max(wScale, hScale);
            }
            // 设置缩放比，缩放后实际宽高被除以inSampleSize
            options.inSampleSize = inSampleSize;
            // 将此标志设置为false，来真正获取位图
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // decodeByteArray returns null when the bytes aren't a decodable image, which this
            // turns into an exception.
            if ((bitmap = BitmapFactory.decodeByteArray(is_readed, 0, is_readed.length, options)) != null) {
                return bitmap;
            } else {
                throw new RuntimeException("Failed to decode stream.");
            }
        }
    }

    /**
     * 文件保存加载器，加载完毕后会获取本次请求结果，并将其写入文件系统中
     * SDK_INT >= 29 时会保存到Download/package_name目录下
     * SDK_INT < 29 时会保存到指定的目录中
     */
    public static abstract class FileSaveLoader extends AsyncLoader<String> {
        /**
         * A weak reference doesn't keep the Context reachable; once it has been collected,
         * saveToDownloads returns null.
         */
        private WeakReference<Context> contextRef;

        /**
         * file:saveFolder/fileRootName
         */
        private String directory;
        /**
         * saveToDownloads overwrites this with the deduplicated name, so a reused loader starts
         * its next save from that name.
         */
        private String fileName;

        /**
         * 文件保存加载器构造器
         *
         * @param context      活动上下文
         * @param saveFolder   文件保存到的目录路径，字符串形式
         * @param fileRootName 指定文件根名称，保存到Download目录时若该名称已被占用会自动扩展为fileRootName(1).xxx或等等其他数字
         */
        public FileSaveLoader(Context context, String saveFolder, String fileRootName) {
            this.contextRef = new WeakReference<>(context);
            this.directory = saveFolder;
            this.fileName = fileRootName;
        }

        @Override
        public String fetch(FetchResult fr) {
            // API 29 is Android 10 (Q), where the Downloads collection and RELATIVE_PATH exist;
            // older versions write straight to the directory path given.
            return Build.VERSION.SDK_INT >= 29 ? saveToDownloads(fr) : saveToFile(fr);
        }

        private String saveToFile(FetchResult fr) {
            InputStream stream = null;
            FileOutputStream fos = null;
            try {
                byte[] buffer = new byte[8192];
                // A totalLength of 0 makes every posted percent infinite, because the division
                // below is done in float.
                long totalLength = fr.totalLength, progress = 0;
                stream = fr.stream;
                // 创建保存目录
                File fileDir = new File(directory);
                // If the directories can't be created, the FileOutputStream constructor throws and
                // the method falls through to return null.
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                // 目标文件，用来存储下载内容
                File destFile = new File(fileDir, fileName);

                // An existing file with this name is truncated and overwritten; this path never
                // picks a unique name.
                fos = new FileOutputStream(destFile);
                int len = 0;
                while ((len = stream.read(buffer)) != -1) {
                    progress += len;//累加下载的长度
                    fos.write(buffer, 0, len);
                    // progress keeps changing, so each chunk posts its own final snapshot. For
                    // example, 20000 bytes into a 40000-byte body reports 50.0.
                    final long finalProgress = progress;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            FileSaveLoader.this.onProgress(finalProgress * 100.0f / totalLength, totalLength);
                        }
                    });
                }
                fos.flush();
                // An absolute filesystem path, unlike the relative path that saveToDownloads
                // returns.
                return destFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed write removes the partial file, as saveToDownloads removes its row.
                if (fos != null) {
                    new File(directory, fileName).delete();
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
            // Reached only after the catch, so onSuccess receives null for a failed save.
            return null;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(FetchResult fr) {
            String result = null;
            long totalLength, progress = 0L;
            InputStream stream;
            // A missing result or stream returns null before any MediaStore row is created.
            if (fr != null && (stream = fr.stream) != null) {
                totalLength = fr.totalLength;
            } else {
                return null;
            }

            // 获取上下文
            Context context = contextRef.get();
            if (context == null) return null;

            // 解决重命名问题
            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);

            // 获取ContentResolver实例
            ContentResolver contentResolver = context.getContentResolver();

            ContentValues contentValues = new ContentValues();
            // 设置要保存的文件名
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);

            // The same path string passed to uniqueName, trailing slash included, so the duplicate
            // query and the inserted row agree.
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            // The MIME type of the name's extension: MediaStore refuses one that maps to no extension (file/*).
            contentValues.put(MediaStore.Downloads.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)));
            // 将 is_pending 设置为 1，表示文件不可见
            contentValues.put(MediaStore.Downloads.IS_PENDING, 1);
            // 插入记录并获取文件的Uri
            Uri collection = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            Uri fileUri = collection;
            // 打开 output stream
            OutputStream outputStream = null;
            BufferedOutputStream bos = null;
            try {
                outputStream = contentResolver.openOutputStream(fileUri);
                if (outputStream != null) {
                    bos = new BufferedOutputStream(outputStream);
                    // Each 1 KB chunk is flushed before its progress is posted, so the reported
                    // progress doesn't run ahead of the bytes handed to the resolver's stream.
                    byte[] buffer = new byte[1024];
                    int len;
                    // 写入下载的内容
                    while ((len = fr.stream.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                        bos.flush();
                        progress += len;
                        final long finalProgress = progress;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                FileSaveLoader.this.onProgress(finalProgress * 100.0f / totalLength, totalLength);
                            }
                        });
                    }
                    // Clearing the pending flag publishes the entry. The Video constant names the
                    // same is_pending column that the Downloads one does.
                    contentValues.clear();
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                    contentResolver.update(fileUri, contentValues, null, null);
                    // A relative location under shared storage, not an absolute filesystem path.
                    result = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                }
            } catch (Exception e) {
                // Removes the pending row, so a half-written entry doesn't remain in Downloads.
                contentResolver.delete(fileUri, null, null);
                e.printStackTrace();
            } finally {
                // The input is closed on success and failure alike, before the output streams.
                if (fr.stream != null) {
                    try {
                        fr.stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        /**
         * Recurses with currNum + 1 from the original fileName until no row matches, so a.txt
         * probes a.txt, then a(1).txt, then a(2).txt. Each step costs one query, and contextRef
         * must still hold a Context.
         */
        public String uniqueName(String relativePath, String fileName, int currNum) {
            String candidate = fileName;
            // A number is inserted only when currNum is positive; it goes before the last dot, or
            // at the end when the name has no dot.
            if (currNum > 0 && fileName.indexOf(".") != -1) {
                String[] namePices;
                // Exactly two pieces means a single dot; names with more dots use lastIndexOf
                // instead, so a.tar.gz becomes a.tar(1).gz.
                if ((namePices = fileName.split("\\.")).length == 2) {
                    candidate = namePices[0] + "(" + currNum + ")." + namePices[1];
                } else {
                    int dot = fileName.lastIndexOf(".");
                    candidate = fileName.substring(0, dot) + "(" + currNum + ")" + fileName.substring(dot);
                }
            } else if (currNum > 0) {
                candidate = fileName + "(" + currNum + ")";
            }
            ContentResolver contentResolver = contextRef.get().getContentResolver();
            Uri queryUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            String[] projections = new String[]{
                    MediaStore.Downloads._ID,
                    MediaStore.Downloads.RELATIVE_PATH,
                    MediaStore.Downloads.DISPLAY_NAME,
                    MediaStore.Downloads.MIME_TYPE,
            };
            String selection = MediaStore.Downloads.RELATIVE_PATH + " =? and " +
                    MediaStore.Downloads.DISPLAY_NAME + " =?";

            String[] selectionArgs = new String[]{
                    relativePath,
                    candidate
            };
            boolean exists = false;
            Cursor cursor = contentResolver.query(queryUri,
                    projections, selection, selectionArgs, null);
            if (cursor != null) {
                // moveToNext returns true only when at least one row matched both the path and the
                // name.
                exists = cursor.moveToNext();
                cursor.close();//释放游标
            }
            if (exists) {
                // 以原始名称加下一个序号重试
                candidate = uniqueName(relativePath, fileName, currNum + 1);
            }
            return candidate;
        }
    }

    /**
     * fetch直接返回传入的具有输入流的FetchResult
     */
    public static abstract class PassthroughLoader extends AsyncLoader<FetchResult> {
        @Override
        public FetchResult fetch(FetchResult fr) {
            // Nothing reads or closes the stream here; onSuccess receives it on the main thread.
            return fr;
        }
    }
}
