/*
 * Shows a large avatar above a nine-slot photo grid in a RecyclerView and turns taps on them into
 * PhotoEditListener callbacks. photoList holds one UserPhotoData per grid slot, real photos and
 * placeholders alike. It is given to PhotoAdapter once in the constructor and afterwards only
 * changed in place: setPhotoList rebuilds all nine slots, and handleDeleteClick removes one slot
 * and appends a placeholder. Each change is followed by notifyDataSetChanged. Taps on the avatar,
 * on a grid item and on an item's delete button go to handleEditClick, handleItemClick and
 * handleDeleteClick. Callers fill the grid with setPhotoList and the avatar with showAvatar after
 * construction.
 */
package com.dalnedex.tt.user.edit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.GridSpacingDecoration;

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserPhotoEditViewBinding;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.PhotoAdapter;

import app.util2.ResourceUtils;

import ui.status.ImageViewLoader;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class UserPhotoEditLayout extends RelativeLayout {
    public final UserPhotoEditViewBinding binding;
    /**
     * This instance is passed to the adapter through setNewData in the constructor, and every
     * later change is made in place and then announced with notifyDataSetChanged.
     */
    public final List<UserPhotoData> photoList;
    public final PhotoAdapter adapter;
    /**
     * May be null; every call site checks it first, so taps that happen before setMListener are
     * simply dropped.
     */
    public PhotoEditListener mListener;

    /**
     * The three constructors run the same steps in the same order. photoList and adapter must
     * exist before setPhotoList runs, because it clears photoList and notifies the adapter.
     * setPhotoList with an empty list builds the nine slots before any data is set, and
     * updateItemSize then sizes the avatar.
     */
    public UserPhotoEditLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserPhotoEditViewBinding.inflate(inflater, this);
        this.photoList = new ArrayList();
        this.adapter = new PhotoAdapter();
        this.binding.rivAvatar2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleEditClick(UserPhotoEditLayout.this, view);
            }
        });
        this.binding.mRv.setAdapter(this.adapter);
        RecyclerView recyclerView = this.binding.mRv;
        // Both spacing arguments are 8dp, the same gap that updateItemSize adds to the avatar
        // width.
        float f = 8;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(DensityUtils.dpToPx(f), DensityUtils.dpToPx(f), 0);
        gridSpacingDecoration.setReverse(false);
        recyclerView.addItemDecoration(gridSpacingDecoration);
        this.adapter.setNewData(this.photoList);
        // Whole-item clicks go to handleItemClick and child-view clicks go to handleDeleteClick;
        // both helpers are static and take this layout as their first argument.
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> handleItemClick(this, baseAdapter, view, position));
        this.adapter.setOnItemChildClickListener((baseAdapter, view, position) -> handleDeleteClick(this, baseAdapter, view, position));
        setPhotoList(CollectionsKt.emptyList());
        updateItemSize();
    }

    /**
     * Avatar tap: forwards to onEditClick only when a listener is set; the view argument is not
     * read.
     */
    public static final void handleEditClick(UserPhotoEditLayout userPhotoEditLayout, View view) {
        PhotoEditListener listener = userPhotoEditLayout.getMListener();
        if (listener != null) {
            listener.onEditClick();
        }
    }

    /**
     * The position is a grid slot, not an index into the list given to setPhotoList; that mapping
     * goes through PhotoAdapter.Companion.getPhotoIndex.
     */
    public static final void handleItemClick(UserPhotoEditLayout userPhotoEditLayout, BaseQuickAdapter baseAdapter, View view, int position) {
        // A placeholder slot asks for new photos and passes how many more fit, from getAddSize; a
        // filled slot reports its grid position instead.
        if (userPhotoEditLayout.photoList.get(position).isAdd()) {
            PhotoEditListener listener = userPhotoEditLayout.getMListener();
            if (listener != null) {
                listener.onAddPhoto(userPhotoEditLayout.getAddSize());
                return;
            }
            return;
        }
        PhotoEditListener listener = userPhotoEditLayout.getMListener();
        if (listener != null) {
            listener.onPhotoClick(position);
        }
    }

    /**
     * Returns early when getItem gives null for the position.
     */
    public static final void handleDeleteClick(UserPhotoEditLayout userPhotoEditLayout, BaseQuickAdapter baseAdapter, View view, int position) {
        UserPhotoData photoData = userPhotoEditLayout.adapter.getItem(position);
        if (photoData == null) {
            return;
        }
        // Other child views reported through the child-click listener fall through and change
        // nothing.
        if (view.getId() == R.id.ivBtnDel) {
            PhotoEditListener listener = userPhotoEditLayout.getMListener();
            if (listener != null) {
                // The listener runs before the list changes, so position and photoData still
                // describe the deleted slot.
                listener.onPhotoDelete(position, photoData);
            }
            userPhotoEditLayout.photoList.get(position).setImgUrl(null);
            // Removing the slot shifts every later slot down by one, and the new placeholder lands
            // at the end. For example, deleting slot 2 moves slots 3–8 to 2–7 and the placeholder
            // becomes slot 8.
            userPhotoEditLayout.photoList.remove(position);
            // keep the slot count constant by appending an empty "add" placeholder
            userPhotoEditLayout.photoList.add(new UserPhotoData(null, true, false, false, 0, null, null, 125, null));
            userPhotoEditLayout.adapter.notifyDataSetChanged();
        }
    }

    // number of photos that can still be added, out of at most 5
    private final int getAddSize() {
        // Counts down from 5 for each slot that is not a placeholder, so two filled slots give 3.
        // The result is not clamped, so more than five filled slots would give a negative count.
        int i = 5;
        for (UserPhotoData photo : CollectionsKt.toList(this.photoList)) {
            if (!photo.isAdd()) {
                i--;
            }
        }
        return i;
    }

    private final int getEmptyPhotoStartIndex() {
        Iterator<UserPhotoData> it = this.photoList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = 0;
                break;
            } else if (it.next().isAdd()) {
                break;
            } else {
                i++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
            }
        }
        return i;
    }

    // the avatar spans two grid columns plus the spacing between them
    public final void updateItemSize() {
        // Takes the screen width less 40dp, splits it into three columns and keeps two. On a
        // 1080px screen where 1dp is 3px: (1080 - 120) / 3 * 2 = 640, plus 24px for the gap gives
        // a 664px square. Integer division drops any remainder before doubling. New LayoutParams
        // replace any RelativeLayout rules or margins that the layout file set on rivAvatar2.
        int twoColumnWidth = ((ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(40)) / 3) * 2;
        this.binding.rivAvatar2.setLayoutParams(new RelativeLayout.LayoutParams(twoColumnWidth + DensityUtils.dpToPx(8), twoColumnWidth + DensityUtils.dpToPx(8)));
    }

    public final PhotoEditListener getMListener() {
        return this.mListener;
    }

    public final void setMListener(PhotoEditListener photoEditListener) {
        this.mListener = photoEditListener;
    }

    /**
     * Same steps as the single-argument constructor; setup changes have to be repeated in all
     * three.
     */
    public UserPhotoEditLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserPhotoEditViewBinding.inflate(inflater, this);
        this.photoList = new ArrayList();
        this.adapter = new PhotoAdapter();
        this.binding.rivAvatar2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleEditClick(UserPhotoEditLayout.this, view);
            }
        });
        this.binding.mRv.setAdapter(this.adapter);
        RecyclerView recyclerView = this.binding.mRv;
        float f = 8;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(DensityUtils.dpToPx(f), DensityUtils.dpToPx(f), 0);
        gridSpacingDecoration.setReverse(false);
        recyclerView.addItemDecoration(gridSpacingDecoration);
        this.adapter.setNewData(this.photoList);
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> handleItemClick(this, baseAdapter, view, position));
        this.adapter.setOnItemChildClickListener((baseAdapter, view, position) -> handleDeleteClick(this, baseAdapter, view, position));
        setPhotoList(CollectionsKt.emptyList());
        updateItemSize();
    }

    /**
     * The image is loaded whatever inReview is; inReview only picks the tip text and color.
     */
    public final void showAvatar(String url, boolean inReview) {
        RoundedImageView roundedImageView = this.binding.rivAvatar2;
        ImageViewLoader.loadImage$default(roundedImageView, url, 0, 2, null);
        if (inReview) {
            this.binding.tvAvatarTips2.setText(R.string.in_review);
            this.binding.tvAvatarTips2.setTextColor(ResourceUtils.getColor(R.color.app_color));
            return;
        }
        this.binding.tvAvatarTips2.setText(R.string.user_info_edit_change_avatar);
        this.binding.tvAvatarTips2.setTextColor(Color.WHITE);
    }

    // builds the 9 grid slots; slots without a photo become "add" placeholders
    public final void setPhotoList(List<String> list) {
        // The slots are built in a fresh list and then copied into photoList, so the instance held
        // since the constructor stays the same.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 9; i++) {
            // getPhotoIndex maps a grid slot to a position in list, and -1 always yields a
            // placeholder. With two URLs, a slot mapped to 1 shows list.get(1), and a slot mapped
            // to 3 becomes a placeholder because 3 is past the list size.
            int photoIndex = PhotoAdapter.Companion.getPhotoIndex(i);
            if (photoIndex == -1) {
                arrayList.add(new UserPhotoData(null, true, false, false, 0, null, null, 125, null));
            } else if (photoIndex < list.size()) {
                arrayList.add(new UserPhotoData(list.get(photoIndex), false, false, false, 0, null, null, 124, null));
            } else {
                arrayList.add(new UserPhotoData(null, true, false, false, 0, null, null, 125, null));
            }
        }
        this.photoList.clear();
        this.photoList.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }

    public UserPhotoEditLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserPhotoEditViewBinding.inflate(inflater, this);
        this.photoList = new ArrayList();
        this.adapter = new PhotoAdapter();
        this.binding.rivAvatar2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleEditClick(UserPhotoEditLayout.this, view);
            }
        });
        this.binding.mRv.setAdapter(this.adapter);
        RecyclerView recyclerView = this.binding.mRv;
        float f = 8;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(DensityUtils.dpToPx(f), DensityUtils.dpToPx(f), 0);
        gridSpacingDecoration.setReverse(false);
        recyclerView.addItemDecoration(gridSpacingDecoration);
        this.adapter.setNewData(this.photoList);
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> handleItemClick(this, baseAdapter, view, position));
        this.adapter.setOnItemChildClickListener((baseAdapter, view, position) -> handleDeleteClick(this, baseAdapter, view, position));
        setPhotoList(CollectionsKt.emptyList());
        updateItemSize();
    }

    /**
     * Callbacks for the four tap outcomes. The position arguments are grid slots, and onAddPhoto
     * receives the count from getAddSize.
     */
    public interface PhotoEditListener {
        void onAddPhoto(int addSize);

        void onEditClick();

        void onPhotoClick(int position);

        void onPhotoDelete(int position, UserPhotoData photoData);
    }
}
