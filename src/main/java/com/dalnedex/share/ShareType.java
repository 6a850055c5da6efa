package com.dalnedex.share;

/**
 * description: 分享类型
 */
public enum ShareType {
    /**
     * Reordering these values changes ordinal() and name-based switches.
     */
    Text,  //文本，诸如验证码
    Picture, //图片
    File,  //文件（例如PDF/Docx/VCF）
    Gif, //动图
    Web, //网页（跳转URL）
    Video, //视频
    Audio, //音频
}
