/*
 * Cache strategies for a request. HttpMaster.request hands one to each ProtocolCall, and ONLY_NET
 * is the default.
 */
package cn.com.dalnedex.network;

public enum CachePolicy {
    ONLY_CACHE,
    ONLY_NET,
    CACHE_NET,

    CACHE_PRIORITY;
}
