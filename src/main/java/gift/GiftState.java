package gift;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel's answer (gift list request): the gift list, the backpack and how many backpack
 * items are new. cachedInt / cachedLong are not from the server: the last sent gift's count and id,
 * kept on the answer so the panel reselects that gift (GiftAdapter, CallingViewModel, VideoShowViewModel).
 */
public class GiftState {
    @SerializedName("list")
    private List<GiftData> giftList;
    @SerializedName("backpack")
    private List<GiftData> backpackGifts;
    @SerializedName("backpack_new")
    private int backpackNew;

    private transient Integer cachedInt;
    private transient Long cachedLong;

    public List<GiftData> getGiftList() {
        if (giftList == null) giftList = new ArrayList<>();
        return giftList;
    }

    public void setGiftList(List<GiftData> giftList) { this.giftList = giftList; }

    public List<GiftData> getBackpackGifts() { return backpackGifts; }

    public void setBackpackGifts(List<GiftData> backpackGifts) { this.backpackGifts = backpackGifts; }

    public int getBackpackNew() { return backpackNew; }

    public void setBackpackNew(int backpackNew) { this.backpackNew = backpackNew; }

    public Integer getCachedInt() { return cachedInt; }

    public void setCachedInt(Integer cachedInt) { this.cachedInt = cachedInt; }

    public Long getCachedLong() { return cachedLong; }

    public void setCachedLong(Long cachedLong) { this.cachedLong = cachedLong; }
}
