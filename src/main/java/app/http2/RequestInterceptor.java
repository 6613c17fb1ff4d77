package app.http2;

import java.io.IOException;

import app.network.BaseUrl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends each OkHttp request to the server of the base URL setting, keeping path and query. */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl base = HttpUrl.get(BaseUrl.route(url.encodedPath()));
        HttpUrl routed = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(routed).build());
    }
}
