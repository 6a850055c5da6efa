/*
 * Share-channel tile that inflates an icon view and a name view into itself and fills them from
 * the app_icon and app_name XML attributes; setAppIcon and setAppName change them later from
 * resource ids.
 */
package com.dalnedex.share.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnedex.share.R;

public final class ShareItemView extends FrameLayout {
    public ImageView mIvShareIcon;
    public TextView mTvShareName;

    public ShareItemView(Context context) {
        this(context, null);
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.share_item_layout, this);
        mIvShareIcon = findViewById(R.id.mIvShareIcon);
        mTvShareName = findViewById(R.id.mTvShareName);


        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareItemView);
        final int icon = typedArray.getResourceId(R.styleable.ShareItemView_app_icon, 0);
        // An id of 0 means the attribute is missing, so the layout's own image stays; when the
        // view is built from code, attrs is null and both attributes read as absent.
        if (icon > 0) {
            mIvShareIcon.setImageResource(icon);
        }
        final String name = typedArray.getString(R.styleable.ShareItemView_app_name);
        if (name != null) {
            mTvShareName.setText(name);
        }
        typedArray.recycle();
    }

    public final void setAppIcon(int icon) {
        mIvShareIcon.setImageResource(icon);
    }

    /**
     * The int is a string resource id that TextView resolves, not a number to print.
     */
    public final void setAppName(int name) {
        mTvShareName.setText(name);
    }
}
