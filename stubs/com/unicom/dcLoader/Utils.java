// Stand-in for China Unicom's billing SDK, which can't be had here: only what this app calls.
// It bills nobody and calls no server; it answers unpaid, unless a test's own call to
// setPays(true) makes it pay.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public enum VacMode {
		single
	}

	public interface UnipayPayResultListener {
		void PayResult(String transactionid, int flag, int cause, String error);
	}

	static final int PAID = 1;
	static final int CANCELLED = 3;

	private static final Utils instance = new Utils();
	private static boolean pays;

	public static Utils getInstances() {
		return instance;
	}

	/** For tests only: whether a payment goes through. */
	public static void setPays(boolean paid) {
		pays = paid;
	}

	public void init(Context context, String appId, String cpCode, String cpId, String companyName,
			String phoneNum, String gameName, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean otherPays, boolean online, String callBackUri) {
	}

	public void pay(Context context, String vacCode, String customCode, String props, String money,
			String orderId, String uid, VacMode mode, UnipayPayResultListener listener) {
		if (pays) {
			listener.PayResult(orderId, PAID, 0, "");
		} else {
			listener.PayResult(orderId, CANCELLED, 0, "支付取消");
		}
	}

	public void exit(Context context) {
	}
}
