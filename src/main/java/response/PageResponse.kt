package response

import com.example.video_show.pojo.VideoBean
import com.google.gson.annotations.SerializedName

/** One page of the video feed; isLastPage ends loading more. */
data class PageResponse(
    @SerializedName("list") val list: List<VideoBean>? = null,
    @SerializedName("is_last_page") val isLastPage: Boolean = false,
)
