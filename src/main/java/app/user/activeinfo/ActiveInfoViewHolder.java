/*
 * Draws one active-info row and keeps its countdown text current. bind stores the item, fills the
 * data text, its colour, the description and the background image, and then rebinds the KVO helper
 * to that item. Changes to the item's kvo_countdown_time property then reach collingTimeUpdate,
 * which rewrites the data text with the elapsed time. onDetach unbinds the helper while the row is
 * off screen, and onAttach binds it again to the last item shown, so binding follows the holder's
 * attach state.
 */
package app.user.activeinfo;

import android.annotation.SuppressLint;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem;
import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserActiveInfoItemViewBinding;

import image.ImageLoader2;
import kvoevent.KvoEvent;
import kvo.KvoHelper;
import app.recycler.AttachAwareHolder;

public final class ActiveInfoViewHolder extends AttachAwareHolder<UserActiveInfoItem> {
    public final UserActiveInfoItemViewBinding binding;
    public final KvoHelper countdownHelper = new KvoHelper(this);

    /**
     * Last item given to bind; it is null until the first bind, and both onAttach and
     * refreshCountdownText check for that.
     */
    public UserActiveInfoItem currentItem;

    public ActiveInfoViewHolder(UserActiveInfoItemViewBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    // Invoked through the KVO binding whenever the item's countdown changes
    @KvoMethodAnnotation(name = "kvo_countdown_time", sourceClass = UserActiveInfoItem.class)
    private final void collingTimeUpdate(KvoEvent kvoEvent) {
        refreshCountdownText();
    }

    @Override
    public void onAttach() {
        if (currentItem != null) {
            countdownHelper.unbindAll();
            countdownHelper.bind(currentItem);
        }
    }

    @Override
    public void onDetach() {
        countdownHelper.unbindAll();
    }

    @Override
    public void bind(UserActiveInfoItem item) {
        currentItem = item;
        binding.dataText.setText(item.getData());
        // The getter's value is cast to int because setTextColor takes a packed ARGB int.
        binding.dataText.setTextColor((int) item.getDataTextColor());
        binding.descText.setText(item.getDesc());
        YFImageView yFImageView = binding.background;
        ImageLoader2.loadImage(yFImageView, item.getBgUrl(), R.drawable.shape_user_active_info_item_bg, null, 4, null);
        // Unbinding first means a reused holder stops following the item it showed before it
        // starts following the new one.
        countdownHelper.unbindAll();
        countdownHelper.bind(item);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshCountdownText() {
        UserActiveInfoItem userActiveInfoItem = this.currentItem;
        if (userActiveInfoItem != null) {
            // A timestamp of zero or less means there is no countdown, so the plain data text set
            // by bind is left as it is.
            if (userActiveInfoItem.getCollingTimestamp() <= 0) {
                return;
            }
            // Elapsed time is measured from the item's millisecond timestamp to the current
            // wall-clock time.
            String formatElapsed = TimeFormatUtil.INSTANCE.formatElapsed(userActiveInfoItem.getCollingTimestampMs(), System.currentTimeMillis());
            // The whole string is rebuilt from getData on each update, so repeated events replace
            // the suffix instead of piling it onto the text.
            binding.dataText.setText(userActiveInfoItem.getData() + formatElapsed);
        }
    }
}
