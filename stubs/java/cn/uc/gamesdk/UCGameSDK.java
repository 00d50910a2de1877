/*
 * Stand-in for the channel's game SDK, a sign-in and billing service that is not in this project. It holds
 * only the members ASGame calls, keeps the session of a login, answers every payment unpaid and logs the
 * calls that reach it with the values it was given.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK SDK = new UCGameSDK();

	private UCOrientation orientation;
	private UCLoginFaceType loginFaceType;
	private UCCallbackListener<String> logoutListener;
	private boolean initialised = false;
	private String sid = "";

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
		this.loginFaceType = loginFaceType;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logoutListener = required(listener);
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debugMode, GameParamInfo gameParamInfo,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		required(listener);
		initialised = true;
		Log.i(TAG, "initSDK " + gameParamInfo + " orientation=" + orientation + " loginUI=" + loginFaceType);
		listener.callback(0, "init success");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		required(listener);
		if (!initialised) {
			throw new UCFloatButtonCreateException("SDK not initialised");
		}
		Log.i(TAG, "createFloatButton created");
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible)
			throws UCCallbackListenerNullException {
		// Only logs the position and visibility; unlike UC's SDK, no button is drawn over the
		// activity.
		Log.i(TAG, "showFloatButton x=" + x + " y=" + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton destroyed");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		required(listener);
		if (!initialised) {
			listener.callback(-10, "SDK not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		Log.i(TAG, "login sid=" + sid);
		listener.callback(0, "login success");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		required(logoutListener);
		sid = "";
		Log.i(TAG, "logout");
		logoutListener.callback(0, "logout success");
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData type=" + type + " data=" + data);
	}

	public void pay(Context context, PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		required(listener);
		// Logs the payment and answers -500 with a null order without showing any payment screen,
		// unlike UC's SDK, which lets the player pay.
		Log.i(TAG, "pay " + paymentInfo);
		listener.callback(-500, null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK");
		listener.callback(-702, "exit");
	}

	private static <T> T required(T listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
		return listener;
	}
}
