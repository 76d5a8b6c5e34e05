package com.talsavio.uc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bririzo.cmccpay.CMCCPayActivity;
import com.sysavex.android.UniPayActivity;
import com.zenvanix.android.AlipayActivity;

/**
 * The game's main activity and its bridge: the game calls the static methods
 * and reads back the result fields that the pay and share screens leave here.
 */
public class BririZo extends Activity {

	/** 0 no answer yet, 2 paid, -1 failed or cancelled */
	public static int payState;
	public static String payOrderId;
	public static String authCode;
	public static String openId;
	public static String openKey;

	private static BririZo instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	public static void pay(int index, String orderId) {
		payState = 0;
		payOrderId = null;
		TelephonyManager telephony = (TelephonyManager) instance.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony.getSimOperator();
		Intent intent;
		// 46001、46006、46009 为中国联通
		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
			intent = new Intent(instance, UniPayActivity.class);
			intent.putExtra(UniPayActivity.ORDER_ID, orderId);
			intent.putExtra(UniPayActivity.INDEX, index);
		} else {
			intent = new Intent(instance, CMCCPayActivity.class);
			intent.putExtra(AlipayActivity.INDEX, index);
		}
		instance.startActivity(intent);
	}

	public static void share(int tag, String url) {
		authCode = null;
		Intent intent = new Intent(instance, ShareDialog.class);
		intent.putExtra(ShareDialog.TAG, tag);
		intent.putExtra(ShareDialog.URL, url);
		instance.startActivity(intent);
	}
}
