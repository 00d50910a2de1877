/*
 * Stand-in for the cocos2d-x engine's activity and its bridge to the native game (libgame), which are
 * not in this project. It holds just what ASGame overrides or calls. The engine's defaults, used when
 * no channel overrides them, do nothing; the two calls into the native game log what they receive.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxActivity extends Activity {

	private static final String TAG = "Cocos2dxActivity";

	public String getLoginSignValidateMode() {
		return "";
	}

	public void IntentLoginActivity() {
	}

	public void androidAccountLoginStatusChanged(String regionkey, int accountid, String username, int playerid,
			String nickname, String servername, String serverurl) {
	}

	public void callAndriodDataCount(String key, String content) {
	}

	public void onAndroidUserTryLogout() {
		tryLogoutServerConnection();
	}

	public void IntentPayActivity(String servername, String serverurl, int accountid, String username, String title,
			int money, int intention, String serial) {
	}

	public void androidExitGame() {
	}

	/** Into the native game: the result of the sign-in check. */
	public void onSignValidateLoginCallback(String mode, String uid, String token, String timestamp, String sign,
			int result) {
		Log.i(TAG, "onSignValidateLoginCallback mode=" + mode + " uid=" + uid + " token=" + token + " timestamp="
				+ timestamp + " sign=" + sign + " result=" + result);
	}

	/** Into the native game: end the connection to the game server. */
	public void tryLogoutServerConnection() {
		Log.i(TAG, "tryLogoutServerConnection");
	}
}
