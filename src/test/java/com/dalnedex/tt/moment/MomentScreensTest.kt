/*
 * Opens the moment screens under Robolectric the way the app reaches them, and checks each one
 * against the test backend. setUp starts the session, initialises DataStorage, calls AppInit's
 * initRouter through reflection and registers the module proxy, so service and the ARouter routes
 * are ready for every test. Each test signs in, seeds data with raw MomentTestSupport.post calls,
 * builds the started activity or the tab fragment, and drives its views. It then checks the
 * outcome in a private field read through field, or by asking the backend again, as feed does.
 * recyclers walks a view tree to find the tab's feed list.
 */
package com.dalnedex.tt.moment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.moment.api.IMomentApiService
import com.dalnedex.tt.moment.api.`IMomentApiService$$Proxy`
import com.dalnedex.tt.moment.detail.MomentCommentLayout
import com.dalnedex.tt.moment.detail.MomentInfoActivity
import com.dalnedex.tt.moment.home.MomentHomeFragment
import com.dalnedex.tt.moment.notification.MomentNotificationListActivity
import com.dalnedex.tt.moment.post.PostMomentActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import run.TestWait
import service.ServiceLocator

/**
 * The moment screens, started the way the app starts them: the module entry (IMomentApiService,
 * registered in ServiceLocator as AppInit does) and ARouter routes (/moment/post, /moment/info,
 * /moment/notificationList), the moments tab as MainActivity hosts it (momentFragmentName()).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomentScreensTest {

    /**
     * Set in setUp to the proxy registered there, so every test reaches the module through the
     * same entry.
     */
    private lateinit var service: IMomentApiService

    @Before
    fun setUp() {
        MomentTestSupport.start()
        val app = RuntimeEnvironment.getApplication()
        // as CommonApplication / AppInit do: the draft store, all the route tables and ARouter (its interceptors
        // start at its first init only, so a later class's navigation would wait for them), the module proxy
        DataStorage.INSTANCE.init(app)
        // initRouter is reached by reflection, with setAccessible so that its access modifier does
        // not block the call. It is invoked with a null receiver, which works only because it is
        // static.
        val initRouter = startup.AppInit::class.java.getDeclaredMethod("initRouter", android.app.Application::class.java)
        initRouter.isAccessible = true
        initRouter.invoke(null, app)
        // Registering the proxy on every setUp keeps service valid even if the session's stop
        // clears the locator.
        ServiceLocator.register(IMomentApiService::class.java, `IMomentApiService$$Proxy`())
        service = ServiceLocator.get(IMomentApiService::class.java)!!
    }

    @After
    fun tearDown() {
        MomentTestSupport.stop()
    }

    /**
     * Reads a private field of target's own class, not of its superclasses. A plain field is used
     * first. Failing that, the name$delegate field Kotlin generates for a delegated property is
     * used, and its Lazy is unwrapped, which initialises it. If neither field exists,
     * getDeclaredField throws NoSuchFieldException.
     */
    private fun <T> field(target: Any, name: String): T {
        val f = target.javaClass.declaredFields.firstOrNull { it.name == name }
            ?: target.javaClass.getDeclaredField("$name\$delegate")
        f.isAccessible = true
        val v = f.get(target)
        @Suppress("UNCHECKED_CAST")
        return (if (f.name.endsWith("\$delegate")) (v as Lazy<*>).value else v) as T
    }

    private fun feed(token: String): List<JsonObject> {
        // Reads the first page of type 2 moments straight from the backend with the given token,
        // bypassing the app's repository.
        val data = MomentTestSupport.post("/api/community/getMomentList", "type=2&page=1", token).getAsJsonObject("data")
        return data.getAsJsonArray("data").map { it.asJsonObject }
    }

    /** M3: IMomentApiService.toPostMoment -> /moment/post; a text post is published and the page closes. */
    @Test
    fun postPageFromModuleEntryPublishesText() {
        val me = MomentTestSupport.login("13900000021")
        MomentTestSupport.signInApp(me)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.toPostMoment(host)
        // TestWait.started waits for the intent that the host started and returns it.
        val started: Intent = TestWait.started(RuntimeEnvironment.getApplication(), host)
        assertEquals(PostMomentActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(PostMomentActivity::class.java, started).setup().get()
        val vb = field<com.dalnedex.tt.moment.databinding.PostMomentActivityBinding>(page, "vb")
        val button = field<TextView>(page, "postButton")
        // The button stays disabled until there is text.
        assertTrue("the post button starts disabled", !button.isEnabled)
        // the picture grid: three tiles a row, the add tile shown
        assertEquals(3, (vb.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // One child means only the add tile is shown, with no picture picked yet.
        assertEquals(1, vb.recyclerView.childCount)
        vb.etMomentInput.setText("screen post")
        assertTrue(button.isEnabled)
        // "screen post" has 11 characters and the limit is 1000, hence "11/1000".
        assertEquals("11/1000", vb.tvContentCount.text.toString())
        button.performClick()
        MomentTestSupport.idleUntil("the page closes after the post") { page.isFinishing }
        assertTrue(feed(me.token).any { it.get("content").asString == "screen post" })
    }

    /** M3 drafts: leaving with text asks to keep it; kept, the next post page opens with it. */
    @Test
    fun postPageKeepsDraft() {
        val me = MomentTestSupport.login("13900000027")
        MomentTestSupport.signInApp(me)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/moment/post").navigation(app)
        // The route was navigated from the application, so no host activity is passed.
        val started = TestWait.started(app, null)
        val page = Robolectric.buildActivity(PostMomentActivity::class.java, started).setup().get()
        field<com.dalnedex.tt.moment.databinding.PostMomentActivityBinding>(page, "vb").etMomentInput.setText("draft text")
        @Suppress("DEPRECATION")
        page.onBackPressed()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull("the keep-or-discard dialog", dialog)
        dialog.findViewById<android.view.View>(com.dalnedex.tt.appbase.R.id.tvNegativeButton).performClick() // Keep
        MomentTestSupport.idleUntil("the page closes") { page.isFinishing }
        // Keeping the draft stores the text in DataStorage under MOMENT_CACHE_TEXT_KEY.
        assertEquals("draft text", DataStorage.INSTANCE.getString("MOMENT_CACHE_TEXT_KEY"))

        // A plain intent with no extras still restores the draft, so restoring depends only on
        // what was stored.
        val again = Robolectric.buildActivity(PostMomentActivity::class.java, Intent(app, PostMomentActivity::class.java)).setup().get()
        val vb = field<com.dalnedex.tt.moment.databinding.PostMomentActivityBinding>(again, "vb")
        assertEquals("draft text", vb.etMomentInput.text.toString())
        assertTrue(field<TextView>(again, "postButton").isEnabled)
        // Both draft keys are cleared so that no other post page opens with this draft.
        DataStorage.INSTANCE.clear(listOf("MOMENT_CACHE_TEXT_KEY", "MOMENT_CACHE_MEDIA_KEY"))
    }

    /** M6: /moment/info with moment_id shows the moment and its comments. */
    @Test
    fun detailRouteShowsMomentAndComments() {
        val me = MomentTestSupport.login("13900000022")
        val other = MomentTestSupport.login("13900000023")
        MomentTestSupport.signInApp(me)
        // The body is form-encoded: the "+" decodes to a space, which is why the moment reads
        // "detail page".
        val id = MomentTestSupport.post("/api/community/post", "content=detail+page&imgs=&videos=&audios=", other.token)
            .getAsJsonObject("data").get("id").asLong
        MomentTestSupport.post("/api/community/postComment", "moment_id=$id&pid=0&content=first", other.token)

        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/moment/info").withLong("moment_id", id).navigation(app)
        val started = TestWait.started(app, null)
        assertEquals(MomentInfoActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(MomentInfoActivity::class.java, started).setup().get()
        // The page's momentId comes from the moment_id extra that withLong put on the route.
        assertEquals(id, page.momentId)
        MomentTestSupport.idleUntil("the moment") { field<Moment?>(page, "moment") != null }
        assertEquals("detail page", field<Moment?>(page, "moment")!!.content)
        val comments = field<BaseQuickAdapter<*, *>>(page, "commentAdapter")
        MomentTestSupport.idleUntil("the comments") { comments.data.isNotEmpty() }
        assertEquals(1, comments.data.size)
        val list = page.findViewById<RecyclerView>(com.dalnedex.tt.moment.R.id.rv)
        // The adapter can hold data before its rows are laid out, so this waits for a
        // MomentCommentLayout among the list's children.
        MomentTestSupport.idleUntil("the comment row") { (0 until list.childCount).any { list.getChildAt(it) is MomentCommentLayout } }
    }

    /** M7: /moment/notificationList lists the notices on my moment, a page of ten at a time; a row opens the moment. */
    @Test
    fun notificationRouteListsNoticesAndOpensTheMoment() {
        val me = MomentTestSupport.login("13900000024")
        val other = MomentTestSupport.login("13900000025")
        MomentTestSupport.signInApp(me)
        val id = MomentTestSupport.post("/api/community/post", "content=mine&imgs=&videos=&audios=", me.token)
            .getAsJsonObject("data").get("id").asLong
        MomentTestSupport.post("/api/community/like", "id=$id&like=1", other.token)
        // One like plus eleven comments make twelve notices. At ten a page, the first load shows
        // 10 and the second brings the total to 12.
        for (i in 1..11) {
            MomentTestSupport.post("/api/community/postComment", "moment_id=$id&pid=0&content=c$i", other.token)
        }

        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/moment/notificationList").navigation(app)
        val started = TestWait.started(app, null)
        assertEquals(MomentNotificationListActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(MomentNotificationListActivity::class.java, started).setup().get()
        val adapter = field<BaseQuickAdapter<*, *>>(page, "adapter")
        val list = page.findViewById<RecyclerView>(com.dalnedex.tt.moment.R.id.rv)
        MomentTestSupport.idleUntil("the first page's rows") { list.childCount > 0 && adapter.data.size == 10 }
        // the load-more row at the end asks for the second page
        list.scrollToPosition(adapter.itemCount - 1)
        MomentTestSupport.idleUntil("the second page") { adapter.data.size == 12 }
        list.scrollToPosition(0)
        MomentTestSupport.idleUntil("the first row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tapped notice opens MomentInfoActivity.
        assertEquals(MomentInfoActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** M1/M2: the moments tab (momentFragmentName(), as MainActivity hosts it) shows the feed's rows, ten a page; its post button and bell open their pages. */
    @Test
    fun momentsTabShowsFeed() {
        val me = MomentTestSupport.login("13900000026")
        MomentTestSupport.signInApp(me)
        val id = MomentTestSupport.post("/api/community/post", "content=in+the+feed&imgs=&videos=&audios=", me.token)
            .getAsJsonObject("data").get("id").asLong
        // With these ten, there are eleven moments in all. id is the oldest, so it only appears
        // once the second page brings the count to 11.
        for (i in 1..10) {
            MomentTestSupport.post("/api/community/post", "content=older+$i&imgs=&videos=&audios=", me.token)
        }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val name = service.momentFragmentName()
        assertEquals(MomentHomeFragment::class.java.name, name)
        // The fragment is instantiated by name through the fragment factory, and commitNow
        // attaches it synchronously so that its view exists before the search.
        val fragment = host.supportFragmentManager.fragmentFactory.instantiate(host.classLoader, name)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var feedList: RecyclerView? = null
        MomentTestSupport.idleUntil("a feed list with rows") {
            // The feed list may sit in a child fragment, so the search covers each fragment and
            // its children. It takes the first shown BaseQuickAdapter list that has rows.
            feedList = host.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .flatMap { f -> f.view?.let { v -> recyclers(v) } ?: emptyList() }
                .firstOrNull { it.adapter is BaseQuickAdapter<*, *> && it.isShown && it.childCount > 0 }
            feedList != null
        }
        val list = feedList!!
        val quick = list.adapter as BaseQuickAdapter<*, *>
        // the second page comes when the list reaches its end
        list.scrollToPosition(quick.itemCount - 1)
        MomentTestSupport.idleUntil("the second page") { quick.data.size == 11 }
        // like from the row: its like button -> /api/community/like
        val position = quick.headerLayoutCount + quick.data.indexOfFirst { (it as? Moment)?.id == id }
        list.scrollToPosition(position)
        MomentTestSupport.idleUntil("my moment's row") { list.findViewHolderForAdapterPosition(position) != null }
        val likeButton = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.view.View>(com.dalnedex.tt.moment.api.R.id.layoutLike)
        // performClick fires even on a view that was never laid out, so the size check proves the
        // button is really on screen.
        assertTrue("the like button has a size", likeButton.width > 0 && likeButton.height > 0)
        likeButton.performClick()
        // Polls the backend until like_num reads 1. The safe calls turn missing data into a false
        // result instead of an exception.
        MomentTestSupport.idleUntil("the like on the server") {
            MomentTestSupport.post("/api/community/getMomentInfo", "id=$id", me.token)
                .getAsJsonObject("data")?.get("like_num")?.asInt == 1
        }
        // the post button opens the post page
        val post = fragment.requireView().findViewById<android.view.View>(com.dalnedex.tt.moment.R.id.svgaBtnPost)
        assertTrue("the post button has a size", post.width > 0 && post.height > 0)
        post.performClick()
        // nextStartedActivity removes each intent as it is read, so the bell check below sees only
        // its own intent.
        assertEquals(PostMomentActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // the bell opens the notices
        val bell = fragment.requireView().findViewById<android.view.View>(com.dalnedex.tt.moment.R.id.ivNotification)
        assertTrue("the bell has a size", bell.width > 0 && bell.height > 0)
        bell.performClick()
        assertEquals(MomentNotificationListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /**
     * Collects RecyclerViews depth-first, each view before its descendants, so the outer list
     * comes first.
     */
    private fun recyclers(v: android.view.View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else emptyList())
}
