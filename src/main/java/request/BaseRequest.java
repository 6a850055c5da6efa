package request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpResponse;
import protocol.HttpProtocol;
import retrofit2.Call;

/**
 * The base of every request class: T is the type of the answer's data. A request builds its call
 * on one of the Retrofit API interfaces, got from getService, and is sent with
 * HttpMaster.INSTANCE.request(request, callback).
 */
public abstract class BaseRequest<T> extends HttpProtocol {

    @Override
    public abstract Call<HttpResponse<T>> createCall();

    public <S> S getService(Class<S> service) {
        return HttpMaster.INSTANCE.createApi(service);
    }

    @Override
    public Type getResponseType() {
        for (Class<?> c = getClass(); c != null && c != BaseRequest.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseRequest.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
