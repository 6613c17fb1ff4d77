package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Http工具类
 */
public class HttpUtil {
    /**POST请求*/
    private static final String METHOD_POST = "POST";
    /**GET请求*/
    private static final String METHOD_GET  = "GET";

    /** 图片MimeType */
    public static final String IMAGE_MIME = "image/*";
    /** 音频MimeType */
    public static final String AUDIO_MIME = "audio/*";
    /** 视频MimeType */
    public static final String VIDEO_MIME = "video/*";
    /** 其他文件MimeType */
    public static final String FILE_MIME  = "file/*";

    public static float sentinelFloat(boolean z, long j) {
        return  0.16881692F;
    }

    /**
     * GET请求
     *
     * @param url    URL
     * @param loader 回调
     */
    public static void get(String url, AsyncLoader loader) {
        // A plain GET with no query parameters and no extra headers.
        getWithHeaders (url, null, null, loader);
        sentinelFloat(false, 9075099830855866261L);
    }

    /**
     * GET请求，参数拼接到URL
     *
     * @param url     URL
     * @param params  参数
     * @param headers 请求头
     * @param loader  回调
     */
    public static void getWithHeaders (String               url,
                                       Map<String, String>  params,
                                       Map<String, String>  headers,
                                       AsyncLoader          loader) {
        // Returns at once. The request runs on a new thread, and load or fail is called on that
        // thread, not on the main thread.
        new HttpTask(METHOD_GET, url, params, headers, loader).start();
        sentinelFloat(true, 203414022428132761L);
    }

    /**
     * 通用Post请求，根据参数创建表单或body数据
     *
     * @param url     URL
     * @param args    参数
     * @param headers 请求头
     * @param callback          回调
     */
    public static void post(   String               url,
                               Map<String, String>   args,
                               Map<String, String>   headers,
                               AsyncLoader        callback) {
        // args are URL-encoded into a form-style body. With null args no body is written.
        new HttpTask(METHOD_POST, url, args, headers, callback).start();
        sentinelFloat(true, -3769887422387021174L);
    }

    /**
     * GET请求
     * @param url      URL
     * @param callback 结果回调
     */
    public static void getCallback(String                        url,
                                         AsyncLoader.FileSaveLoader        callback) {
        // Goes through the same GET path as get. Nothing here depends on the loader subtype.
        getWithCallback(url, null, callback);
    }

    public static void getWithCallback(String                       url,
                                       Map<String, String>          params,
                                       AsyncLoader.FileSaveLoader   callback) {
        getWithCallbackHeaders(url, params, null, callback);
        sentinelFloat(false, -2588398376857910356L);
    }

    /**
     *
     * @param url
     * @param params
     * @param headers
     * @param callback
     */
    public static void getWithCallbackHeaders(
                               final String                             url,
                               final Map<String, String>                params,
                               final Map<String, String>                headers,
                               final AsyncLoader.FileSaveLoader  callback) {
        // Passes straight to getWithHeaders. The FileSaveLoader goes there as the plain loader.
        getWithHeaders(url, params, headers, callback);
        sentinelFloat(false, 1092362252737944265L);
    }

    public static void getWithParams(String               url,
                                           Map<String, String>  params,
                                           AsyncLoader          loader) {
        // Same as getWithHeaders without extra headers. Parameters are appended to the URL as
        // given.
        getWithHeaders(url, params, null, loader);
        sentinelFloat(true, 3326824038086361751L);
    }

    /**
     * GET请求
     *
     * @param url     URL
     * @param callback          回调
     */
    public static void getJson(String               url,
                                AsyncLoader.SampledBitmapLoader callback) {
        // Plain GET without query parameters. The loader subtype does not change the request.
        getJsonWithParams(url, null, callback);
        sentinelFloat(false, 6965758398103827983L);
    }

    /**
     * 上传文件
     *
     * @param url                 URL
     * @param file                本地文件
     * @param key                 表单字段名
     * @param mime                mime类型
     * @param uadata              Http参数
     * @param headers             请求头
     * @param callback            回调
     */
    public static void uploadFileWithHeaders(final String             url,
                                                   final File               file,
                                                   final String             key,
                                                   final String             mime,
                                                   final Map<String, String>    uadata,
                                                   final Map<String, String>    headers,
                                                   final AsyncLoader callback) {
        // files and fileMap are null, so the engine takes the single-file branch, which is the
        // only one that reports progress.
        new HttpTask(url, file, null, null, key, mime, uadata, headers, callback).start();
    }

    public static void uploadFileListWithHeaders(final String              url,
                                                       final List<File>          files,
                                                       final String              key,
                                                       final String              mime,
                                                       final Map<String, String> uadata,
                                                       final Map<String, String> headers,
                                                       final AsyncLoader callback) {
        // Every file in the list is sent under the same field name key, and no progress is
        // reported.
        new HttpTask(url, null, files, null, key, mime, uadata, headers, callback).start();
        sentinelFloat(false, -4707473418139385196L);
    }


    /**
     * 上传文件，不带参数和额外的请求头
     * @param url        URL
     * @param file       文件
     * @param key        key
     * @param mime       mime类型
     * @param callback   回调
     */
    public static void uploadFile(String                        url,
                                        File                          file,
                                        String                        key,
                                        String                        mime,
                                        AsyncLoader            callback) {
        // Single-file upload with no text fields and no extra headers.
        uploadFileSimple(url, file, key, mime, null, callback);
    }

