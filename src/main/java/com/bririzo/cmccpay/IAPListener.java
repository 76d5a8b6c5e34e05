/*
 * Receives callbacks from the mm purchase SDK and passes their outcomes back to the owning
 * CMCCPayActivity and an IAPHandler. The init result goes to the handler as a message. A billing
 * result calls finshOrder with a success flag and saves the order id in BririZo.payOrderId first.
 * Query and unsubscribe results are printed, and then the progress dialog is closed. The four
 * apply and download hooks do nothing.
 */
package com.bririzo.cmccpay;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.talsavio.uc.BririZo;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	
	private CMCCPayActivity context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	
	/**
	 * The given Context must be a CMCCPayActivity, or the cast throws ClassCastException; the
	 * callbacks rely on that activity's finshOrder and dismissProgressDialog.
	 */
	public IAPListener(Context context, IAPHandler iapHandler){
		this.context = (CMCCPayActivity) context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// Reports the init outcome to the handler as message INIT_FINISH, carrying readable reason text.
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	/**
	 * On success, each order field that is present and not blank is appended to the result text;
	 * for example, code 102 with OrderId "X" and a blank LeftDay gives "订购结果：订购成功,OrderID ： X".
	 */
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		
		iapHandler.obtainMessage(10001);
		// 102 and 104 are the success codes of the billing call
		if (code == 102 || code == 104) {
			if (orderInfo != null) {
				String leftDay = (String) orderInfo.get("LeftDay");
				if (leftDay != null && leftDay.trim().length() != 0) {
					result += ",剩余时间 ： " + leftDay;
				}
				String orderID = (String) orderInfo.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					// Saved in a static field so other code can read it once finshOrder(true)
					// runs; it is only overwritten when a non-blank id arrives, so a previous
					// order's id can remain.
					BririZo.payOrderId = orderID;
					result += ",OrderID ： " + orderID;
				}
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) orderInfo.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String ordertype = (String) orderInfo.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
			}
			Log.v(TAG, "result:" + result);
			Log.v(TAG, "orderID:" + BririZo.payOrderId);
			
			// Called only after payOrderId has been updated, so the activity sees this order's id.
			context.finshOrder(true);
		} else {
			// Failure replaces the success text with the SDK's reason for the code.
			result = "订购结果：" + Purchase.getReason(code);
			
			context.finshOrder(false);
		}
	}

	public void onQueryFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only 101 counts as already bought; that branch requires orderInfo to be non-null.
		if (code != 101) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String leftDay = (String) orderInfo.get("LeftDay");
			if (leftDay != null && leftDay.trim().length() != 0) {
				result += ",剩余时间 ： " + leftDay;
			}
			String orderID = (String) orderInfo.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID ： " + orderID;
			}

			String paycode = (String) orderInfo.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
		}
		System.out.println(result);	
		// Ends the query without sending a handler message, only closing the dialog.
		context.dismissProgressDialog();
	}

	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();
	}
}
