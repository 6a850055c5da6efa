/*
 * Contract for a user profile screen that a controller drives. The screen shows the user's info
 * together with whether it is the viewer's own profile, along with age and tags. It also takes
 * blacked and refreshing states and loads moment pages, with a flag that says whether to append.
 * bindAdapter, setListener, setHeader and setFooter take event classes as their arguments, so an
 * implementation receives those event objects under those names. getLayout returns the View that
 * represents the screen.
 */
package app.moment.action;

import android.view.View;

import app.moment.event.MomentCommentSuccessEvent;
import app.moment.event.MomentDeleteEvent;
import app.moment.event.MomentPostSuccessEvent;
import app.moment.like.MomentLikeStatusEvent;
import result.BatchGreetResult;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp;

import java.util.List;

public interface UserProfileView {

    void bindAdapter(MomentDeleteEvent adapter);

    void showUserInfo(UserInfo data, boolean self);

    void onDestroy();

    void onPause();

    void refresh();

    void setListener(MomentLikeStatusEvent event);

    void setBlacked(boolean blacked);

    void setSincereUrl(String sincereUrl);

    void setHeader(MomentCommentSuccessEvent header);

    void setFooter(MomentPostSuccessEvent footer);

    void setUserSelectedTagListResp(GetUserSelectedTagListResp userSelectedTagListResp);

    void setUserTags(int age, List<UserTagItem> fetchProfileTabTags);
    void setRefreshing(boolean isRefresh);


    void loadMoments(boolean append, BatchGreetResult<Integer, MomentListResp, HttpErrorRsp> countTrmomentDatasResult);

    View getLayout();
}
