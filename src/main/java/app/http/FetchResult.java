package app.http;

import java.io.InputStream;

/**
 * http请求结果对象，异步加载器AsyncLoader会从该对象中获取数据流stream并进行后续处理
 */
public class FetchResult {
    // 请求url的状态码
    public int statusCode;
    // 响应流，用于处理响应内容
    public InputStream stream;
    // 响应流的总长度
    public long totalLength;
    // 备用流，stream为空时用于读取错误信息
    public InputStream fallbackStream;

    // 异常对象
    public Exception e;
}
