package com.dalnedex.share;

/**
 * description: 分享渠道类型
 */
public enum ShareTarget {
    /**
     * Adding channels at the end keeps existing ordinal() values unchanged.
     */
    WeChatSession, //微信好友
    WeChatTimeline, //微信朋友圈
    Facebook, //Facebook
    WhatsApp, // WhatsApp
    LINE, //LINE
    Instagram, //Instagram
    Messenger, //Messenger
    Tiktok,  //Tiktok
    Twitter, //Twitter
}
