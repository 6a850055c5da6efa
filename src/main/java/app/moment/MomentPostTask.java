/*
 * Runs the media upload stage of posting a moment, then reports through a PostStatusListener when
 * the post data is ready or an upload has failed. startImagePost and startVideoPost both create a
 * MomentPostData, set its status to 1, queue uploads on OssUploadManager and call dispatchIfReady
 * once at the end. Each successful upload writes its remote URL into the post data, sets the
 * status to 3 and calls dispatchIfReady again; a failure sets the status to 2 and notifies
 * onUploadFailed. The shared destroyed flag silences the ready and failure notifications after
 * destroy(), but progress forwarding does not check it.
 */
package app.moment;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.moment.api.pojo.MomentPostData;

import java.io.File;
import java.util.List;

import app.media.picker.MomentMedia;
import app.oss.model.OssErrorResp;
import app.oss.model.OssUploadTask;
import app.oss.model.OssUploadTasks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import oss.upload.ListUploadListener;
import oss.upload.OssUploadManager;
import oss.upload.UploadListener;

/**
 * 发布动态任务类
 * <p>
 * - 管理单个动态发布的资源上传流程
 * - 通过状态监听器回调通知上层
 */
public final class MomentPostTask {

    /**
     * Stateless companion instance; it holds nothing.
     */
    public static final Companion Companion = new Companion(null);
    
    // 状态监听器
    public PostStatusListener listener;
    /**
     * Callbacks read the listener through this getter each time, so replacing or nulling the
     * public field after a post has started changes, or drops, the notifications that arrive
     * later.
     */
    public final PostStatusListener getListener() {
        return listener;
    }
    
    // 任务销毁标记：用于过滤销毁后的回调
    public boolean destroyed = false;

    /**
     * 构造函数
     *
     * @param listener 状态监听器，用于接收资源上传和发布状态的回调
     */
    public MomentPostTask(PostStatusListener listener) {
        // The listener may be null, in which case ready and failure notifications are skipped.
        this.listener = listener;
    }

    // 未传入 progressListener 时（mask 第 8 位）使用 null
    public static MomentPostData startImagePost$default(
        MomentPostTask task,
        String content,
        List<MomentMedia> imageList,
        MomentCallback<Moment> callback,
        ProgressListener progressListener,
        int mask,
        Object unused
    ) {
        // A mask of 8 forces a null progress listener, while a mask of 0 passes progressListener
        // through; the unused argument is ignored.
        return task.startImagePost(content, imageList, callback, (mask & 8) != 0 ? null : progressListener);
    }

    /**
     * The text-only path (no media): nothing to upload, so the post is ready at once. Same
     * default-argument form as startImagePost$default (mask bit 8 = no progress listener).
     */
    public static MomentPostData startPostWithDefaults(
        MomentPostTask task,
        String content,
        List<MomentMedia> mediaList,
        MomentCallback<Moment> callback,
        ProgressListener progressListener,
        int mask,
        Object unused
    ) {
        // The mediaList argument is not forwarded. An empty list goes to startImagePost instead,
        // so no upload is queued and only the final dispatchIfReady in startImagePost can report
        // the post.
        return task.startImagePost(content, new java.util.ArrayList<>(), callback, (mask & 8) != 0 ? null : progressListener);
    }

    /**
     * 图片资源发布主流程
     *
     * @param content     动态文字内容
     * @param imageList   图片列表
     * @param callback    发布回调（成功/失败）
     * @param progressListener 进度监听（可选）
     * @return 返回发布数据
     */
    public final MomentPostData startImagePost(
        String content,
        List<MomentMedia> imageList,
        MomentCallback<Moment>  callback,
        ProgressListener progressListener
    ) {
        // content, imageList and callback must be non-null; progressListener may be null.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // 初始化发布数据
        final MomentPostData postData = new MomentPostData(
            System.currentTimeMillis(),
            content,
            imageList,
            null,
            null,
            callback
        );

        // 更新状态为上传中
        postData.updateStatus(1);


        // 开始上传资源
        ListUploadListener uploadListener = new ListUploadListener() {
            // One failed file marks the whole post with status 2 and passes the local path to
            // onUploadFailed in the errorMessage slot; the OssErrorResp is not forwarded.
            @Override
            public void onFailure(String localFilePath, OssErrorResp error) {
                Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
                YFLog.INSTANCE.info("MomentPostTask", "uploadFailed " + localFilePath + ", destroy=" + destroyed);
                if (destroyed){
                    return;
                }
                // 上传失败，更新状态为失败
                postData.updateStatus(2);

                // 通知上层
                PostStatusListener currentListener = getListener();
                if (currentListener != null) {
                    currentListener.onUploadFailed(postData, localFilePath);
                }
            }

            @Override
            public void onProgress(Float progress) {
                // Runs even after destroy(), because this method does not check destroyed.
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }

            @Override
            public void onBatchSuccess(List<String> localFilePaths, List<String> ossUrls) {
                Intrinsics.checkNotNullParameter(localFilePaths, "localFilePaths");
                YFLog.INSTANCE.debug(
                    "MomentPostTask",
                    "uploadSuccessExt destroy=" + destroyed
                );
                if (destroyed) return;
                // If either path list is empty, or the URL list is null or empty, the batch is
                // ignored: no URLs are stored, the status stays at 1 and no ready callback comes
                // from this batch.
                if (localFilePaths.isEmpty() || (ossUrls == null || ossUrls.isEmpty())) return;

                // 更新图片 URL
                postData.updateImageUrl(localFilePaths,ossUrls);
                
                // 上传完成，更新状态
                postData.updateStatus(3);

                // 检查是否就绪可提交
                dispatchIfReady(postData);
            }
        };
        
        // 为图片资源创建上传任务（打包进单个 OssUploadTasks）
        if (!imageList.isEmpty()) {
            // Every image goes into a single batch that shares uploadListener, so there is one
            // onBatchSuccess for all images instead of one callback per file; for that reason the
            // per-task listener argument is null.
            java.util.List<OssUploadTask> imageTasks = new java.util.ArrayList<>();
            for (MomentMedia image : imageList) {
                imageTasks.add(new OssUploadTask(
                    new File(image.getPath()),
                    null,
                    null,
                    0,
                    14,
                    null));
            }
            // Only enqueued when images exist, so an empty list leaves readiness to the
            // dispatchIfReady call below.
            OssUploadManager.INSTANCE.enqueueAll(
                    new OssUploadTasks(imageTasks, uploadListener)
            );
        }

        // 检查是否就绪
        dispatchIfReady(postData);

        // The caller gets the same MomentPostData that the upload callbacks keep mutating later.
        return postData;
    }

