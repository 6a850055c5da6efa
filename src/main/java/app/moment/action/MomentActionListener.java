/*
 * Callback contract for user actions on moments, such as sharing, reporting, deleting, liking,
 * collecting and previewing images, plus following users, opening links, list refresh and paging,
 * and attach and detach notices. canEdit is the only query: it returns whether the given moment
 * may be edited.
 */
package app.moment.action;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;

import java.util.List;

public interface MomentActionListener {
    void onPhotosChanged(List<String> fileNames);
    void onMomentShared(Moment moment);
    void onMomentReported(Moment moment);
    void onMomentDeleted(Moment moment);
    void onMomentLiked(Moment moment);
    void onMomentCollected(Moment moment);
    void onImagePreview(Moment moment,int position, List<? extends IThumbViewInfo> infoList);
    void onUserFollowed(UserInfo user);
    void onRefresh();
    void onLoadMore();
    boolean canEdit(Moment moment);
    void onAttach();
    void onDetach();
    void onLinkClicked(String url);
}
