/*
 * Carries the SDK's init-finished message to the main looper, where it logs the message text,
 * dismisses the wait dialog and places the order on the activity.
 */
package com.bririzo.cmccpay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;

	private final CMCCPayActivity activity;

	public IAPHandler(CMCCPayActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == INIT_FINISH) {
			Log.d("IAPHandler", (String) msg.obj);
			activity.dismissProgressDialog();
			activity.order();
		}
	}
}
