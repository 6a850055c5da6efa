/*
 * Pages a gift picker. Each adapter item is a whole page: page 0 is the regular gift list, and
 * page 1 is the backpack list, which only appears when GiftState has one. Tab titles are supplied
 * to a SlidingTabLayout. Every page is a GiftListLayout that reports taps to this adapter, which
 * forwards them to the GiftSelectListener. selectCurrentGift marks one gift in the page 0 list as
 * selected. It prefers a one-shot id cached in GiftState, falls back to GiftStore's last id, and
 * moves the page 0 layout to the sub-page holding that gift.
 */
package gift.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gift.GiftStore;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.gift.widget.GiftListLayout;

import gift.GiftState;

import gift2.GiftClickListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GiftAdapter
        extends RecyclerView.Adapter<GiftAdapter.GiftPageHolder>
        implements SlidingTabLayout.PageTitleProvider, GiftClickListener {

    /**
     * Indexed by getPageTitle(position). getItemCount never exceeds 2, so positions 0 and 1 are the only ones
     * asked for.
     */
    public final String[] tabTitles;

    public final GiftState giftResponse;
    public final GiftSelectListener listener;

    /**
     * Seeded from GiftState's cached values. Both are cleared together once selectCurrentGift has
     * used selectedGiftId.
     */
    public Integer defaultSelectedId;
    public Long selectedGiftId;

    /**
     * The page 0 layout, captured when the view type 0 holder is created. It is null until then,
     * so selectCurrentGift called earlier only updates the gift data.
     */
    public GiftListLayout currentLayout;

    @Override
    public void onGiftClick(GiftData giftInfo) {
        // Taps on either page arrive here through the layouts this adapter registered itself on.
        listener.setCurrGift(giftInfo);
    }

    /* ---------------- Constructor ---------------- */

    public GiftAdapter(
            GiftState giftResp,
            GiftSelectListener listener
    ) {
        super();

        this.giftResponse = giftResp;
        this.listener = listener;

        this.tabTitles =
                new String[]{"礼物", "背包"};

        this.defaultSelectedId = this.giftResponse.getCachedInt();
        this.selectedGiftId = this.giftResponse.getCachedLong();
    }

    /* ---------------- Tab Titles ---------------- */

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /* ---------------- ViewHolder ---------------- */

    public final class GiftPageHolder
            extends RecyclerView.ViewHolder {

        public final GiftListLayout layout;

        public GiftPageHolder(
                GiftListLayout layout
        ) {
            super(layout);

            this.layout = layout;
        }

        public final void bindGifts(
                List<GiftData> list
        ) {
            layout.setGiftList(list);
        }
    }

    /* ---------------- Adapter Data ---------------- */

    @Override
    public int getItemCount() {
        // A null backpack list gives only the gift page. An empty but non-null list still gives
        // two pages.
        return (giftResponse.getBackpackGifts() != null)
                ? 2
                : 1;
    }

    public final List<GiftData> getGiftList() {
        return giftResponse.getBackpackGifts();
    }

    @Override
    public void onBindViewHolder(
            GiftPageHolder holder,
            int position
    ) {
        if (position == 0) {
            holder.bindGifts(giftResponse.getGiftList());
        } else if (position == 1) {
            List<GiftData> list =
                    giftResponse.getBackpackGifts();

            // The backpack list is read again here and falls back to an empty list if it has
            // become null since the count was taken.
            holder.bindGifts(
                    (list != null)
                            ? list
                            : CollectionsKt
                            .emptyList()
            );
        }
    }

    @Override
    public GiftPageHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Context context = parent.getContext();

        GiftListLayout newLayout =
                new GiftListLayout(context);

        // Registering the adapter routes every tap in this page to onGiftClick.
        newLayout.setGiftSelectListener(this);

        ViewGroup.LayoutParams lp =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams
                                .MATCH_PARENT,
                        ViewGroup.LayoutParams
                                .MATCH_PARENT
                );

        newLayout.setLayoutParams(lp);

        // The view type equals the position, so 0 always means the gift page.
        if (viewType == 0) {
            currentLayout = newLayout;
        }

        return new GiftPageHolder(newLayout);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. This keeps holders from being recycled between the
        // gift and backpack pages and lets onCreateViewHolder recognise page 0.
        return position;
    }

    /* ---------------- Auto Select Gift ---------------- */

    public final void selectCurrentGift() {

        List<GiftData> giftList =
                giftResponse.getGiftList();

        // Example: selectedGiftId 57 gives target 57 and clears both cached ids. A selectedGiftId
        // of null or 0 falls back to GiftStore. If that is also 0 or less, the method returns
        // without touching any selection.
        long targetId = -1L;

        if (selectedGiftId != null &&
                selectedGiftId > 0) {

            targetId = selectedGiftId;

        }

        if (targetId <= 0) {

            targetId =
                    GiftStore.INSTANCE
                            .getLastSelectId();

        } else {

            // 一次性使用
            selectedGiftId = null;
            defaultSelectedId = null;
        }

        if (targetId <= 0) return;

        boolean found = false;
        int targetPage = 0;

        // Every non-matching gift is deselected. A gift whose id matches but whose isLimited is
        // true is never selected. If several gifts match, each one is passed to the listener and
        // the last one decides the page. Example: a match at index 19 gives page 19 / 8 = 2.
        for (int i = 0; i < giftList.size(); i++) {

            GiftData gift =
                    giftList.get(i);

            if (gift.getId() == targetId &&
                    !gift.isLimited()) {

                gift.updateSelect(true);

                listener.setCurrGift(gift);

                // 8 gifts per page
                targetPage = i / 8;

                found = true;

            } else {

                gift.updateSelect(false);
            }
        }

        // When no gift was selected, only the page indicators are refreshed, and the current page
        // stays put.
        if (found) {

            if (currentLayout != null) {

                currentLayout
                        .setCurrPage(
                                targetPage
                        );
            }

        } else {

            if (currentLayout != null) {

                currentLayout
                        .syncIndicators();
            }
        }
    }
}
