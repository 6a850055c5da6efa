package com.dalnedex.tt.moment

import app.media.picker.MomentMedia
import app.oss.model.OssErrorResp
import app.oss.model.OssUploadTasks
import app.moment.MomentCallback
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.moment.api.IMomentApiService
import com.dalnedex.tt.moment.api.`IMomentApiService$$Proxy`
import com.dalnedex.tt.moment.api.pojo.MomentPostData
import com.dalnedex.tt.moment.list.MomentPostingLayout
import android.view.View
import org.robolectric.RuntimeEnvironment
import service.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.Result2
import java.io.File
import oss.upload.ListUploadListener

/**
 * M3/M4: posting a moment with a picture goes through the OSS upload queue (STS token from the
 * backend, then the Aliyun OSS SDK's putObject to the stand-in's OSS endpoint) and then
 * /api/community/post; the moment is then in the recommend feed and its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomentPostTest {
    @Before
    fun setUp() {
        MomentTestSupport.start()
    }

    @After
    fun tearDown() {
        MomentTestSupport.stop()
    }

    @Test
    fun postWithPictureThenFeedAndDetail() {
        val me = MomentTestSupport.login("13900000001")
        MomentTestSupport.signInApp(me)

        val picture = File.createTempFile("moment", ".png")
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        picture.writeBytes(bytes)

        var posted: Moment? = null
        var failed: String? = null
        // as the app does: AppInit registers each module's proxy, callers reach the module through ServiceLocator
        ServiceLocator.register(IMomentApiService::class.java, `IMomentApiService$$Proxy`())
        val service = ServiceLocator.get(IMomentApiService::class.java)!!
        val tip = MomentPostingLayout(RuntimeEnvironment.getApplication())
        val task = service.postMoment("hello moments", listOf(MomentMedia(picture.name, picture.path, null, 1)), 0,
            object : MomentCallback<Moment> {
                override fun onSuccess(data: Moment?) {
                    posted = data
                }

                override fun onFail(message: String?, errData: HttpErrorRsp?) {
                    failed = "$message $errData"
                }
            }, null)
        assertNotNull(task)
        // the feed's "posting…" tip watches this data
        assertNotNull(service.momentData.mMomentPostData)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals(View.VISIBLE, tip.binding.layoutPosting.visibility)
        MomentTestSupport.idleUntil("the post") { posted != null || failed != null }
        assertEquals(null, failed)
        assertEquals(MomentPostData.STATUS_SUCCESS, service.momentData.mMomentPostData!!.status)
        // the post's end reaches the tip: it goes
        assertEquals(View.GONE, tip.visibility)
        val moment = posted!!
        assertEquals("hello moments", moment.content)
        assertEquals(1, moment.imageList.size)
        val url = moment.imageList[0].url
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith(".png"))
        // the picture was uploaded through OSS: the URL serves the same bytes
        assertArrayEquals(bytes, MomentTestSupport.getBytes(url))

        val repo = MomentRepositories()
        runBlocking {
            val feed = repo.getMomentList(2, 0, 1)
            assertTrue("feed: $feed", feed is Result2.Success)
            val list = (feed as Result2.Success).data.data!!.data
            assertTrue(list.any { it.id == moment.id && it.imageList.size == 1 })
            // my own moments are in my follow tab as well
            val follow = repo.getMomentList(1, 0, 1) as Result2.Success
            assertTrue(follow.data.data!!.data.any { it.id == moment.id })

            val info = repo.getMomentInfo(moment.id) as Result2.Success
            assertEquals("hello moments", info.data.data!!.content)
            assertEquals(url, info.data.data!!.imageList[0].url)
            assertEquals(me.uid, info.data.data!!.user!!.uid)
        }
    }

    /** A text-only post has nothing to upload: its tip goes when the backend has the post. */
    @Test
    fun textPostTipGoesWhenPosted() {
        MomentTestSupport.signInApp(MomentTestSupport.login("13900000003"))
        ServiceLocator.register(IMomentApiService::class.java, `IMomentApiService$$Proxy`())
        val tip = MomentPostingLayout(RuntimeEnvironment.getApplication())
        var posted: Moment? = null
        ServiceLocator.get(IMomentApiService::class.java)!!.postMoment("only words", listOf(), 0,
            object : MomentCallback<Moment> {
                override fun onSuccess(data: Moment?) {
                    posted = data
                }

                override fun onFail(message: String?, errData: HttpErrorRsp?) {}
            }, null)
        MomentTestSupport.idleUntil("the post") { posted != null }
        assertEquals(View.GONE, tip.visibility)
    }

    /** A text post that the backend refuses (over 1000 characters) turns the tip into the failed one. */
    @Test
    fun refusedTextPostShowsTheFailedTip() {
        MomentTestSupport.signInApp(MomentTestSupport.login("13900000004"))
        ServiceLocator.register(IMomentApiService::class.java, `IMomentApiService$$Proxy`())
        val tip = MomentPostingLayout(RuntimeEnvironment.getApplication())
        var failed: String? = null
        ServiceLocator.get(IMomentApiService::class.java)!!.postMoment("x".repeat(1001), listOf(), 0,
            object : MomentCallback<Moment> {
                override fun onSuccess(data: Moment?) {}

                override fun onFail(message: String?, errData: HttpErrorRsp?) {
                    failed = message
                }
            }, null)
        MomentTestSupport.idleUntil("the refusal") { failed != null }
        assertEquals(View.VISIBLE, tip.binding.layoutPostFailed.visibility)
        assertEquals(View.GONE, tip.binding.layoutPosting.visibility)
    }

    /** An upload that fails (the picked file is gone) turns the tip into the failed one, with its Repost button. */
    @Test
    fun failedUploadShowsTheFailedTip() {
        MomentTestSupport.signInApp(MomentTestSupport.login("13900000002"))
        ServiceLocator.register(IMomentApiService::class.java, `IMomentApiService$$Proxy`())
        val tip = MomentPostingLayout(RuntimeEnvironment.getApplication())
        ServiceLocator.get(IMomentApiService::class.java)!!.postMoment("lost picture",
            listOf(MomentMedia("gone.png", File.createTempFile("gone", ".png").apply { delete() }.path, null, 1)), 0,
            object : MomentCallback<Moment> {
                override fun onSuccess(data: Moment?) {}

                override fun onFail(message: String?, errData: HttpErrorRsp?) {}
            }, null)
        MomentTestSupport.idleUntil("the failed tip") { tip.binding.layoutPostFailed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals(View.GONE, tip.binding.layoutPosting.visibility)
        assertEquals(View.VISIBLE, tip.binding.btnRepost.visibility)
    }

    /** After a picture of the batch fails, the others' progress no longer reaches the post page (its loading stays hidden). */
    @Test
    fun noProgressAfterABatchFails() {
        val heard = mutableListOf<Any?>()
        val batch = OssUploadTasks(listOf(), object : ListUploadListener {
            override fun onProgress(progress: Float?) {
                heard.add(progress)
            }

            override fun onFailure(now_file: String?, errResp: OssErrorResp?) {
                heard.add("failed")
            }

            override fun onBatchSuccess(just_files: List<String>?, result_files: List<String>?) {}
        })
        batch.onProgress(0.5f)
        batch.onError("b.png", null)
        batch.onProgress(1f)
        assertEquals(listOf<Any?>(0.5f, "failed"), heard)
    }
}
