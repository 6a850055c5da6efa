/*
 * Collects device facts: Build fields, SIM presence, a cached IMEI, two independent VPN checks and
 * system properties read by running getprop. Every method is static. Apart from hasSim and the
 * Build getters, each method catches its own failures and returns false, null or an empty string
 * instead of throwing.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class DeviceInfo {
    /**
     * Filled by getImei on the first successful read, then returned without asking
     * TelephonyManager again.
     */
    public static String imei;

    public static String getBrand() {
        //品牌
        return Build.BRAND;
    }

    public static String getModel() {
        //手机型号
        return Build.MODEL;
    }

    public static String getHardware() {
        //硬件信息
        return Build.HARDWARE;
    }

    /**
     * Returns the consumer product name of the device.
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getOsVersion() {
        //设备的系统版本:如4.2,6.0
        return Build.VERSION.RELEASE;
    }

    public static boolean hasSim(Context context) {
        int sim = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
        // Only unknown and absent count as no SIM; any other state, such as a locked card, returns
        // true.
        if (sim == TelephonyManager.SIM_STATE_UNKNOWN || sim == TelephonyManager.SIM_STATE_ABSENT) {
            return false;
        } else {
            return true;
        }
    }

    public static String getSystemProps() {
        // Joins three getprop results with no separator. A property that fails to read adds an
        // empty string, so values a, empty and c give ac.
        return getSystemProperty("ro.product.cpu.abi") + getSystemProperty("ro.radio.use-ppp") + getSystemProperty("init.svc.console");
    }

    public static String getImei(Context context) {
        // A null result is not cached, whether it comes from a missing service, a thrown exception
        // or a null device ID, so the next call tries again.
        if (imei == null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    imei = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return imei;
    }

    public static boolean isVpnNetworkActive(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // 检查当前活动的网络
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    Network[] networks = connectivityManager.getAllNetworks();
                    for (Network network : networks) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_VPN) {

                            return true;
                        }
                    }
                } else {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return true;
                    }
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isVpnInterfaceUp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                for (NetworkInterface intf : Collections.list(interfaces)) {
                    // An interface counts only when it is up, has at least one address, and is
                    // named tun0 or ppp0.
                    if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                        // VPN 的默认接口名
                        if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过 getprop 命令读取系统属性，失败时返回空字符串。
     */
    public static String getSystemProperty(String property) {
        Process p = null;
        try {
            // Runs getprop as a separate process and joins its output lines without line breaks.
            p = Runtime.getRuntime().exec("getprop " + property);
            InputStream is = p.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            StringBuffer sb = new StringBuffer();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the three process streams and destroys the process on
            // success and failure alike.
            if (p != null) {
                try {
                    p.getInputStream().close();
                    p.getErrorStream().close();
                    p.getOutputStream().close();
                } catch (Throwable ignored) {
                }
                p.destroy();
            }
        }

        return "";
    }
}
