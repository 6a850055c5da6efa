/*
 * Error value carrying a code, a message and optional data. The static factories build it either
 * from a Retrofit error body or from fixed error codes with string-resource messages, and
 * getErrorMsg picks its message with a fallback.
 */
package cn.com.dalnedex.network.respon;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.com.dalnedex.network.R;

import app.protocol.ErrorCodes;

import app.util2.ResourceUtils;

import com.dalnedex.tt.base.log.YFLog;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class HttpErrorRsp {
    public int code;

    public String message;

    /**
     * error data
     */
    public Object data = null;

    public HttpErrorRsp() {

    }

    public HttpErrorRsp(int code,String message) {
        // Unlike the no-argument constructor, this one sets data to an empty string rather than
        // null.
        this(code,message,"");
    }

    public HttpErrorRsp(int code,String message,Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }


    /**
     * Expects JSON of the form {"text":{"code":..,"msg":..}}. Returns null when errorBody() is null or the
     * text does not match. data stays null.
     */
    public static HttpErrorRsp createByResponse(Response<HttpResponse> eReponse) {
        try {
            if (eReponse.errorBody() != null) {
                // OkHttp's ResponseBody.string() consumes the body, so the error body cannot be
                // read again after this. Missing keys or non-JSON text throw JSONException, which
                // is caught below.
                String errorStr = eReponse.errorBody().string();
                YFLog.INSTANCE.debug("error: "+errorStr);
                JSONObject err = new JSONObject(errorStr);
                JSONObject text = err.getJSONObject("text");
                HttpErrorRsp errorRsp = new HttpErrorRsp();
                errorRsp.code = text.getInt("code");
                errorRsp.message = text.getString("msg");
                return errorRsp;
            }
        }catch (JSONException | java.io.IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static HttpErrorRsp createUnknownError() {
        HttpErrorRsp errorRsp = new HttpErrorRsp();
        // The unknown and service errors share ERROR_PARSE_FAILED and differ only in message, so a
        // caller can tell them apart only by text.
        errorRsp.code = ErrorCodes.ERROR_PARSE_FAILED;
        errorRsp.message = ResourceUtils.getString(R.string.str_error_unknown);
        return errorRsp;
    }

    public static HttpErrorRsp createServiceError() {
        HttpErrorRsp errorRsp = new HttpErrorRsp();
        errorRsp.code = ErrorCodes.ERROR_PARSE_FAILED;
        errorRsp.message = ResourceUtils.getString(R.string.str_error_service);
        return errorRsp;
    }

    public static HttpErrorRsp createNullNetworkError() {
        HttpErrorRsp errorRsp = new HttpErrorRsp();
        // Uses ERROR_NO_NETWORK, so callers can separate a missing connection from the
        // parse-failure cases by code.
        errorRsp.code = ErrorCodes.ERROR_NO_NETWORK;
        errorRsp.message = ResourceUtils.getString(R.string.str_error_network_invalid);

        return errorRsp;
    }

    /**
     * Falls back when err is null or its message is null or empty. For example, an error with
     * message "" returns defaultMsg.
     */
    public static String getErrorMsg(HttpErrorRsp err,String defaultMsg) {
        if (err != null) {
            if (!TextUtils.isEmpty(err.message)) {
                return err.message;
            }
        }
        return defaultMsg;
    }

    @Override
    public String toString() {
        return "HttpErrorRsp{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
