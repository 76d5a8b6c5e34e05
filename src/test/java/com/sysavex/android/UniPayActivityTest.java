/*
 * Tests the purchase path on a Unicom SIM. BririZo.pay must pass the order id and index to
 * UniPayActivity. That activity reports -1 when the payment is cancelled and 2 once Utils is set
 * to pay.
 */
package com.sysavex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.talsavio.uc.BririZo;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: buy a product on a China Unicom SIM. */
@RunWith(RobolectricTestRunner.class)
public class UniPayActivityTest {

	@After
	public void unpaid() {
		// Utils keeps the paying switch in a static field, so it is reset to unpaid for later
		// tests.
		Utils.setPays(false);
	}

	@Test
	public void payOnUnicomSim() {
		BririZo game = Robolectric.setupActivity(BririZo.class);
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
		BririZo.pay(2, "order-7");

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(UniPayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("order-7", started.getStringExtra(UniPayActivity.ORDER_ID));
		assertEquals(2, started.getIntExtra(UniPayActivity.INDEX, -1));
		UniPayActivity pay = Robolectric.buildActivity(UniPayActivity.class, started).setup().get();
		// Utils.pay answers its listener within the call, so the result is already set once setup
		// returns.
		assertEquals(-1, BririZo.payState);
		assertTrue(pay.isFinishing());

		Utils.setPays(true);
		Robolectric.buildActivity(UniPayActivity.class, started).setup();
		assertEquals(2, BririZo.payState);
	}
}
