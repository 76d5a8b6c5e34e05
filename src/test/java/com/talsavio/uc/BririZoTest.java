/*
 * Checks that the app's launcher entry resolves to BririZo and that the activity stays open after
 * starting.
 */
package com.talsavio.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher starts the game's main activity. */
@RunWith(RobolectricTestRunner.class)
public class BririZoTest {

	@Test
	public void launcherStartsBririZo() {
		// Limiting the intent to this package makes resolveActivity consult only this app's
		// manifest.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(BririZo.class.getName(), info.activityInfo.name);

		// Started from the launcher intent, BririZo must not finish itself during setup.
		BririZo game = Robolectric.buildActivity(BririZo.class, launcher).setup().get();
		assertFalse(game.isFinishing());
	}
}
