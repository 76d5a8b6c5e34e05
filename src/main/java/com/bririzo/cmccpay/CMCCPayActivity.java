/*
 * Runs one purchase through the carrier billing SDK. onCreate shows a wait dialog and starts SDK
 * init. Once init finishes, IAPHandler dismisses the dialog and calls order(). finshOrder then
 * records the outcome in BririZo.payState and closes the screen. The intent's index extra picks
 * which entry of PAYCODES is bought.
 */
package com.bririzo.cmccpay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.talsavio.uc.BririZo;
import com.zenvanix.android.AlipayActivity;

import mm.purchasesdk.Purchase;

public class CMCCPayActivity extends Activity {

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	// 计费点，与 AlipayActivity 的商品一一对应
	static final String[] PAYCODES = new String[] {
			"YOUR_PAYCODE_01",
			"YOUR_PAYCODE_02",
			"YOUR_PAYCODE_03",
			"YOUR_PAYCODE_04",
			"YOUR_PAYCODE_05"
	};

	private ProgressDialog mProgressDialog;
	private IAPListener mListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("请稍候...");
		mProgressDialog.show();

		mListener = new IAPListener(this, new IAPHandler(this));
		Purchase purchase = Purchase.getInstance();
		purchase.setAppInfo(APPID, APPKEY);
		// No order is placed here; it waits until IAPHandler receives INIT_FINISH.
		purchase.init(this, mListener);
	}

	/** Called by IAPHandler once the SDK is initialised. */
	void order() {
		// A missing extra picks paycode 0, and the index must stay within 0 to 4.
		int index = getIntent().getIntExtra(AlipayActivity.INDEX, 0);
		Purchase.getInstance().order(this, PAYCODES[index], mListener);
	}

	public void finshOrder(boolean success) {
		BririZo.payState = success ? 2 : -1;
		finish();
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
