package protocol;

import java.lang.reflect.Type;

import app.protocol.RequestConfig;
import retrofit2.Call;

/**
 * One API request as HttpMaster sends it: it builds its Retrofit call, and carries the cache and
 * retry settings (config) that ProtocolCall follows. configure() lets a request set them; it runs
 * in prepare(), before each sending.
 */
public abstract class HttpProtocol {
    public RequestConfig config = new RequestConfig();

    public void prepare() {
        configure();
    }

    /** Sets config (cache key, cache time, retries); the default keeps the defaults. */
    public void configure() {
    }

    public abstract Call createCall();

    /** The type of the response's data, used to read a cached answer back. */
    public abstract Type getResponseType();
}
