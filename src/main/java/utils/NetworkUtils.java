/*
 * Reports whether the device has a usable network. isNetworkAvailable gets the active NetworkInfo
 * through getNetworkInfo, which queries ConnectivityManager and stores the result in a shared
 * volatile field. The network counts as usable if it is connected, or if it is available and
 * connecting. Any other state is logged with a description.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnedex.tt.base.log.YFLog;

public class NetworkUtils {
    /**
     * Shared by all callers and threads; volatile makes each new value visible to later reads.
     */
    public static volatile NetworkInfo activeNetworkInfo;

    // Queries the current info on every call and stores it in the cache.
    public static NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo fetchActiveNetworkInfo;
        NetworkInfo networkInfo = activeNetworkInfo;
        if (networkInfo == null) {
            activeNetworkInfo = fetchActiveNetworkInfo(context);
        } else {
            if (networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                activeNetworkInfo = fetchActiveNetworkInfo(context);
                return activeNetworkInfo;
            }
            activeNetworkInfo = fetchActiveNetworkInfo(context);
        }
        fetchActiveNetworkInfo = activeNetworkInfo;
        return fetchActiveNetworkInfo;
    }

    /**
     * Returns null for a null context, a missing ConnectivityManager or any exception thrown by
     * the query; exceptions are logged, not rethrown.
     */
    public static NetworkInfo fetchActiveNetworkInfo(Context context) {
        try {
            if (context != null && getConnectivityManager(context) != null) {
                return getConnectivityManager(context).getActiveNetworkInfo();
            }
        } catch (Throwable throwable) {
            YFLog.INSTANCE.error("NetworkUtils", "error on getActiveNetworkInfo " + throwable);
        }
        return null;
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        // A null context returns false before any query, and nothing is logged.
        if (context == null) {
            return false;
        }
        NetworkInfo networkInfo = getNetworkInfo(context);
        // Null info counts as unavailable. Connected info counts as available even if isAvailable
        // is false; otherwise it needs both available and connecting.
        if (networkInfo == null || !(networkInfo.isConnected() || (networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()))) {
            String networkDescription = "no active network";
            if (networkInfo != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("network type = ");
                sb.append(networkInfo.getType());
                sb.append(", ");
                sb.append(networkInfo.isAvailable() ? "available" : "inavailable");
                sb.append(", ");
                // For type 1, available but neither connected nor connecting, the text becomes
                // "network type = 1, available, not connected, not isConnectedOrConnecting".
                sb.append(networkInfo.isConnected() ? "" : "not");
                sb.append(" connected, ");
                sb.append(!networkInfo.isConnectedOrConnecting() ? "not" : "");
                sb.append(" isConnectedOrConnecting");
                networkDescription = sb.toString();
            }
            YFLog.INSTANCE.error("NetworkUtils", "isNetworkAvailable network info" + networkDescription);
        } else {
            available = true;
        }
        return available;
    }
}
