/*
 * Hosts an edit bar whose two buttons forward taps to one listener that the owner installs. Each
 * constructor inflates the view binding into this layout and wires tvBtnUpdateAvatar to
 * onSaveClick and tvBtnDelete to onCancelClick. Those static handlers read editListener at tap
 * time, not at wiring time. The listener can therefore be set or replaced through setMEditListener
 * at any point after construction. Taps made while it is null are dropped without error.
 */
package com.dalnedex.tt.user.photopreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.user.databinding.UserPhotoPreviewEditViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoPreviewEditLayout extends ConstraintLayout {

    /**
     * Read fresh on every tap, and null is allowed, meaning taps do nothing. It is public, so it
     * can be written directly as well as through setMEditListener.
     */
    public EditListener editListener;
    public final UserPhotoPreviewEditViewBinding binding;

    /**
     * onSave fires for the update-avatar button and onCancel for the delete button; nothing else
     * in this class calls either method.
     */
    public interface EditListener {
        void onSave();
        void onCancel();
    }

    public UserPhotoPreviewEditLayout(@NonNull Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserPhotoPreviewEditViewBinding userPhotoPreviewEditViewBindingInflate = UserPhotoPreviewEditViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userPhotoPreviewEditViewBindingInflate, "viewBindingInflate(UserP\u2026ewBinding::inflate, this)");
        this.binding = userPhotoPreviewEditViewBindingInflate;
        // The anonymous listener captures the enclosing instance and passes it explicitly to the
        // static handler, which is why the handler takes it as the this$0 parameter.
        userPhotoPreviewEditViewBindingInflate.tvBtnUpdateAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onSaveClick(UserPhotoPreviewEditLayout.this, view);
            }
        });

        userPhotoPreviewEditViewBindingInflate.tvBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onCancelClick(UserPhotoPreviewEditLayout.this, view);
            }
        });
    }

    public UserPhotoPreviewEditLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserPhotoPreviewEditViewBinding userPhotoPreviewEditViewBindingInflate = UserPhotoPreviewEditViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userPhotoPreviewEditViewBindingInflate, "viewBindingInflate(UserP\u2026ewBinding::inflate, this)");
        this.binding = userPhotoPreviewEditViewBindingInflate;
        userPhotoPreviewEditViewBindingInflate.tvBtnUpdateAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onSaveClick(UserPhotoPreviewEditLayout.this, view);
            }
        });
        userPhotoPreviewEditViewBindingInflate.tvBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onCancelClick(UserPhotoPreviewEditLayout.this, view);
            }
        });
    }

    public UserPhotoPreviewEditLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserPhotoPreviewEditViewBinding userPhotoPreviewEditViewBindingInflate = UserPhotoPreviewEditViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userPhotoPreviewEditViewBindingInflate, "viewBindingInflate(UserP\u2026ewBinding::inflate, this)");
        this.binding = userPhotoPreviewEditViewBindingInflate;
        userPhotoPreviewEditViewBindingInflate.tvBtnUpdateAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onSaveClick(UserPhotoPreviewEditLayout.this, view);
            }
        });
        userPhotoPreviewEditViewBindingInflate.tvBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserPhotoPreviewEditLayout.onCancelClick(UserPhotoPreviewEditLayout.this, view);
            }
        });
    }

    /**
     * Bound to tvBtnDelete. The listener is copied into a local before the null check, so the
     * check and the call use the same reference. The clicked view argument is ignored.
     */
    public static final void onCancelClick(UserPhotoPreviewEditLayout this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditListener editListener = this$0.editListener;
        if (editListener != null) {
            editListener.onCancel();
        }
    }

    /**
     * Bound to tvBtnUpdateAvatar. It follows the same pattern as onCancelClick: it reads the
     * current listener once, skips when it is null, and ignores the view argument.
     */
    public static final void onSaveClick(UserPhotoPreviewEditLayout this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditListener editListener = this$0.editListener;
        if (editListener != null) {
            editListener.onSave();
        }
    }

    /**
     * Returns null until a listener has been set, whether through setMEditListener or by writing
     * the field.
     */
    public final EditListener getMEditListener() {
        return this.editListener;
    }

    public final void updateEditState(boolean editing, boolean updateAvatar) {
    }

    /**
     * Passing null detaches the current listener, and both buttons then stop reporting taps.
     */
    public final void setMEditListener(@Nullable EditListener eventListener) {
        this.editListener = eventListener;
    }
}
