/*
 * Shows a chat partner's profile summary: a text line built from age, emotional state, occupation
 * and height, an active-city row, auth badges and a strip of at most two pictures. setUserInfo
 * stores the profile, binds the KVO observer to it and refreshes the views at once. Later change
 * events either go to small setters or, for age, to a refresh posted 100 ms later on the main
 * thread. Tapping the layout opens the user info page, and tapping a strip item opens either that
 * page or the photo viewer, both through IUserApiService from ServiceLocator. Observer bindings
 * and any pending refresh are dropped on detach, and the bindings are restored on attach.
 */
package com.dalnedex.tt.message.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.ActivityTracker;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo;
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo;
import com.dalnedex.tt.message.databinding.ChatUserInfoViewBinding;
import com.dalnedex.tt.user.api.IUserApiService;
import app.display.DensityUtils;
import kvoevent.KvoEvent;
import kvo.KvoHelper;
import user.photowall.UserPhotoWallBean;
import app.photowall.PhotoWallAdapter;
import user.profile.HeightWeightFormatter;
import service.ServiceLocator;
import app.text2.StringExtKt;
import app.viewutil.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatUserInfoLayout extends ConstraintLayout  {
    public static final Companion Companion = new Companion();
    public final PhotoWallAdapter adapter;
    public UserInfo userInfo;
    /**
     * Observer owned by this view. It is bound in setUserInfo and onAttachedToWindow and unbound
     * by unbindAll in onDetachedFromWindow.
     */
    public final KvoHelper kvoObserver = new KvoHelper(this);
    /**
     * Held as one Runnable instance so that scheduleUpdate and onDetachedFromWindow cancel the
     * same task that was posted.
     */
    public final Runnable updateTask = () -> refreshInfo(this);

    /**
     * Static and taking self so the updateTask lambda can call it. Does nothing while userInfo is
     * null. Example: age 25, blank emotional state, occupation "Designer" and height 0 give "25岁 |
     * Designer".
     */
    public static final void refreshInfo(ChatUserInfoLayout self) {
        YFLog.INSTANCE.debug("ChatUserInfoLayout","mUpdateTask "+(self.userInfo != null ? Long.valueOf(self.userInfo.getUid()) : null));
        UserInfo userInfo = self.userInfo;
        if (userInfo != null) {
            StringBuilder builder=new StringBuilder();
            builder.append(userInfo.getAge());
            builder.append("岁");
            // Each optional segment, with its " | " separator, is appended only when its value is
            // non-blank, so no empty segments appear.
            if(StringExtKt.isNotBlankText(userInfo.getEmotionalState()))
            {
                builder.append(" | ");
                builder.append(userInfo.getEmotionalState());
            }
            if(StringExtKt.isNotBlankText(userInfo.getOccupation()))
            {
                builder.append(" | ");
                builder.append(userInfo.getOccupation());
            }
            // A height of zero or less is left out of the line.
            if(userInfo.getHeight()>0)
            {
                builder.append(" | ");
                builder.append(HeightWeightFormatter.INSTANCE.formatHeight(userInfo.getHeight()));
            }
            self.binding.tvInfo.setText(builder.toString());

            if(StringExtKt.isNotBlankText(userInfo.getActiveCity()))
            {
                self.binding.llCity.setVisibility(View.VISIBLE);
                self.binding.tvCity.setText(userInfo.getActiveCity());
            }else{
                // The GONE branch keeps the row from showing a city left over from an earlier
                // userInfo.
                self.binding.llCity.setVisibility(View.GONE);
            }
            self.setAuthInfo(userInfo);
        }
    }

    /**
     * The auth row shows when either ID or avatar auth is set, and the real-people icon shows only
     * for avatar auth. Example: ID auth only gives a visible row with the icon gone.
     */
    private final void setAuthInfo(UserInfo info) {
       if(info.isIdAuth() || info.isAvatarAuth())
       {
           binding.llAuth.setVisibility(View.VISIBLE);
           binding.ivRealPeople.setVisibility(info.isAvatarAuth()?View.VISIBLE:View.GONE);
       }else{
           binding.llAuth.setVisibility(View.GONE);
       }
    }
    public final ChatUserInfoViewBinding binding;
    /**
     * All three constructors do the same work apart from the super call: inflate into this view,
     * set 8 dp vertical padding, attach the adapter to rvList and wire the item and layout click
     * handlers. A change must be made in all three.
     */
    public ChatUserInfoLayout(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatUserInfoViewBinding.inflate(inflater, this);
        adapter = new PhotoWallAdapter();
        int padding = DensityUtils.dpToPx(8);
        setPadding(0,padding,0,padding);
        ChatUserInfoLayout self = this;
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(self, adapter, view, position));
        setOnClickListener(v-> onLayoutClick(self,v));
    }

    /**
     * Opens the user info page with a viewer list: the avatar first when it is non-empty, then
     * every picture. Returns without action when userInfo is null, the list is empty, no top
     * activity is tracked, or the service is not registered. position is the strip index, moved
     * past the avatar when the strip leaves the avatar out, and is used as the start index.
     */
    public final void openWatchPage(boolean isLoadMore, int position, UserPhotoWallBean item, List<String> pictures) {
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            return;
        }
        ArrayList<IThumbViewInfo> arrayList = new ArrayList<>();
        if (userInfo.getAvatar().length()>0) {
            arrayList.add(new ImagePreviewInfo(userInfo.getAvatar(), null, null));
            // Worked example with an avatar present. Pictures [a,b,c] make the strip [a,b], so a
            // tap on index 0 becomes position 1 in the viewer list [avatar,a,b,c]. Picture [a]
            // makes the strip [avatar,a], so index 1 already points at a.
            if (pictures.size() >= 2) {
                position++;
            }
        }
        Iterator<String> it = pictures.iterator();
        while (it.hasNext()) {
            arrayList.add(new ImagePreviewInfo(it.next(), null, null));
        }
        // The list is empty only when the avatar is empty and there are no pictures.
        if (arrayList.isEmpty()) {
            return;
        }
        Activity checkActivity = ActivityTracker.instance.getTopActivity();
        if (checkActivity == null) {
            return;
        }
        IUserApiService instance = ServiceLocator.INSTANCE.get(IUserApiService.class);
        if (instance != null) {
            instance.photoPreview(checkActivity, arrayList, position, userInfo.getUid(), userInfo, false);
        }
    }

    public ChatUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatUserInfoViewBinding.inflate(inflater, this);
        adapter = new PhotoWallAdapter();
        int padding = DensityUtils.dpToPx(8);
        setPadding(0, padding, 0, padding);
        ChatUserInfoLayout self = this;
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(self,adapter,view, position));
        setOnClickListener(v-> onLayoutClick(self,v));
    }

    /**
     * Rebuilds the whole strip from the current userInfo through buildPictureList and replaces the
     * adapter data. Skipped while userInfo is null.
     */
    private final void setPictureList(List<String> list) {
        if (userInfo != null) {
            ArrayList<UserPhotoWallBean> adapterList = buildPictureList(userInfo);
            adapter.setNewData(adapterList);
        }
    }

    /**
     * Worked examples: null pictures give [avatar], [a] gives [avatar,a], and [a,b,c] gives [a,b].
     */
    public final ArrayList<UserPhotoWallBean> buildPictureList(UserInfo userInfo) {
        ArrayList<UserPhotoWallBean> arrayList = new ArrayList<>();
        List<String> pictures = userInfo.getPictures();
        // 最多展示两张，图片不足两张时先放头像
        if ((pictures == null ? 0 : pictures.size()) < 2) {
            arrayList.add(new UserPhotoWallBean(userInfo.getAvatar(), false));
        }
        if (pictures != null) {
            Iterator<String> it = pictures.iterator();
            while (it.hasNext()) {
                String picture = it.next();
                // The cap of two counts the avatar entry, so at most one picture follows the
                // avatar.
                if (arrayList.size() >= 2) {
                    break;
                }
                arrayList.add(new UserPhotoWallBean(picture, false));
            }
        }
        return arrayList;
    }

    /**
     * Cancelling before posting collapses a burst of calls within 100 ms into one refresh, which
     * runs on the main thread after the last call.
     */
    public final void scheduleUpdate() {
        YFLog.INSTANCE.debug("ChatUserInfoLayout","initInfo "+updateTask.hashCode());
        YFTaskExecutor.Companion.getInstance().cancelOnMain(updateTask);
        YFTaskExecutor.Companion.getInstance().runOnMainDelay(updateTask,100);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinding is needed because detaching unbinds every observer. It only happens once
        // userInfo has been set.
        if(userInfo!=null)
            kvoObserver.bind(userInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending refresh so it does not run against a detached view.
        YFTaskExecutor.Companion.getInstance().cancelOnMain(updateTask);
        kvoObserver.unbindAll();
    }

    /**
     * Binds before refreshing, then runs the refresh on the calling thread. Because the refresh
     * touches views, this must be called on the main thread.
     */
    public final void setUserInfo(UserInfo info)
    {
        userInfo=info;
        kvoObserver.bind(info);

        updateTask.run();
        ViewUtilsKt.setVisible(this);
    }


    public static final class Companion { }
    @KvoMethodAnnotation(name = "kvo_remark_name", sourceClass = UserInfo.class)
    public final void updateRemarkName(KvoEvent event) {
        String value = (String) event.getValue();
        if (StringExtKt.isNotBlankText(value)) {
            setNickname(value);
        } else {
            setNickname(userInfo != null ? userInfo.getNickname() : null);
        }
    }

    @KvoMethodAnnotation(name = "kvo_pictures", sourceClass = UserInfo.class)
    public final void updatePictures(KvoEvent event) {
        setPictureList((List<String>) event.getValue());
    }
    @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = UserInfo.class)
    public final void updateNickname(KvoEvent event) {
        // Mirrors updateRemarkName: while a non-blank remark name exists, nickname changes do not
        // replace it.
        if (StringExtKt.isNotBlankText(userInfo != null ? userInfo.getRemarkName() : null)) {
            setNickname(userInfo != null ? userInfo.getRemarkName() : null);
        } else {
            setNickname((String) event.getValue());
        }
    }
    @KvoMethodAnnotation(name = "kvo_age", sourceClass = UserInfo.class)
    public final void updateAge(KvoEvent event) {
        // Initial events are skipped because setUserInfo already refreshes right after binding.
        // Later age changes go through the delayed scheduleUpdate.
        if (!event.isInitial())
            scheduleUpdate();
    }
    @KvoMethodAnnotation(name = "kvo_occupation", sourceClass = UserInfo.class)
    public final void updateOccupation(KvoEvent event) {
    }

    @KvoMethodAnnotation(name = "kvo_height", sourceClass = UserInfo.class)
    public final void updateHeight(KvoEvent event) {
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo.class)
    public final void updateAvatar(KvoEvent e) {
        setAvatar((String)e.getValue());
    }

    private final void setAvatar(String value) {
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo.class)
    public final void updateAvatarAuth(KvoEvent e) {
        // A null value is mapped to 0 before unboxing, so a missing value cannot throw on the
        // Integer to int conversion.
        setAvatarAuth(e.getValue()==null?0:(Integer)e.getValue());
    }

    @KvoMethodAnnotation(name = "kvo_level", sourceClass = UserInfo.class)
    public final void userLevel(KvoEvent e) {
    }

    private final void setAvatarAuth(int authValue) {
    }

    private final void setNickname(String text) {
    }

    public ChatUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ChatUserInfoViewBinding.inflate(inflater, this);
        adapter = new PhotoWallAdapter();
        int padding = DensityUtils.dpToPx(8);
        setPadding(0, padding, 0, padding);
        ChatUserInfoLayout self = this;
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(self,adapter,v, position));
        setOnClickListener(v-> onLayoutClick(self,v));
    }

    /**
     * Opens the user info page with the uid and profile. Does nothing when userInfo is null or the
     * service is not registered.
     */
    public static final void onLayoutClick(ChatUserInfoLayout self, View v) {
        UserInfo userInfo = self.userInfo;
        if (userInfo != null) {
            IUserApiService instance = ServiceLocator.INSTANCE.get(IUserApiService.class);
            if (instance != null) {
                Context atContext=self.getContext();
                instance.toUserInfoActivity(atContext, userInfo.getUid(), userInfo);
            }
        }

    }

    /**
     * Looks the item up by strip index and returns if there is none. Null pictures become an empty
     * list so openWatchPage can iterate without a null check.
     */
    public static final void onItemClick(ChatUserInfoLayout self, com.chad.library.adapter.base.BaseQuickAdapter adapterA, View v, int index) {
        UserPhotoWallBean item = self.adapter.getItem(index);
        if (item == null) {
            return;
        }

        UserInfo userInfo = self.userInfo;
        List<String> pictures = (userInfo == null) ? null : userInfo.getPictures();
        if (pictures == null) {
            pictures = kotlin.collections.CollectionsKt.emptyList();
        }
        // A load-more item opens the profile page instead of the viewer.
        if (item.isLoadMore()) {
            if (userInfo != null) {
                IUserApiService instance = ServiceLocator.INSTANCE.get(IUserApiService.class);
                if (instance != null) {
                    Context atContext=self.getContext();
                    instance.toUserInfoActivity(atContext, userInfo.getUid(), userInfo);
                }
            }
        } else {
            // index is the strip index, and openWatchPage shifts it when the avatar leads the
            // viewer list.
            self.openWatchPage(item.isLoadMore(), index, item, pictures);
        }

    }
}
