/*
 * Shows a grid of actions for a chat message in a popup window. show rebuilds the shared items
 * list through a MessageActionProvider, sizes the grid to the item count, and places the popup
 * above or below the anchor view on screen. The grid's adapter reads that same items list, and
 * tapping an entry runs its action and then dismisses the popup. The provider is created on the
 * first refresh and is given the listener held at that moment.
 */
package chatmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ResourceUtils;

import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatPopMenuViewBinding;

import chat.CurrentUser;

import java.util.ArrayList;
import java.util.List;

import app.display.DensityUtils;

public class ChatPopMenu {

    public final MenuAdapter adapter;
    public final List<MenuItem> items = new ArrayList<>();
    public final PopupWindow popupWindow;
    /**
     * Span count starts at 5 and is reset in show to the number of columns actually used.
     */
    public GridLayoutManager layoutManager;

    public MessageActionProvider actionProvider;
    public MessageActionListener listener;

    public ChatPopMenu(Context context, MessageActionListener listener) {
        super();
        this.listener = listener;

        ChatPopMenuViewBinding binding = ChatPopMenuViewBinding.inflate(LayoutInflater.from(context));
        layoutManager = new GridLayoutManager(context, 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Created non-focusable (last argument false) and wrap-content in both directions, so its
        // size follows from the grid's span count set in show.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshItems(FLIMMessage message) {
        items.clear();
        if (actionProvider == null) {
            actionProvider = new MessageActionProvider();
            actionProvider.setListener(listener);
        }
        items.addAll(actionProvider.buildActions(message));
        adapter.notifyDataSetChanged();
    }

    public final MenuItem getItem(int position) {
        return items.get(position);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show(View anchor, FLIMMessage message, int chatOffsetYInScreen) {
        YFLog.INSTANCE.debug("ChatPopMenu", "show");
        refreshItems(message);
        float width = anchor.getWidth();
        float height = anchor.getHeight();
        int[] outTwo = new int[2];
        anchor.getLocationOnScreen(outTwo);

        // Rows hold five items: for example, 7 items give rowNum ceil(7/5)=2 and columnNum 5,
        // while 3 items give one row of 3 columns.
        int itemSize = items.size();
        int rowNum = (int) Math.ceil((itemSize * 1.0f) / 5);
        int columnNum = Math.min(itemSize, 5);
        layoutManager.setSpanCount(columnNum);

        if (popupWindow != null) {
            final int itemWidth = DensityUtils.dpToPx(28);
            final int itemHeight = DensityUtils.dpToPx(42);
            int paddingH = DensityUtils.dpToPx(16);
            int paddingV = DensityUtils.dpToPx(16);
            // Width counts 16dp of padding on both sides of each 28dp item, so 3 columns give
            // 3*(32+28)=180dp, converted to pixels.
            int popWidth = paddingH * (2 * columnNum) + itemWidth * columnNum;
            YFLog.INSTANCE.debug("ChatPopMenu", "popWidth=" + popWidth + "; itemWidth=" + itemWidth + "; columnNum=" + columnNum);

            // The y offset lifts the popup by its estimated height, the rows plus one padding gap
            // more than the row count, and then by 8 more pixels; one row needs 2*16+42=74dp above
            // the anchor's top.
            int x = outTwo[0];
            // 默认展示在上方
            int y = outTwo[1] - (paddingV * (rowNum + 1) + itemHeight * rowNum) - 8;

            // 是己方消息: 放在右侧展示
            if (CurrentUser.getDirection(message) == EChatMsgDirection.Out) {
                // Aligns the popup's right edge with the anchor's right edge, using the popWidth
                // estimate rather than the measured window width.
                x = (int) (outTwo[0] + width - popWidth);
            }

            // 小于最小Y,展示在下放
            if (y <= chatOffsetYInScreen) {
                // Moves the popup 8 pixels under the anchor's bottom edge when the upper position
                // would reach the top bound that the caller passes for the chat area.
                y = (int) (outTwo[1] + height) + 8;
            }

            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }


    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_menu_item_view, parent, false);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            MenuItem item = getItem(position);
            holder.titleView.setText(item.getTitle());

            Drawable drawable = ResourceUtils.getDrawable(item.getIconRes());
            holder.iconView.setImageDrawable(drawable);
            holder.itemView.setOnClickListener((v) -> {
                onItemClick(item, v);
            });
        }

        /**
         * Runs the item's action before closing the popup; the action takes no arguments, since
         * each MenuItem captures its message when it is built.
         */
        private void onItemClick(MenuItem item, View v) {
            item.getAction().onClick();
            dismiss();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class MenuViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView iconView;

            public MenuViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.menu_title);
                iconView = itemView.findViewById(R.id.menu_icon);
            }

        }
    }
}
