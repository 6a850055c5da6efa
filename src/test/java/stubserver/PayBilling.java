package stubserver;

/**
 * Test-only hooks on the pay stand-in: the billing stand-in answers unpaid, and only a test may
 * report an order paid; a test may also credit points, which calls and gifts would earn.
 */
public final class PayBilling {
    private PayBilling() {
    }

    public static void markPaid(BackendServer s, String tradeNo) {
        PayRoutes.state(s).billing.paid.add(tradeNo);
    }

    public static void earnPoints(BackendServer s, long uid, float points, int type) {
        PayRoutes.addPoints(s, uid, points, "通话收入", type);
    }

    public static long orderCount(BackendServer s, long uid) {
        return PayRoutes.state(s).orders.values().stream().filter(o -> o.uid == uid).count();
    }

    /** What the app reported for the order (pay-result reports). */
    public static java.util.List<String> reports(BackendServer s, String tradeNo) {
        PayRoutes.Order o = PayRoutes.state(s).orders.get(tradeNo);
        synchronized (o) {
            return new java.util.ArrayList<>(o.reports);
        }
    }
}
