package relationship

import android.view.View
import android.widget.TextView
import com.dalnedex.tt.user.R

/** The profile's relationship badge: its container gets the badge background the label sits on. */
object RelationshipHelper {
    fun bind(label: TextView, container: View) {
        container.setBackgroundResource(R.drawable.kt_shape_user_info_relationship_followed_bg)
        label.isSingleLine = true
    }
}
