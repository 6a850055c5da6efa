/* Stand-in for the ZoomPreviewPicture fork (com.previewlibrary), which no registry here serves: a small working
 * replacement. GPreviewBuilder starts GPreviewActivity, a full-screen pager of the given pictures with an indicator. */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The preview screen: the pictures in a pager, the position indicator at the bottom and, above both, a layer
 * (getTopLayer) that subclasses fill with their own controls. Its subclass UserPhotoActivity overrides and calls:
 * initData sets the screen up from the intent, initObservers is where a subclass starts observing,
 * showLoading/hideLoading show and hide the loading spinner, getCurrentThumbInfo/getThumbInfo give the current or a
 * given picture, removeThumbInfo removes a picture, replaceUrl replaces a picture's url, onPageDragStart and
 * onPageSelected are told when a swipe starts and when a page is selected, onTouchDown/onTouchEnd when a touch
 * starts and ends, closePreview closes the screen.
 */
public class GPreviewActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_TYPE = "type";

    /** The screen's views; its root holds the pager, the indicator, the top layer and the spinner. */
    protected ViewBinding binding;
    private final List<IThumbViewInfo> items = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();
    private ViewPager2 pager;
    private TextView indicator;
    private RelativeLayout topLayer;
    private ProgressBar loading;
    private GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Number;
    private boolean singleFling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        root.addView(pager, match());
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 0, 0, (int) (24 * getResources().getDisplayMetrics().density));
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        topLayer = new RelativeLayout(this);
        root.addView(topLayer, match());
        loading = new ProgressBar(this);
        loading.setVisibility(ProgressBar.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        binding = () -> root;
        setContentView(root);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closePreview();
            }
        });
        initData(savedInstanceState);
        initObservers();
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void initData(Bundle savedInstanceState) {
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        if (images != null) {
            items.addAll(images);
        }
        singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        Object type = getIntent().getSerializableExtra(KEY_TYPE);
        if (type instanceof GPreviewBuilder.IndicatorType) {
            indicatorType = (GPreviewBuilder.IndicatorType) type;
        }
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                GPreviewActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    onPageDragStart(pager.getCurrentItem());
                }
            }
        });
        showIndicator();
    }

    protected void initObservers() {
    }

    protected RelativeLayout getTopLayer() {
        return topLayer;
    }

    protected IThumbViewInfo getCurrentThumbInfo() {
        return getThumbInfo(pager.getCurrentItem());
    }

    protected IThumbViewInfo getThumbInfo(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    protected void showLoading() {
        loading.setVisibility(ProgressBar.VISIBLE);
    }

    protected void hideLoading() {
        loading.setVisibility(ProgressBar.GONE);
    }

    /** Removes the given picture; the screen closes when none is left. */
    protected void removeThumbInfo(IThumbViewInfo info) {
        int index = items.indexOf(info);
        for (int i = 0; index < 0 && info != null && i < items.size(); i++) {
            if (info.getUrl() != null && info.getUrl().equals(items.get(i).getUrl())) {
                index = i;
            }
        }
        if (index < 0) {
            return;
        }
        items.remove(index);
        adapter.notifyItemRemoved(index);
        if (items.isEmpty()) {
            closePreview();
        } else {
            showIndicator();
        }
    }

    /** Points every picture shown from oldUrl at newUrl. */
    protected void replaceUrl(String oldUrl, String newUrl) {
        for (int i = 0; i < items.size(); i++) {
            if (oldUrl != null && oldUrl.equals(items.get(i).getUrl())) {
                items.get(i).setUrl(newUrl);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /** A swipe away from position starts: the top layer gives way to the picture. */
    protected void onPageDragStart(int position) {
        topLayer.setVisibility(RelativeLayout.GONE);
    }

    /** The page at position is selected: the indicator follows and the top layer shows again. */
    protected void onPageSelected(int position) {
        topLayer.setVisibility(RelativeLayout.VISIBLE);
        showIndicator();
    }

    protected void closePreview() {
        finish();
    }

    protected void onTouchDown(MotionEvent event) {
    }

    protected void onTouchEnd(boolean isCancel) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onTouchDown(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            onTouchEnd(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    private void showIndicator() {
        int count = items.size();
        int current = pager.getCurrentItem();
        indicator.setVisibility(count > 1 ? TextView.VISIBLE : TextView.GONE);
        if (indicatorType == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((current + 1) + "/" + count);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                dots.append(i == current ? '\u25CF' : '\u25CB');
            }
            indicator.setText(dots);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (singleFling) {
                    closePreview();
                }
            });
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(items.get(position).getUrl()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
