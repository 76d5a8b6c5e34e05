// Stand-in for China Mobile's billing SDK, which can't be had here: only what this app calls.
// It bills nobody and answers unpaid, unless a test's own call to setPays(true) makes it pay.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	static final int INIT_OK = 100;
	static final int ORDER_OK = 102;
	static final int ORDER_CANCELLED = 401;

	private static final Purchase instance = new Purchase();
	private static boolean pays;
	private static int orders;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether an order is paid. */
	public static void setPays(boolean paid) {
		pays = paid;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_CANCELLED:
			return "用户取消订购";
		default:
			return "未知结果 " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		if (!pays) {
			listener.onBillingFinish(ORDER_CANCELLED, null);
			return;
		}
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		result.put("OrderId", "STANDIN" + System.currentTimeMillis() + (++orders));
		listener.onBillingFinish(ORDER_OK, result);
	}
}
