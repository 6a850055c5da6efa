package giftprice;

/** Price answer for one gift before it is sent from the chat (ChatViewModel.queryPrice); the chat adds the gift kind it asked for. */
public class GiftPriceInfo {
    private Integer giftType;
    private Long bigGiftNum;

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Long getBigGiftNum() {
        return bigGiftNum;
    }

    public void setBigGiftNum(Long bigGiftNum) {
        this.bigGiftNum = bigGiftNum;
    }
}
