/*
 * Marks whether a result came from the network or from the cache.
 */
package cn.com.dalnedex.network;

public enum DataFrom {
    Net, Cache;

    public boolean isCache() {
        return this == Cache;
    }
    public boolean isNet() {
        return this == Net;
    }
}
