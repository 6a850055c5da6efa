/*
 * Runs the comment, like and notification calls of MomentRepositories against the test backend
 * with two accounts. The app is signed in as the first account, and the second acts only through
 * raw MomentTestSupport.post calls carrying its own token. Inside one runBlocking block, the first
 * account posts a moment, the second likes and comments on it, and the first replies to that
 * comment and likes it. The test then checks the comment order, the counters, the unread count and
 * badge, the notice list, and what deleting the moment does to its notices.
 */
package com.dalnedex.tt.moment

import app.redpoint2.MainRedPointManager
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.Result2

/**
 * M5/M6/M7: comments and replies on a moment (/moment/info's calls), likes, and the author's moment
 * notifications with the unread badge count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomentCommentNotificationTest {
    @Before
    fun setUp() {
        MomentTestSupport.start()
    }

    @After
    fun tearDown() {
        MomentTestSupport.stop()
    }

    @Test
    fun commentsLikesAndNotifications() {
        val me = MomentTestSupport.login("13900000011")
        val other = MomentTestSupport.login("13900000012")
        MomentTestSupport.signInApp(me)
        val repo = MomentRepositories()
        runBlocking {
            // A text-only post with all three media strings empty. The cast fails the test if the
            // result is not a Success.
            val moment = (repo.postMoment("text only", "", "", "") as Result2.Success).data.data!!
            // another user likes and comments on my moment (another client)
            MomentTestSupport.post("/api/community/like", "id=${moment.id}&like=1", other.token)
            val theirs = MomentTestSupport.post("/api/community/postComment", "moment_id=${moment.id}&pid=0&content=nice", other.token)
                .getAsJsonObject("data").get("id").asLong

            // I reply to the comment and like it, through the app's repository
            val reply = repo.commentMoment(moment.id, theirs, "thanks")
            assertTrue("reply: $reply", reply is Result2.Success)
            assertTrue(repo.likeComment(theirs, 1) is Result2.Success)
            val comments = (repo.getMomentCommentList(moment.id, 1) as Result2.Success).data.data!!.data
            assertEquals(listOf("nice", "thanks"), comments.map { it.content })
            assertEquals(theirs, comments[1].parentComment!!.id)
            // comments[0] is their comment, and the single like on it is the one from likeComment
            // above.
            assertEquals(1, comments[0].likeNum)

            val info = (repo.getMomentInfo(moment.id) as Result2.Success).data.data!!
            assertEquals(1, info.likeNum)
            assertEquals(2, info.commentNum)

            // the badge: two notices (like, comment) unread
            val count = repo.getMomentNotificationNum() as Result2.Success
            assertEquals(2, count.data.data)
            // After the count is fetched, the main red-point manager holds the same 2 for the
            // moments tab.
            assertEquals(2, MainRedPointManager.getRedPointData().momentTabRedPoint)
            val notices = (repo.getMomentNotificationList(1) as Result2.Success).data.data!!.data
            assertEquals(listOf(3, 1), notices.map { it.type })
            assertEquals(other.uid, notices[0].user!!.uid)
            assertEquals(moment.id, notices[0].moment!!.id)
            // The count reads 0 once the notice list has been fetched, so listing the notices
            // marks them read.
            assertEquals(0, (repo.getMomentNotificationNum() as Result2.Success).data.data)

            // deleting my own moment marks its notices as deleted
            assertTrue(repo.deleteMoment(moment.id) is Result2.Success)
            // Once the moment is deleted, its detail call fails instead of returning it.
            assertTrue(repo.getMomentInfo(moment.id) is Result2.Failure)
            val after = (repo.getMomentNotificationList(1) as Result2.Success).data.data!!.data
            assertTrue(after.all { it.isDelivered })
        }
    }
}
