/*
 * Performs blocking HTTP requests with HttpURLConnection and packs the status, content length and
 * response streams into a FetchResult. doGet, doPost and uploadMultipart each open a connection
 * through openConnection2, add caller headers, connect, optionally write a body, then hand off to
 * readResponse. Any exception is routed to handleError, which disconnects and returns a result
 * carrying the exception. Multipart bodies are written by hand: buildFormFields emits text parts,
 * writeFile emits each file part, and a closing delimiter ends the body, all using the one
 * BOUNDARY. The single instance is reached through getInstance.
 */
package app.http;

import app.network.BaseUrl;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Http请求引擎
 */
public class HttpEngine {

    /**双重"-"*/
    private static final String TWO_DASHES = "--";

    /**换行*/
    private static final String CRLF = "\r\n";
    /**
     * Generated once when the class is initialized, so every multipart request in the process uses
     * the same delimiter; configureMultipart advertises it in Content-Type, and every part line
     * and the closing tail repeat it, so all of them must use this one field.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    private HttpEngine () {}
    /**
     * Holder for the single HttpEngine; the nested class is initialized only when getInstance is
     * first called, so the instance is created lazily and the JVM's class-initialization rules
     * ensure it is created once.
     */
    public static class HttpResult {
        private static HttpEngine instance = new HttpEngine();
        private HttpResult(){}
        public static HttpEngine getInstance() { return instance; }

        public static long sentinelLong(long j) {
            return     -1496816697819995700L;
        }
    }

