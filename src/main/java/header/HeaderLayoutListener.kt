package header

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo

/**
 * What the profile header (UserInfoHeaderLayout and its top / more-info parts) asks of the page that
 * holds it. The page (UserInfoLayoutTT) implements the ones it handles; the rest do nothing.
 */
interface HeaderLayoutListener {
    fun onDetachRequested() {}

    /** Follow or, after the confirm dialog, unfollow this user. */
    fun onFollowClick(userInfo: UserInfo) {}

    /** My photos were uploaded (their URLs), to be added to my photo wall. */
    fun onPhotosUploaded(uploadUrlList: List<String>) {}

    fun onUrlClick(url: String) {}

    fun isListAtTop(): Boolean = true

    /** Whether the more-info block may expand. */
    fun isExpandable(): Boolean = true

    fun onWechatClick() {}

    /** Play the voice intro at this URL (the page answers with setSincereUrl). */
    fun onPlaySincere(audioUrl: String) {}
}
