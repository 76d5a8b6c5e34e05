/*
 * Shows an authorization page in a WebView and captures its redirect. The TAG extra chooses
 * success and error URL prefixes. On a success redirect the code, and for tag 1 also openid and
 * openkey, go into static fields of BririZo and the activity closes. An error redirect stores "-1"
 * in authCode, shows a toast and closes. Every other URL is loaded in the same view.
 */
package com.talsavio.uc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

@SuppressLint("SetJavaScriptEnabled")
public class ShareDialog extends Activity {
	private static final int SINA_WEIBO_TAG=0;
	private static final int TECENT_WEIBO_TAG=1;
	private static final int RENREN_TAG=2;
	
	public static final String TAG="tag";
	public static final String URL="url";
	private int tag;
	
	private static final String RENREN_ERROR_PREFIX="http://www.sample-app.example/#error";
	private static final String RENREN_SUCCESS_PREFIX="http://www.sample-app.example/#access_token=";
	
	private static final String SINA_WEIBO_SUCCESS_PREFIX="http://www.sample-app.example/?code=";
	private static final String SINA_WEIBO_ERROR_PREFIX="http://www.sample-app.example/?error_uri=";
	
	private static final String TECENT_WEIBO_PREFIX="http://www.sample-app.example";
	
	private static final String AUTHORIZE_CANCEL="-1";
	 
	private WebView mWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		
		String url=getIntent().getStringExtra(URL);
		// Tag defaults to 0 when absent; it only selects the prefix pair that
		// shouldOverrideUrlLoading matches.
		tag=getIntent().getIntExtra(TAG, 0);
		mWebView=findViewById(R.id.m_webview);
		setWebView(url);
	}

	private void setWebView(String url)
	{
		 // All cookies are removed and the cache is disabled before loading, so each authorization
		 // starts without an earlier login session.
		 CookieSyncManager.createInstance(this);  
	     CookieSyncManager.getInstance().startSync();
		 CookieManager.getInstance().removeAllCookie();

	     WebSettings mWebSettings=mWebView.getSettings();
	     mWebSettings.setJavaScriptEnabled(true);
	     mWebSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
	     mWebView.clearCache(true);
		 
		 mWebView.setLongClickable(true);
		 
		 mWebView.loadUrl(url);
		 
		 mWebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String success_prefix=null;
				String error_prefix=null;
				
				if(tag==SINA_WEIBO_TAG)
				{
					success_prefix=SINA_WEIBO_SUCCESS_PREFIX;
					error_prefix=SINA_WEIBO_ERROR_PREFIX;
				}
				else if(tag==RENREN_TAG)
				{
					success_prefix=RENREN_SUCCESS_PREFIX;
					error_prefix=RENREN_ERROR_PREFIX;
				}
				else if(tag==TECENT_WEIBO_TAG)
				{
					// Tag 1 gets no error prefix, so its error branch never matches and
					// non-success URLs just keep loading.
					success_prefix=TECENT_WEIBO_PREFIX;
				}
				
				boolean result=false;
				
				// For tags 0 and 2, everything after the success prefix becomes authCode,
				// including any further parameters.
				if(success_prefix!=null&&url.startsWith(success_prefix))
				{
					if(tag==TECENT_WEIBO_TAG)
					{
						// 腾讯微博回调中依次带有 code、openid、openkey、state 参数
						String temp=url.substring(success_prefix.length());
						// For a tail such as code=A&openid=B&openkey=C&state=D, indexOf("code")+5
						// skips the four letters and '=', and indexOf("openid")-1 stops before
						// '&', giving A; the +7 and +8 offsets do the same for openid and openkey.
						BririZo.authCode=temp.substring(temp.indexOf("code")+5,temp.indexOf("openid")-1);
						BririZo.openId=temp.substring(temp.indexOf("openid")+7,temp.indexOf("openkey")-1);
						BririZo.openKey=temp.substring(temp.indexOf("openkey")+8,temp.indexOf("state")-1);
					}
					else
						BririZo.authCode=url.substring(success_prefix.length());
					
					finish();
				}	
				else if(error_prefix!=null&&url.startsWith(error_prefix))
				{
					// A cancelled or failed authorization is marked by "-1" in authCode instead of
					// a code.
					BririZo.authCode=AUTHORIZE_CANCEL;
					Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
					finish();
				}
				else
				{
					// The URL is loaded here and true is returned, so navigation stays inside this
					// view; matched redirects return false after finish().
					view.loadUrl(url);
					result=true;
				}
				
				return result;
			}
	     });
	}

}
