package com.dalnedex.share;

/**
 * description: 渠道权限类型
 */
public enum ShareSource {
    /**
     * If ordinal() values are ever stored, they depend on this order.
     */
    System, Sdk
}
