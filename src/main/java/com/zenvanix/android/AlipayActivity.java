/*
 * Holds parallel product tables where one index across SUBJECT, BODY and PRICE describes one item;
 * for example, index 1 is "小宝石, 240钻" at "18".
 */
package com.zenvanix.android;

public class AlipayActivity {
	public static final String INDEX = "index";
	static String TAG = "AppDemo4";

	/**
	 * 商品名称
	 */
	public static final String[] SUBJECT = { "微宝石, 70钻", "小宝石, 240钻",
			"中宝石, 400钻", "大宝石, 700钻", "超大宝石, 1000钻" };

	/**
	 * 商品详情
	 */
	public static final String[] BODY = { "微宝石, 70钻", "小宝石, 240钻", "中宝石, 400钻",
			"大宝石, 700钻", "超大宝石, 1000钻" };

	/**
	 * 商品价格
	 */
	public static final String[] PRICE = { "6", "18", "30", "50", "68" };
}