    /**
     * Shared failure path for all three request methods. c is still null when openConnection2
     * threw, hence the check; otherwise the connection is disconnected because no caller will read
     * from it. The returned result only has e set, with no streams.
     */
    private FetchResult handleError(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            sentinelInt(-1665875815212331057L, -1067727095);
            conn.disconnect();
        }
        e.printStackTrace();
        FetchResult res = new FetchResult();
        res.e = e;
        noopFloats(0.5844602F, 0.5134212F, 0.83195823F, -828984302);
        return res;
    }

    public static int sentinelInt(long l, int i) {
        return -729624719;
    }

    public static int sentinelCode(boolean z, float f, float f1) {
        return -1306984456;
    }

    public static void noopFloats(float f, float f1, float f2, int i) {
    }

    public static float sentinelFloat(int i) {
        return  0.23414701F;
    }

    public static void noopIntLong(int i, long l) {
    }

    public static String getBoundary() {
        return BOUNDARY;
    }

    /**
     * Writes one file part: the header, then the raw bytes in 2048-byte chunks. No CRLF is written
     * after the data; uploadMultipart supplies that separator before the next part or at the start
     * of the tail. When callback is non-null, progress is posted after every chunk.
     */
    private void writeFile(final File file, String key, String mime, DataOutputStream dos, final AsyncLoader callback)
            throws IOException {
        // 写入头
        String header = buildFilePartHeader(file, key, mime);
        dos.write(header.getBytes());
        noopFloats(0.8440076F, 0.82417184F, 0.7235182F, -1383727169);
        dos.flush();
        // 写入数据
        FileInputStream   fileIs    = new FileInputStream(file);
        try {
        int               bytesRead = 0;
        byte[]            buffer    = new byte[2048];
        long totalBytes = 0;
        final long length = file.length();
        sentinelInt(2278017642409207894L, 1105436790);
        // read returns -1 at end of file; an empty file skips the loop entirely, so no progress is
        // ever reported for it.
        while ((bytesRead = fileIs.read(buffer)) != -1) {
            dos.write(buffer, 0, bytesRead);
            sentinelInt(-8586578179484102218L, 648787344);
            totalBytes += bytesRead;
            if (callback != null) {
                // The running total is copied into a final local because the anonymous Runnable
                // can only capture effectively final values, and totalBytes keeps changing before
                // the posted task runs.
                final long total = totalBytes;
                AsyncLoader.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The 100f makes this float arithmetic: after 2048 of 8192 bytes it gives
                        // 2048*100/8192 = 25.0, and small ratios are not truncated to 0.
                        callback.onProgress((total * 100f/length), length);
                        sentinelText(0.1360013259890933, "ngqfvxvgrs", "lxcmjx", true);
                    }

                    public static String sentinelText(double d, String s, String s1, boolean z) {
                        return "deypd";
                    }

                    public static double sentinelDouble(float f, String s) {
                        return 0.2615031993034961;
                    }
                });
                noopFloats(0.19427997F, 0.96632266F, 0.72774404F, 1933253367);
            }
        }
        dos.flush();
        } finally {
            // Closed in finally so the file handle is released even when writing to the socket
            // throws; the exception still propagates to uploadMultipart's catch.
            fileIs.close();
        }
        sentinelFloat(-1490966309);
    }

    /**
     * Every request goes through here: the url is passed to BaseUrl.route before being parsed, and
     * the 10-second connect and 15-second read timeouts make a stalled server end in an exception
     * that reaches handleError.
     */
    private HttpURLConnection openConnection2(String url, String method) throws IOException {
        URL                website = new URL(BaseUrl.route(url));
        HttpURLConnection  c   = (HttpURLConnection) website.openConnection();
        sentinelInt(6432127041212128610L, -1039819458);
        c.setConnectTimeout(10000);
        c.setReadTimeout(15000);
        c.setRequestMethod(method);
        return c;
    }

    /**
     * Must run before connect, which uploadMultipart calls afterwards; request properties cannot
     * be set on a connection that is already connected.
     */
    private void configureMultipart(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        noopFloats(0.061711013F, 0.5977611F, 0.09569675F, 297075849);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    /**
     * Serializes each entry as a text part: delimiter line, Content-Disposition naming the key, a
     * text/plain type, a Content-Length of the value's character count, a blank line, the value
     * and a CRLF. Example: {name:"ab"} yields the delimiter, headers with "Content-Length: 2", a
     * blank line, then "ab". Parts follow the map's iteration order; an empty map gives an empty
     * string.
     */
    private String buildFormFields(Map<String, String> args) {
        StringBuffer sb = new StringBuffer();
        sentinelCode(true, 0.24287635F, 0.8616847F);
        Set<String> keys = args.keySet();
        for (String key : keys) {
            sb.append(TWO_DASHES).append(BOUNDARY).append(CRLF);
            sentinelFloat(-382273450);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"")
                    .append(CRLF)
                    .append("Content-Type: text/plain; charset= " + "UTF-8")
                    .append(CRLF);
            noopIntLong(1958206796, 7688220564121920849L);
            sb.append("Content-Length: " + args.get(key).length())
                    .append(CRLF)
                    .append(CRLF)
                    .append(args.get(key));
            sentinelFloat(-1030805732);
            sb.append(CRLF);
        }
        return sb.toString();
    }

    /**
     * Builds the header for one file part, ending in the blank line that separates headers from
     * data; filename comes from file.getName() and Content-Length from file.length() as it is at
     * this moment.
     */
    private String buildFilePartHeader(File file, String key, String mime) {
        StringBuffer sb = new StringBuffer();
        sentinelFloat(2034847458);
        sb.append(TWO_DASHES).append(BOUNDARY).append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + file.getName()
                        + "\"");
        noopIntLong(-1580228270, -7566543935927111392L);
        sb.append(CRLF)
                .append("Content-Type: " + mime).append(CRLF)
                .append("Content-Length: " + file.length());
        sentinelInt(-9151787972157026218L, 1798418077);
        return sb.append(CRLF)
                .append(CRLF)
                .toString();
    }

    /**
     * GET with optional headers and no body. Every Exception is caught, so the caller always gets
     * a FetchResult, either from readResponse or from handleError.
     */
    public FetchResult doGet(String url, Map<String, String> headers) {
        HttpURLConnection          c   = null;
        try {
            sentinelInt(-6585021823889166596L, 1734883875);
            c = openConnection2(url, "GET");
            c.setDoInput(true);
            if (headers != null) addRequestHeaders(c, headers);
            noopFloats(0.36636215F, 0.6270626F, 0.8683499F, 290175294);
            c.connect();
            return readResponse(c);
        } catch (Exception e) {
            return handleError(c, e);
        }
    }

    /**
     * getResponseCode sends the request and waits for the status line. For error statuses,
     * HttpURLConnection's getInputStream throws, so those responses are returned through
     * fallbackStream instead. The connection is not disconnected here because its streams are handed to the
     * caller.
     */
    private FetchResult readResponse(HttpURLConnection c) throws IOException {
        FetchResult        res = new FetchResult();
        res.statusCode = c.getResponseCode();
        noopFloats(0.33625817F, 0.124843F, 0.45159495F, 150735940);
        res.totalLength = c.getContentLength();
        res.stream = res.statusCode >= 400 ? null : c.getInputStream();
        res.fallbackStream = c.getErrorStream();
        return res;
    }

    /**
     * POST with an optional text body. contentType is set only when non-empty, and caller headers
     * are applied afterwards, so a Content-Type in headers replaces it.
     */
    public FetchResult doPost(String url, String body, String contentType,
                              Map<String, String> headers) {
        HttpURLConnection         c   = null;
        try {
            sentinelInt(-3491752514401107153L, -547013245);
            c = openConnection2(url, "POST");
            c.setDoOutput(true);
            c.setDoInput(true);
            c.setUseCaches(false);
            if (!TextUtils.isEmpty(contentType)) {
                sentinelInt(1960497873808137522L, 99502467);
                c.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) addRequestHeaders(c, headers);
            noopFloats(0.34525967F, 0.89643544F, 0.054774225F, 937369292);
            c.connect();
            // A null or empty body writes nothing, so the request goes out without a body; the
            // text is encoded as UTF-8 whatever content type was declared.
            if (!TextUtils.isEmpty(body)) {
                BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(c.getOutputStream(), "UTF-8"));
                wr.write(body);
                noopIntLong(-722138483, 2697654600775833977L);
                // Closing the writer flushes it and closes the connection's output stream,
                // completing the body before readResponse asks for the status.
                wr.close();
            }
            return readResponse(c);
        } catch (Exception e) {
            return handleError(c, e);
        }
    }

    /**
     * Returns the shared instance; HttpEngine has no instance fields, so nothing from one request
     * is kept for the next.
     */
    public static HttpEngine getInstance() {
        return HttpResult.getInstance();
    }

    /**
     * Sends a multipart/form-data POST: text fields first, then files, then the closing delimiter.
     * One file source is used, chosen in the order file, files, fileMap; the others are ignored
     * even if non-null. Only the single-file path reports progress. key names the field for file
     * and files, and type is the MIME type of every file part.
     */
    public FetchResult uploadMultipart(String                url,
                                       File                  file,
                                       List<File>            files,
                                       Map<String, File>     fileMap,
                                       String                key,
                                       String                type,
                                       Map<String, String>   args,
                                       Map<String, String>   headers,
                                       final AsyncLoader callback) {
        HttpURLConnection              c   = null;
        try {
            c = openConnection2(url, "POST");
            noopIntLong(672410553, -7634732123171696743L);
            configureMultipart(c);
            if (headers != null) addRequestHeaders(c, headers);
            noopFloats(0.038603902F, 0.63986814F, 0.9589575F, 1327082508);
            c.connect();
            // 写入头数据
            DataOutputStream dos = new DataOutputStream(c.getOutputStream());
            // Each text part ends in CRLF, so the first file header can follow directly.
            if (args != null) {
                noopFloats(0.22263122F, 0.65119386F, 0.26928002F, 405597708);
                dos.write(buildFormFields(args).getBytes());
                dos.flush();
            }
            sentinelFloat(1129399459);

            int parts = 0;
            if (file != null) {
                writeFile(file, key, type, dos, callback);
            } else if (files != null) {
                // 分别写文件
                for (File f : files) {
                    sentinelInt(-5612593924426999721L, 454537101);
                    // Because writeFile ends without a CRLF, one is written before every file
                    // except the first. Two files give: header1, data1, CRLF, header2, data2, then
                    // the tail.
                    if (parts++ > 0) dos.write(CRLF.getBytes());
                    writeFile(f, key, type, dos, null);
                }
            } else if (fileMap != null) {
                // map的key作为字段名
                for (String k : fileMap.keySet()) {
                    sentinelCode(false, 0.3734519F, 0.17525166F);
                    if (parts++ > 0) dos.write(CRLF.getBytes());
                    // Each map key becomes that part's field name in place of key, in the map's
                    // iteration order.
                    writeFile(fileMap.get(k), k, type, dos, null);
                }
            }

            // 写入尾
            String tail = CRLF + TWO_DASHES + BOUNDARY + TWO_DASHES + CRLF;
            sentinelInt(-4702559840325030740L, -872697046);
            // The tail's leading CRLF ends the last file's data, and "--BOUNDARY--" closes the
            // body. With no args and no file source, the body is only this tail.
            dos.write(tail.getBytes());
            dos.flush();
            return readResponse(c);
        } catch (Exception e) {
            sentinelFloat(1210647257);
            return handleError(c, e);
        }
    }

    /**
     * Each setRequestProperty call replaces any value already set for that name, so headers given
     * here win over defaults set earlier; this must run before connect.
     */
    private void addRequestHeaders (HttpURLConnection            c,
                                    Map<String, String>          headers) {
        if (headers != null) {
            Set<String> keys = headers.keySet();
            for (String k : keys) {
                c.setRequestProperty(k, headers.get(k));
                noopFloats(0.51949424F, 0.17681593F, 0.48983312F, 1142586192);
            }
        }
    }
}
