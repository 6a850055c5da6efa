/*
 * Starts moment posts and passes on their outcome. startPost builds a MomentPostTask with this
 * presenter as its status listener and, based on type, starts an image, video or default post.
 * When the task reports its post data ready, onPostReady hands it to the PostCallback owner, who
 * sends the post request. An upload failure sends a fixed localized message through the post's own
 * MomentCallback. Only the newest task is kept, because starting a post destroys the previous one.
 */
package moment.post;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.api.pojo.MomentData;
import com.dalnedex.tt.moment.api.pojo.MomentPostData;

import java.util.List;

import app.moment.MomentCallback;
import app.moment.MomentPostTask;
import app.moment.ProgressListener;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media.picker.MomentMedia;

/**
 * 发布展示器
 */
public final class MomentPostPresenter implements MomentPostTask.PostStatusListener {

    public static final Companion companion = new Companion(null);

    public final PostCallback listener;
    public MomentPostTask currentPost;
    /**
     * Holds the post data from the latest startPost call.
     */
    public MomentData momentData = new MomentData();

    public interface PostCallback {
        /** The resources are uploaded: the owner sends the post request. */
        void onPost(MomentPostData postData);
    }

    public MomentPostPresenter(PostCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "listener");
        this.listener = callback;
    }

    @Override
    public void onPostReady(MomentPostData postData) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        listener.onPost(postData);
    }

    @Override
    public void onUploadFailed(MomentPostData postData, String message) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        // The upload's own message is not used; the fixed string is passed with defaults for the
        // remaining arguments.
        MomentCallback.DefaultImpls.onFail(postData.getCallback(), ResourceUtils.getString(R.string.moment_upload_fail), null, 2, null);
    }

    public final MomentPostTask startPost(
            String content,
            List<MomentMedia> imageList,
            int type,
            MomentCallback<Moment> callback,
            ProgressListener progressListener
    ) {

        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Only the newest task is kept; the previous one is destroyed before its replacement is
        // created.
        MomentPostTask momentPostTask = this.currentPost;
        if (momentPostTask != null) {
            momentPostTask.destroy();
        }
        MomentPostTask newTask = new MomentPostTask(this);
        // Type 0 starts an image post and type 1 a video post; any other value, for example 2,
        // goes to startPostWithDefaults without the progressListener.
        MomentPostData postData = type != 0 ? type != 1 ? MomentPostTask.startPostWithDefaults(newTask, content, imageList, callback, null, 8, null) : newTask.startVideoPost(content, imageList, callback, progressListener) : newTask.startImagePost(content, imageList, callback, progressListener);
        this.momentData.setMomentPostData(postData);
        this.currentPost = newTask;
        return newTask;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
