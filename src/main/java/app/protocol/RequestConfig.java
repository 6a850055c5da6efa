/*
 * Per-request cache key, cache switch, cache lifetime and retry limit.
 */
package app.protocol;

public class RequestConfig {
    public String cacheKey;
    public boolean cacheEnabled = true;
    public int cacheExpireSeconds = 0;
    public int maxRetryTimes = 0;
}
