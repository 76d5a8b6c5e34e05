/*
 * Tests the purchase path on a SIM whose operator isn't in BririZo's Unicom list, and checks how
 * IAPListener results update BririZo's fields and the wait dialog. The SDK's paying switch is
 * static, so unpaid resets it after each test.
 */
package com.bririzo.cmccpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.talsavio.uc.BririZo;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: buy a product on a China Mobile SIM; job 5: query and unsubscribe reports. */
@RunWith(RobolectricTestRunner.class)
public class CMCCPayActivityTest {

	@After
	public void unpaid() {
		Purchase.setPays(false);
	}

	private static CMCCPayActivity run(Intent intent) {
		CMCCPayActivity pay = Robolectric.buildActivity(CMCCPayActivity.class, intent).setup().get();
		// Drains the main looper, where IAPHandler runs, so init and the order finish before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return pay;
	}

	@Test
	public void payOnChinaMobileSim() {
		BririZo game = Robolectric.setupActivity(BririZo.class);
		// 46000 is not among the codes BririZo routes to UniPayActivity, so pay starts
		// CMCCPayActivity with only the index extra.
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
		BririZo.pay(3, "order-3");

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(CMCCPayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("index", -1));
		CMCCPayActivity pay = run(started);
		// With paying off, the order is cancelled: payState is -1, the screen is finishing and the
		// wait dialog is dismissed.
		assertEquals(-1, BririZo.payState);
		assertTrue(pay.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Running the same intent again with paying on must leave payState 2 and an order id.
		Purchase.setPays(true);
		run(started);
		assertEquals(2, BririZo.payState);
		assertNotNull(BririZo.payOrderId);
	}

	@Test
	public void listenerRules() {
		CMCCPayActivity pay = run(new Intent().putExtra("index", 0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		IAPListener listener = new IAPListener(pay, new IAPHandler(pay));

		BririZo.payOrderId = "kept";
		HashMap<String, String> blank = new HashMap<String, String>();
		blank.put("OrderId", " ");
		// Code 102 is the paid code; a blank OrderId must not overwrite payOrderId, but the
		// payment still counts.
		listener.onBillingFinish(102, blank);
		assertEquals("kept", BririZo.payOrderId);
		assertEquals(2, BririZo.payState);

		HashMap<String, String> bought = new HashMap<String, String>();
		bought.put("Paycode", CMCCPayActivity.PAYCODES[0]);
		// Every query or unsubscribe answer, success or not, must dismiss the dialog, so it is
		// reshown before each call.
		dialog.show();
		listener.onQueryFinish(101, bought);
		assertFalse(dialog.isShowing());
		dialog.show();
		listener.onQueryFinish(401, null);
		assertFalse(dialog.isShowing());
		dialog.show();
		listener.onUnsubscribeFinish(401);
		assertFalse(dialog.isShowing());
	}
}
