/*
 * Sends an EchoRequest, a BaseRequest subclass whose createCall uses a Retrofit interface, through
 * HttpMaster to an in-process HttpServer, and records the outcome in an Answer callback. The
 * server always replies with HTTP 200 and puts the application code from the query into the JSON
 * body, so HttpMaster's reading of that code decides success or failure. send() re-initialises
 * HttpMaster with the server's base URL and a counter that a 401 is expected to bump. It then
 * polls while idling the main looper, since answers are delivered on the main thread.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.protocol.ErrorCodes;
import callback.HttpCallback;
import client.ToastUtil;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import cn.com.dalnedex.network.respon.HttpResponse;
import context.ContextHolder;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A request built on BaseRequest, sent through HttpMaster to a local server, answered on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestTest {
    interface EchoApi {
        @GET("api/echo")
        Call<HttpResponse<Map<String, Object>>> echo(@Query("code") int code);
    }

    /**
     * Carries the code into the query so that the server decides the answer;
     * getService(EchoApi.class) supplies the Retrofit implementation.
     */
    static final class EchoRequest extends BaseRequest<Map<String, Object>> {
        final int code;

        EchoRequest(int code) {
            this.code = code;
        }

        @Override
        public Call<HttpResponse<Map<String, Object>>> createCall() {
            return getService(EchoApi.class).echo(code);
        }
    }

    /**
     * Records whichever callback fires; done tells send() to stop polling.
     */
    static final class Answer extends HttpCallback<Map<String, Object>> {
        Map<String, Object> data;
        HttpErrorRsp error;
        DataFrom from;
        boolean done;

        @Override
        public void onSuccess(DataFrom from, Map<String, Object> data) {
            this.from = from;
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(DataFrom from, HttpErrorRsp error) {
            this.from = from;
            this.error = error;
            done = true;
        }
    }

    private static HttpServer server;
    /**
     * Static across tests, so the 401 test compares against the count it reads first rather than
     * against zero.
     */
    private static final AtomicInteger unauthorized = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/echo", exchange -> {
            // The query is exactly code=N, so stripping the prefix leaves N, e.g. code=401 gives
            // 401.
            String code = exchange.getRequestURI().getQuery().replace("code=", "");
            // Only 200 carries a data object; any other code gets msg refused N and no data, e.g.
            // 400 yields refused 400.
            String body = code.equals("200")
                    ? "{\"code\":200,\"msg\":\"success\",\"data\":{\"name\":\"echo\"},\"timestamp\":1}"
                    : "{\"code\":" + code + ",\"msg\":\"refused " + code + "\",\"timestamp\":1}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private Answer send(int code) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        // The base URL ends in a slash so that Retrofit can resolve api/echo against it; the
        // second argument counts session-ending answers.
        HttpMaster.INSTANCE.init(app, null, new ToastUtil("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                unauthorized::incrementAndGet));
        Answer answer = new Answer();
        HttpMaster.INSTANCE.request(new EchoRequest(code), answer);
        // Up to 500 rounds of 10 ms, about 5 seconds; each round idles the main looper so a posted
        // callback can run and set done.
        for (int i = 0; i < 500 && !answer.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", answer.done);
        return answer;
    }

    @Test
    public void successDeliversTheAnswersData() throws Exception {
        Answer answer = send(200);
        assertEquals(DataFrom.Net, answer.from);
        assertEquals("echo", answer.data.get("name"));
        assertNull(answer.error);
    }

    @Test
    public void errorCodesFailWithTheServersMessageAnd401EndsTheSession() throws Exception {
        Answer refused = send(400);
        assertEquals(400, refused.error.code);
        assertEquals("refused 400", refused.error.message);
        assertNull(refused.data);

        int before = unauthorized.get();
        Answer signedOut = send(401);
        assertEquals(401, signedOut.error.code);
        // A 401 runs the unauthorized callback exactly once.
        assertEquals(before + 1, unauthorized.get());
    }

    @Test
    public void aNetworkLostAfterASuccessFailsTheNextRequestAsOffline() throws Exception {
        assertEquals(DataFrom.Net, send(200).from);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next request fail as offline, with ERROR_NO_NETWORK and
        // no data, even though the server is still up.
        shadowOf(cm).setActiveNetworkInfo(null);
        Answer offline = send(200);
        assertNull(offline.data);
        assertEquals(ErrorCodes.ERROR_NO_NETWORK, offline.error.code);
    }
}
