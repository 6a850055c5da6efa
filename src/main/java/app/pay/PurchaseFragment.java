package app.pay;

/** The embeddable coin purchase page that IPayApiService.getPurchaseFragment hands out. */
public interface PurchaseFragment {
}
