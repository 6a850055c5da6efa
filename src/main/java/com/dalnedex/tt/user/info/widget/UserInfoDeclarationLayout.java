/*
 * A self-introduction block that shows the given text, or an empty-state prompt when the text is
 * missing and editing is allowed, and otherwise hides itself.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.user.databinding.UserDeclarationViewBinding;

import app.viewutil.ViewUtilsKt;

public final class UserInfoDeclarationLayout extends ConstraintLayout {

    public final UserDeclarationViewBinding binding;

    /**
     * Null and "" count as empty. When empty, needShowEdit decides between showing this view with
     * the empty tips and hiding the whole view. Non-empty text always shows the view and the text
     * and hides the tips, whatever needShowEdit is.
     */
    public final void setDeclaration(boolean needShowEdit, String text) {
        if (text == null || text.length() == 0) {
            if (needShowEdit) {
                ViewUtilsKt.setVisible(this);
                ViewUtilsKt.setVisible(binding.layoutEmptyDeclarationTips);
                ViewUtilsKt.setGone(binding.tvDeclaration);
                return;
            }
            ViewUtilsKt.setGone(this);
            return;
        }
        ViewUtilsKt.setVisible(this);
        ViewUtilsKt.setGone(binding.layoutEmptyDeclarationTips);
        ViewUtilsKt.setVisible(binding.tvDeclaration);
        binding.tvDeclaration.setText(text);
    }


    /**
     * All three constructors only inflate the binding into this view; visibility is left to
     * setDeclaration.
     */
    public UserInfoDeclarationLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserDeclarationViewBinding.inflate(inflater, this);
    }

    public UserInfoDeclarationLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserDeclarationViewBinding.inflate(inflater, this);
    }

    public UserInfoDeclarationLayout(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = UserDeclarationViewBinding.inflate(inflater, this);
    }
}
