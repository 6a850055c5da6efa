/*
 * Holds the view binding of one poster page and refills it on each bind. Both pictures load
 * through ImageLoader2, and the code text is set from the data.
 */
package app.invite.share;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteShareData;
import com.dalnedex.tt.me.databinding.InviteSharePosterItemViewBinding;

import image.ImageLoader2;

/** One poster page of the invite share banner: poster picture, QR code and the invite code. */
public final class InviteShareBannerHolder extends RecyclerView.ViewHolder {
    public final InviteSharePosterItemViewBinding binding;

    public InviteShareBannerHolder(InviteSharePosterItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each bind replaces both pictures and the text, so a recycled holder shows only this item's
     * data.
     */
    public void bind(InviteShareData data) {
        ImageLoader2.INSTANCE.loadImage(binding.ivPoster, data.posterIcon, 0, null);
        ImageLoader2.INSTANCE.loadImage(binding.ivInviteQRCode, data.shareQrCodeIcon, 0, null);
        binding.tvInviteCode.setText(data.inviteLink);
    }
}
