package com.dalnedex.tt.appbase.biz.gift.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One gift of the gift list (/api/gift/list) as the panels show it and as a gift message
 * (custom 1001) carries it under "gift"; sendBySelf is set locally when this user sent it.
 */
public class GiftData {
    private long id = 0;
    private String name = "";
    private String icon = "";
    private float price = 0;
    @SerializedName("res_url")
    private String resUrl = "";
    private int num = 1;
    private float intimacy = 0;
    @SerializedName("is_limit")
    private int limit = 0;
    @SerializedName("limit_tips")
    private String limitTips = "";
    @SerializedName("activity_banner")
    private String activityBanner = "";
    @SerializedName("activity_banner_jump_url")
    private String activityBannerJumpUrl = "";
    @SerializedName("gift_type")
    private Integer giftType = null;
    @SerializedName("big_gift_num")
    private Long bigGiftNum = null;
    @SerializedName("send_by_self")
    private boolean sendBySelf = false;
    /** The panel's current gift (GiftPanelLayout.setCurrGift); not from the server. */
    private transient boolean selected;
    /** The grid row showing this gift (GiftViewHolder), told when the selection changes. */
    private transient Runnable selectWatcher;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public void setLimitTips(String limitTips) {
        this.limitTips = limitTips;
    }

    public String getActivityBanner() {
        return activityBanner;
    }

    public void setActivityBanner(String activityBanner) {
        this.activityBanner = activityBanner;
    }

    public String getActivityBannerJumpUrl() {
        return activityBannerJumpUrl;
    }

    public void setActivityBannerJumpUrl(String activityBannerJumpUrl) {
        this.activityBannerJumpUrl = activityBannerJumpUrl;
    }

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

    public boolean isSendBySelf() {
        return sendBySelf;
    }

    public void setSendBySelf(boolean sendBySelf) {
        this.sendBySelf = sendBySelf;
    }

    public boolean isLimited() {
        return limit == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void updateSelect(boolean selected) {
        this.selected = selected;
        if (selectWatcher != null) {
            selectWatcher.run();
        }
    }

    public void setSelectWatcher(Runnable selectWatcher) {
        this.selectWatcher = selectWatcher;
    }
}
