package com.dalnedex.tt.moment

import android.os.Looper
import client.ToastUtil
import cn.com.dalnedex.network.HttpMaster
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import context.ContextHolder
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Starts the backend stand-in (plain answers), signs users in and points the app's HttpMaster at it. */
object MomentTestSupport {
    lateinit var server: BackendServer
    private val http = HttpClient.newHttpClient()

    class User(val uid: Long, val token: String)

    private var running = false

    /** A server for this test class; stopped after it, so that later classes' servers take its port (the app keeps the first address). */
    fun start(): BackendServer {
        if (!running) {
            System.setProperty("stub.plain", "true")
            server = BackendServer.start(0)
            System.clearProperty("stub.plain")
            running = true
        }
        return server
    }

    fun stop() {
        server.stop()
        running = false
    }

    /** Signs a phone in on the server (SMS login) and returns its uid and token. */
    fun login(phone: String): User {
        post("/api/smsCode", "phone=$phone&type=1", null)
        val code = get("/stub/smsCode?phone=$phone")
        val data = post("/api/login", "type=sms&phone=$phone&sms_code=$code", null).getAsJsonObject("data")
        val uid = data.getAsJsonObject("user").get("uid").asLong
        val token = data.get("token").asString
        post("/api/userRegister", "uid=$uid&sex=1&age=25&username=u$uid&avatar=", token)
        return User(uid, token)
    }

    /** Makes the app run as this user: session + HttpMaster with its token header. */
    fun signInApp(user: User) {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.bind(app)
        HttpMaster.INSTANCE.init(app, { chain -> chain.proceed(chain.request().newBuilder().header("token", user.token).build()) },
            ToastUtil(server.baseUrl() + "/", { }))
    }

    fun get(path: String): String =
        http.send(HttpRequest.newBuilder(URI.create(if (path.startsWith("http")) path else server.baseUrl() + path)).build(),
            HttpResponse.BodyHandlers.ofString()).body()

    fun getBytes(url: String): ByteArray =
        http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body()

    /** A form POST as another client (plain answers). */
    fun post(path: String, form: String, token: String?): JsonObject {
        val b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
        if (token != null) b.header("token", token)
        val body = http.send(b.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(body).asJsonObject
    }

    fun idleUntil(what: String, done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out: $what", done())
    }
}