    /**
     * 视频资源发布主流程
     *
     * @param content     动态文字内容
     * @param videoList   视频列表
     * @param callback    发布回调（成功/失败）
     * @param progressListener 进度监听（可选）
     * @return 返回发布数据
     */
    public final MomentPostData startVideoPost(
        String content,
        List<MomentMedia> videoList,
        MomentCallback<Moment>  callback,
        ProgressListener progressListener
    ) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // getOrNull returns null for an empty list, so localVideoPath is null and no upload is
        // queued.
        MomentMedia firstVideo = CollectionsKt.getOrNull(videoList, 0);
        String localVideoPath = firstVideo != null ? firstVideo.getPath() : null;

        // 初始化发布数据
        final MomentPostData postData = new MomentPostData(
                System.currentTimeMillis(),
                content,
                videoList,
                localVideoPath, // 存储视频本地路径
                null,
                callback
        );

        // 更新状态为上传中
        postData.updateStatus(1);

        // 开始上传资源
        UploadListener videoUploadListener = new UploadListener() {
            @Override
            public void onSuccess(String localFilePath, String result) {
                Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
                YFLog.INSTANCE.debug("MomentPostTask", "uploadSuccessExt destroy=" + destroyed);
                if (destroyed) return;
                // An empty local path or a null or empty URL leaves the post data unchanged.
                if (localFilePath.length() == 0 || result == null || result.length() == 0) return;

                // 更新视频 URL
                postData.updateVideoUrl(localFilePath,result);
                // 上传完成，更新状态
                postData.updateStatus(3);

                // 检查是否就绪可提交
                dispatchIfReady(postData);
            }

            @Override
            public void onFailure(String localFilePath, OssErrorResp error) {
                Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
                YFLog.INSTANCE.info("MomentPostTask", "uploadFailed " + localFilePath + ", destroy=" + destroyed);
                if (destroyed){
                    return;
                }
                // 上传失败，更新状态为失败
                postData.updateStatus(2);

                // 通知上层
                PostStatusListener currentListener = getListener();
                if (currentListener != null) {
                    currentListener.onUploadFailed(postData, localFilePath);
                }
            }

            @Override
            public void onProgress(Float progress) {
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        };

        // 为视频资源创建上传任务
        for(MomentMedia videoData : videoList){
            // Unlike images, each video is its own upload task with the shared listener, so every
            // file that finishes triggers its own updateVideoUrl, status change and
            // dispatchIfReady.
            OssUploadTask task = new OssUploadTask(
                new File(videoData.getPath()),
                videoUploadListener,
                null,
                0,
                12,
                null
            );
            // 入队上传
            OssUploadManager.INSTANCE.enqueue(task);
        }

        // 检查是否就绪
        dispatchIfReady(postData);

        return postData;
    }




    /**
     * 检查动态数据是否就绪并通知监听器
     * <p>
     * 判断逻辑：
     *
     * - 检查资源是否全部上传完成
     *
     * @param postData 动态发布数据
     */
    public final void dispatchIfReady(MomentPostData postData) {
        // 检查资源是否全部上传完成
        if (postData.isResourceUploadComplete()) {

            // 已就绪，通知监听器
            if (!destroyed) {
                // The listener is read fresh here as well, so a listener that was nulled after the
                // upload started receives nothing.
                PostStatusListener currentListener = getListener();
                if (currentListener != null) {
                    currentListener.onPostReady(postData);
                }
            }
        }
    }

    /**
     * 发布状态监听器接口
     * <p>
     * 使用说明：
     * - onPostReady：资源上传完成后的回调
     *
     */
    public interface PostStatusListener {
        // 通知资源上传完成
        public void onPostReady(MomentPostData postData);
        // 通知资源上传失败
        public void onUploadFailed(MomentPostData postData, String errorMessage);

    }

    
    /**
     * 销毁任务：标记销毁状态以停止后续回调
     */
    public void destroy() {
        // Only sets the flag. Nothing here removes the queued uploads, so they can still finish,
        // and their callbacks just return early apart from progress.
        this.destroyed = true;
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        /**
         * The companion has no fields, so its constructors do nothing beyond creating the object.
         */
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