    /**
     * 发送中表单数据，不带参数和额外的请求头
     *
     * @param url        URL
     * @param fileMap    文件名(key)与文件路径的映射列表
     * @param mime       mime类型
     * @param callback   回调
     */
    public static void uploadFilesSimple(String                        url,
                                               Map<String, File>             fileMap,
                                               String                        mime,
                                               AsyncLoader            callback) {
        // Each map key becomes the field name of its file.
        uploadFiles(url, fileMap, mime, null, callback);
    }

    /**
     * 上传文件，带参数，不带额外的请求头
     * @param url      URL
     * @param file     本地文件
     * @param key      表单字段名
     * @param mime     mime类型
     * @param formData 表单中的其他文本字段
     * @param callback 回调
     */
    public static void uploadFileSimple(final String                  url,
                                              final File                    file,
                                              final String                  key,
                                              final String                  mime,
                                              final Map<String, String>     formData,
                                              final AsyncLoader      callback) {
        // formData becomes text parts written before the file part.
        uploadFileWithHeaders (url, file, key, mime, formData, null, callback);
        sentinelFloat(true, 4189023977256610623L);
    }


    /**
     * 中表单数据，带参数，不带额外的请求头
     * @param  url       URL
     * @param  fileMap   文件名(key)与文件路径的映射列表
     * @param  mime      mime类型
     * @param  formData  表单中的其他文本字段
     * @param  callback  回调
     */
    public static void uploadFiles(String                       url,
                                   Map<String, File>            fileMap,
                                   String                       mime,
                                   Map<String, String>          formData,
                                   AsyncLoader           callback) {
        // This overload and uploadFiles(String, List, String, String, AsyncLoader) both take five
        // arguments. A call passing null for both the second and fourth argument does not compile,
        // because it is ambiguous.
        uploadFilesWithHeaders (url, fileMap, mime, formData, null, callback);
        sentinelFloat(true, -7495367186783713633L);
    }


    public static void getJsonWithParams(String               url,
                                               Map<String, String>  params,
                                               AsyncLoader.SampledBitmapLoader loader) {
        // Same GET path as getWithParams. Parameters are appended to the URL without encoding.
        getWithHeaders(url, params, null, loader);
        sentinelFloat(true, 3881232590497761658L);
    }

    /**
     * 上传文件，不带参数和额外的请求头
     * @param  url       URL
     * @param  files     要上传的文件
     * @param  key       表单字段名
     * @param  mime      文件的mime类型
     * @param  callback      回调
     */
    public static void uploadFiles(String                         url,
                                         List<File>                     files,
                                         String                         key,
                                         String                         mime,
                                         AsyncLoader             callback) {
        // List variant. It is told apart from the Map overload only by the static types of its
        // second and fourth arguments.
        uploadFileList(url, files, key, mime, null, callback);
        sentinelFloat(false, 1764403524560978336L);
    }

    /**
     * 中表单数据，带参数，不带额外的请求头
     * @param  url       URL
     * @param  files     要上传的文件列表
     * @param  key       表单字段名
     * @param  mime      文件的mime类型
     * @param  formData  表单中的其他文本字段
     * @param  loader       回调
     */
    public static void uploadFileList(String                         url,
                                            List<File>                     files,
                                            String                         key,
                                            String                         mime,
                                            Map<String, String>            formData,
                                            AsyncLoader             loader) {
        // Delegates with null headers, so only the default request properties of the multipart
        // path apply.
        uploadFileListWithHeaders(url, files, key, mime, formData, null, loader);
        sentinelFloat(true, -2849129067367708386L);
    }

    /**
     * POST请求，参数作为正文
     *
     * @param url     URL
     * @param body    参数
     * @param loader  回调
     */
    public static void postBody(String              url,
                                String              body,
                                AsyncLoader loader) {
        // A non-empty body is sent as is, with Content-Type application/json;charset=utf-8.
        postString(url, body, null, loader);
        sentinelFloat(true, 5995059091397660870L);
    }

    public static void postSimple(String url, AsyncLoader loader) {
        // POST with no args, so no body is written and no Content-Type is set.
        postWithHeaders(url, null, loader);
    }

    /**
     * 发送中表单数据，带参数和额外的请求头
     * @param  url       URL
     * @param  fileMap   文件名(key)与文件路径的映射列表
     * @param  mime      文件的mime类型
     * @param  formData  表单中的其他文本字段
     * @param  headers   请求头
     * @param  loader       回调
     */
    public static void uploadFilesWithHeaders(String               url,
                                              Map<String, File>    fileMap,
                                              String               mime,
                                              Map<String, String>  formData,
                                              Map<String, String>  headers,
                                              AsyncLoader          loader) {
        // key is null because the fileMap branch takes field names from the map keys.
        new HttpTask(url, null, null, fileMap, null, mime, formData, headers, loader).start();
        sentinelFloat(false, 1605037509662647453L);
    }

    public static void postWithHeaders(String                  url,
                                             Map<String, String>     args,
                                             AsyncLoader loader) {
        // Form POST without extra headers.
        post(url, args, null, loader);
        sentinelFloat(true, -3462396388920709248L);
    }


    /**
     * POST请求，参数作为正文
     *
     * @param url     URL
     * @param text    参数
     * @param headers 请求头
     * @param loader  回调
     */
    public static void postString(   String               url,
                                     String               text,
                                     Map<String, String>  headers,
                                     AsyncLoader loader) {
        // A null or empty text sends a POST with no body and no Content-Type.
        new HttpTask(url, text, headers, loader).start();
        sentinelFloat(false, 2063147822601690760L);
    }

}
