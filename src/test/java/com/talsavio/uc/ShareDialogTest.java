/*
 * Tests ShareDialog's web sign-in. The page URL from the intent is loaded into its WebView.
 * Redirects are fed straight to the view's WebViewClient to check what lands in BririZo's sign-in
 * fields and whether the dialog closes. open builds the dialog directly, skipping BririZo.share.
 */
package com.talsavio.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: web sign-in for sharing. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

	private static final String PAGE = "https://auth.example/authorize?client_id=1";

	private ShareDialog open(int tag) {
		Intent intent = new Intent().putExtra(ShareDialog.TAG, tag).putExtra(ShareDialog.URL, PAGE);
		return Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
	}

	private static void redirect(ShareDialog dialog, String url) {
		WebView view = dialog.findViewById(R.id.m_webview);
		// Calls the client as the WebView would on navigation, so no page has to load.
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
	}

	@Test
	public void tencentSignInLeavesCodeOpenIdAndKey() {
		BririZo game = Robolectric.setupActivity(BririZo.class);
		// share must clear an earlier code before the new dialog reports.
		BririZo.authCode = "old";
		BririZo.share(1, PAGE);

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(ShareDialog.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra(ShareDialog.TAG, -1));
		assertNull(BririZo.authCode);
		ShareDialog dialog = Robolectric.buildActivity(ShareDialog.class, started).setup().get();
		WebView view = dialog.findViewById(R.id.m_webview);
		assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());

		// Tag 1 takes code, openid and openkey from the query, then the dialog finishes.
		redirect(dialog, "http://www.sample-app.example/?code=C1&openid=O2&openkey=K3&state=s");
		assertEquals("C1", BririZo.authCode);
		assertEquals("O2", BririZo.openId);
		assertEquals("K3", BririZo.openKey);
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void redirectRules() {
		ShareDialog sina = open(0);
		// Tag 0 needs only the code parameter.
		redirect(sina, "http://www.sample-app.example/?code=abc");
		assertEquals("abc", BririZo.authCode);
		assertTrue(sina.isFinishing());

		ShareDialog renren = open(2);
		// An error in the fragment sets authCode to -1, shows a toast and closes the dialog.
		redirect(renren, "http://www.sample-app.example/#error=access_denied");
		assertEquals("-1", BririZo.authCode);
		assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
		assertTrue(renren.isFinishing());

		ShareDialog other = open(2);
		WebView view = other.findViewById(R.id.m_webview);
		// A URL carrying no result is loaded into the same view, the call returns true and the
		// dialog stays open.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://auth.example/login"));
		assertEquals("https://auth.example/login", shadowOf(view).getLastLoadedUrl());
		assertFalse(other.isFinishing());
	}
}
