package app.usersearch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.home.R
import com.dalnedex.tt.home.api.RecommendData
import com.dalnedex.tt.home.databinding.UserSearchAdapterBinding
import image.load
import viewutil.setVisibleIf

/**
 * Rows of the user search page (SearchUserActivity): avatar, name, age and city, declaration and
 * the user's tags. The greet button is a child click; it shows chat once the user can be messaged.
 */
class UserSearchAdapter : BaseQuickAdapter<RecommendData, BaseViewHolder>(R.layout.user_search_adapter) {

    override fun convert(helper: BaseViewHolder, item: RecommendData) {
        val user = item.userInfo ?: return
        val vb = UserSearchAdapterBinding.bind(helper.itemView)
        vb.rivAvatar.load(user.avatar, R.drawable.shape_recommend_list_avatar_default_bg)
        vb.tvName.text = user.nickname
        vb.tvInfo.text = listOfNotNull(user.currentCity?.takeIf { it.isNotBlank() }, helper.itemView.context.getString(R.string.age_format, user.age))
            .joinToString(" | ")
        vb.tvDeclaration.text = user.declaration
        vb.ivUserOnlineTag.setVisibleIf(user.isOnline())
        vb.layoutRealPeople.setVisibleIf(user.avatarAuth == 1)
        vb.tvTagCallable.setVisibleIf(user.isCallable())
        vb.tvTagActiveRecently.setVisibleIf(user.isActiveRecently())
        vb.ivBtnGreeting.setImageResource(if (user.canPrivateChat) R.drawable.icon_chat else R.drawable.icon_say_hi)
        helper.addOnClickListener(R.id.ivBtnGreeting)
    }
}
