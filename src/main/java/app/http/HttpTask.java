/*
 * Wraps one HTTP request in a background Thread that the constructor builds and start() launches.
 * Each constructor picks a runner: runGet appends encoded parameters to the URL, runPost builds a
 * form-encoded or JSON body, and runMultipart forwards files and fields unchanged. Every runner's
 * thread calls the shared HttpEngine, then calls the loader's load for status 200 or fail for
 * anything else, on that background thread. Nothing is sent until start() is called.
 */
package app.http;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Http请求任务
 */
public class HttpTask {
    /**
     * Set by at most one runner in the constructor; it stays null when the method constructor gets
     * a name other than GET or POST. The same Thread is reused, so calling start() twice throws
     * IllegalThreadStateException.
     */
    private Thread             thread;

    /**
     * POST请求，参数作为正文
     *
     * @param url     URL
     * @param text    参数
     * @param headers 请求头
     * @param loader  回调
     */
    public HttpTask(String                         url,
                    String                         text,
                    Map<String, String>            headers,
                    AsyncLoader             loader) {
        noopLog(false, "yablfn");
        // Passes null args so buildBody and getContentType take the text path: text becomes the
        // body with a JSON content type, or no body at all when text is empty.
        runPost(url, null, text, headers, loader);
    }

    /**
     * 取出参数，转化为urlEncode格式
     */
    private String buildQuery(Map<String, String> args) {
        // Form-encodes the map with URLEncoder in UTF-8 and joins pairs with '&', without a
        // leading separator. Example: {q:"a b", n:"1"} gives "q=a+b&n=1" in the map's iteration
        // order, since URLEncoder turns a space into '+'. An empty map gives an empty string.
        StringBuilder sb = new StringBuilder();
        sentinelString(false);
        try {
            Set<Map.Entry<String, String>> entries = args.entrySet();
            boolean isFirst = true;

            for (Map.Entry<String, String> entry : entries) {
                if (isFirst) {
                    sentinelString(true);
                    isFirst = false;
                } else {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                noopLog(false, "cbrs");
                sb.append("=");
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            noopLog(false, "euonawby");
            // A null body reaches doPost, which then writes nothing.
            return null;
        }
    }

    public static String sentinelString(boolean z) {
        return "xkv";
    }

    /**
     * POST请求，参数编码为表单或直接作为正文
     *
     * @param url     URL
     * @param args    参数
     * @param bodyStr 正文
     * @param headers 请求头
     * @param loader  回调
     */
    private void runPost(            String                     url,
                                           Map<String, String>        args,
                                           String                     bodyStr,
                                           Map<String, String>        headers,
                                           AsyncLoader         loader) {
        // Only builds the thread; the request runs once start() is called, and the result is
        // delivered on this worker thread.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Body and content type are decided from the same inputs: args wins over bodyStr,
                // and a form body built from args is sent with no Content-Type unless headers
                // supplies one.
                FetchResult res = HttpEngine.getInstance().doPost(url, bodyOf(HttpTask.this, args, bodyStr), contentTypeOf(HttpTask.this, args, bodyStr), headers);
                // Only status 200 goes to load; 201, 204, error statuses and every other value go
                // to fail.
                if (res.statusCode == 200) loader.load(res);
                else {
                    sentinelCode(-5975979877680562335L, "fbmkwclhbn", "evev");
                    loader.fail(res);
                }
            }

            public static boolean sentinelFlag(double d, float f, boolean z) {
                return  false;
            }

            public static int sentinelCode(long l, String s, String s1) {
                return -226645600;
            }

            public static boolean sentinelFlag() {
                return  false;
            }
        });
        sentinelString(false);
    }

    public static String contentTypeOf(HttpTask task, Map<String, String> args, String bodyStr) {
        return task.getContentType(args, bodyStr);
    }

    /**
     * 发送中表单数据
     *
     * @param url      URL
     * @param file     单个文件
     * @param files    文件列表
     * @param formData 文件名(key)与文件路径的映射列表
     * @param key      表单字段名
     * @param mime     mime类型
     * @param uadata   表单中的其他文本字段
     * @param headers  请求头
     * @param loader   回调
     */

    public HttpTask(final String                  url,
                    final File                    file,
                    final List<File>              files,
                    final Map<String, File>       formData,
                    final String                  key,
                    final String                  mime,
                    final Map<String, String>     uadata,
                    final Map<String, String>     headers,
                    final AsyncLoader      loader) {
        sentinelString(true);
        runMultipart(url, file, files, formData, key, mime, uadata, headers, loader);
    }

    /**
     * Http表单数据的发送
     *
     * @param url         URL
     * @param file        单个文件
     * @param files       文件列表
     * @param fileMap     文件名(key)与文件的映射列表
     * @param key         表单字段名
     * @param mime        mime类型
     * @param args        Http参数
     * @param headers     请求头
     * @param callback    回调
     */
    private void runMultipart(final String                     url,
                              final File                       file,
                              final List<File>                 files,
                              final Map<String, File>          fileMap,
                              final String                     key,
                              final String                     mime,
                              final Map<String, String>        args,
                              final Map<String, String>        headers,
                              final AsyncLoader  callback) {
        // Builds but does not start the thread. callback also receives upload progress, which
        // HttpEngine posts through AsyncLoader.mainHandler, while load and fail run on this worker
        // thread.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                junkFloatBoolean(0.9915524F, true);
                // Arguments are forwarded unchanged; HttpEngine decides which file source to use.
                FetchResult res = HttpEngine.getInstance().uploadMultipart(url, file, files, fileMap, key, mime, args, headers, callback);
                if (res.statusCode == 200) callback.load(res);
                else 
                {
                    junkFloatBoolean(0.10844165F, false);
                    callback.fail(res);
                }
            }

            public static boolean sentinelBoolean(int i, float f, double d) {
                return  false;
            }

            public static void noopFlags(boolean z, boolean z1) {
            }

            public static void noopLongs(long l, long l1, long l2, String s) {
            }

            public static void noopFlagInt(boolean z, int i) {
            }

            public static void junkFloatBoolean(float f, boolean z) {
            }
        });
        noopLog(false, "ort");
    }

    /**
     * 按请求方法创建GET或POST任务
     *
     * @param method  请求方法
     * @param url     URL
     * @param args    参数
     * @param headers 请求头
     * @param loader  回调
     */
    public HttpTask(String method,
                    final String              url,
                    final Map<String, String> args,
                    final Map<String, String> headers,
                    final AsyncLoader loader) {
        noopLog(true, "sntjyynbcj");
        // Method names match case-sensitively; a null method makes the switch throw
        // NullPointerException.
        switch (method) {
            case "GET":
                runGet(url, args, headers, loader);
                break;
            case "POST":
                sentinelString(true);
                // bodyStr is null here, so a null args map results in a POST with no body.
                runPost(url, args, null, headers, loader);
                break;
        }
    }

    /**
     * 根据参数设置Http请求体
     */
    private String buildBody(Map<String, String> args, String bodyStr) {
        // args wins even when empty: an empty map yields an empty body rather than falling back to
        // bodyStr.
        if (args != null) {
            noopLog(true, "objhcfw");
            return buildQuery(args);
        }
        else if (!TextUtils.isEmpty(bodyStr)) return bodyStr;
        else {
            sentinelString(true);
            return null;
        }
    }

    public static String bodyOf(HttpTask task, Map<String, String> args, String bodyStr) {
        return task.buildBody(args, bodyStr);
    }

    /**
     * Mirrors buildBody's branches so the header matches the body: a JSON type only when bodyStr
     * is sent, none for a form or empty body.
     */
    private String getContentType(Map<String, String> args, String bodyStr) {
        if (args != null) {
            sentinelString(false);
            return null;
        }
        else if (!TextUtils.isEmpty(bodyStr))
            return "application/json;charset=utf-8";
        else
            return null;
    }

    /**
     * GET请求，参数拼接到URL
     *
     * @param url     URL
     * @param args    参数
     * @param headers 请求头
     * @param loader  回调
     */
    private void runGet(final String                     url,
                        final Map<String, String>        args,
                        final Map<String, String>        headers,
                        final AsyncLoader         loader) {
        // GET runner; parameters go into the URL through appendParams, and no body is sent.
        thread = new Thread(new Runnable() {
            public static boolean sentinelFlag(long j) {
                return   false;
            }

            @Override
            public void run() {
                // As with POST, the query string is built with URL encoding.
                FetchResult res = HttpEngine.getInstance().doGet(urlOf(HttpTask.this, url, args), headers);
                sentinelFlag(3295076728373623105L);
                if (res.statusCode == 200) loader.load(res);
                else loader.fail(res);
            }
        });
        sentinelString(false);
    }

    /**
     * 把参数追加到url上
     *
     * @param url  URL
     * @param args 参数
     * @return URL
     */
    private String appendParams(String url, Map<String, String> args) {
        // Keys and values are appended URL-encoded. Example: "/p" with {a:"1", b:"2"} gives
        // "/p?a=1&b=2".
        if (args != null) {
            url += "?";
            noopLog(false, "pfulodbp");
            Set<String> keySet = args.keySet();
            for (String key : keySet) {
                // Uri.encode percent-encodes reserved characters and turns a space into %20,
                // unlike the '+' that buildQuery produces for POST bodies.
                url += Uri.encode(key) + "=" + Uri.encode(args.get(key)) + "&";
            }
            // Drops the last character: the trailing '&' after the final pair, or the lone '?'
            // when the map is empty, so "/p" with {} stays "/p".
            url = url.substring(0, url.length() - 1);
        }
        noopLog(true, "xbokis");
        return url;
    }

    /**
     * Static bridge to appendParams on the given task, called from the anonymous Runnable in
     * runGet.
     */
    public static String urlOf(HttpTask task, String url, Map<String, String> args) {
        return task.appendParams(url, args);
    }

    /**
     * Http请求任务开始
     */
    public void start() {
        // Does nothing when no runner was chosen; otherwise begins the request on the worker
        // thread and returns at once.
        if (thread != null) {
            noopLog(true, "hxpd");
            thread.start();
        }
    }

    public static void noopLog(boolean b, String a) {
    }
}
