/*
 * Holds shared static SDK ids and a debug flag, starting at zero and false.
 */
package com.talsavio.uc;

/**
 * UC SDK 接入参数
 */
public class UCSdkConfig {
	public static int cpId = 0;
	public static int gameId = 0;
	public static int serverId = 0;
	public static boolean debugMode = false;
}
