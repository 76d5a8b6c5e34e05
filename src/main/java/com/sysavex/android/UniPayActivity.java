/*
 * Starts a single carrier-billing payment and reports its outcome through a shared static field.
 * On creation it initializes the billing SDK singleton with the app and company constants, then
 * reads an order id and an item index from the launching intent. It registers callBackUri as the
 * notify address and calls pay() with the billing code, subject and price at that index. A
 * PayResultListener stores the result in BririZo.payState and closes the activity. onDestroy
 * releases the SDK.
 */
package com.sysavex.android;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;

import com.zenvanix.android.AlipayActivity;
import com.talsavio.uc.BririZo;
import com.unicom.dcLoader.Utils;

public class UniPayActivity extends ListActivity {

	public static final String ORDER_ID = "order_id";
	public static final String INDEX = "index";

	public static final String uid = "pay-account@mail.example";
	public static final String vacCode = "131023013738";		// 面板代码
	public static final String customCode = UniPayActivity.appId + "001"; 	// 自定义代码，用来区分不同的计费点。

	public static final String appId = "YOUR_APP_ID"; 
	public static final String cpId = "YOUR_CP_ID";
	public static final String cpCode = "YOUR_CP_CODE";

	// 付款接口访问url
	public static final String callBackUri = "http://203.0.113.10:9090/unipay/notify";

	// 运营支撑平台上的”企业密钥”
	public static final String key = "YOUR_ENTERPRISE_KEY";

	// 接入商代码
	public static final String prmCode = cpCode;

	// 公司名称
	public static final String companyName = "示例工作室";

	// 联系电话
	public static final String phoneNum = "000-00000000";
	
	public static final String gameName = "喵喵咪呀";

	static final String[] customCodes = new String[] {
			appId + "006",
			appId + "007",
			appId + "008",
			appId + "004",
			appId + "005"
	};

	/**
	 * Billing codes picked by the INDEX extra; position i must describe the same item as
	 * AlipayActivity.SUBJECT[i] and PRICE[i], because pay() reads all three arrays with one index.
	 */
	static final String[] vacCodes = new String[] {
			"131209018285",
			"131209018286",
			"131209018287",
			"131111014958",
			"131111014959"
	};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Utils.getInstances().init(this, appId, cpCode, cpId, companyName,
				phoneNum, gameName, new PayResultListener());
		
		String orderId = getIntent().getStringExtra(ORDER_ID);
		// The caller must pass INDEX within 0..4, the positions of vacCodes, for the array reads
		// below.
		int index = getIntent().getIntExtra(INDEX, -1);
		
		Utils.getInstances().setBaseInfo(this, true, true, callBackUri);
		Utils.getInstances().pay(this, vacCodes[index],
				"", AlipayActivity.SUBJECT[index], AlipayActivity.PRICE[index],
				orderId, uid, Utils.VacMode.single, new PayResultListener());

	}

	@Override
	protected void onDestroy() {
		Utils.getInstances().exit(this);
		super.onDestroy();
	}

	public class PayResultListener implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String transactionid, int flag, int cause,
				String error) {
			Log.v("unipayresult:", "flag=" + flag + ";code=" + transactionid + ";error=" + error);
			
			// Flag 3 is stored as payState -1 and any other flag as 2; the activity then finishes
			// in both cases.
			if (flag == 3) {
				BririZo.payState = -1;
			} else {
				BririZo.payState = 2;
			}
			finish();
		}

	}
}
