package recommendapi

import com.dalnedex.tt.home.api.HomeIndexUserInfo
import com.google.gson.annotations.SerializedName

/** One page of a recommend sub-tab: POST /api/user/getRecommendList. */
data class RecommendResponse(
    @SerializedName("list") val list: List<HomeIndexUserInfo>? = null
)
