/*
 * Connects a Cocos2d-x game activity to the UC game SDK: onCreate initializes the SDK, and only
 * the success branch of the init callback creates and shows the floating button. The game-side
 * hooks drive the SDK. Login runs the SDK login on the main thread, then posts the session id to a
 * verification server on a new thread and passes the parsed reply to onSignValidateLoginCallback.
 * Role data arrives one key at a time into static fields and is submitted once all four are
 * non-empty. Pay builds an order string and calls the SDK pay. Logout and exit are forwarded to
 * the SDK, and an SDK logout notice calls tryLogoutServerConnection.
 */
package com.dalvedex.game;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class ASGame extends Cocos2dxActivity {

	public static final int cpId = 34375;// 开发者号
	public static final int gameId = 662636;// 游戏号
	/**
	 * These role fields start empty, and callAndriodDataCount treats an empty string as "not yet
	 * reported"; uploadData and IntentPayActivity read them.
	 */
	public static String Gold = "";// 钻石值
	public static String Player_Name = "";// 角色名
	public static String Create_Time = "";// 角色创建时间
	public static String Player_Lv = "";// 等级
	
	public static String uid = "";
	public static String channel = "";
	/**
	 * Filled by androidAccountLoginStatusChanged; playerid becomes the role id in both uploadData
	 * and the payment info.
	 */
	public static String playerid = "";
	public static String servername = "";
	/**
	 * Limits the generic completeness check at the end of callAndriodDataCount to one upload per
	 * activity instance; the Player_Lv branch does not consult it.
	 */
	private boolean isLoginUploadData = false;//登陆后是否 已经 上传过角色信息

	static {
		// Loads the native library "game" when the class is first loaded, before any activity code
		// runs.
		System.loadLibrary("game");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		System.out.println("调用initSDK");
		// Initialization is asynchronous and starts on every activity creation; the floating
		// button appears only later, from its callback.
		initSDK();
		
	}

	/**
	 * SDK初始化
	 */
	public void initSDK() {

		// 登出成功后断开游戏服务器连接
		UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String data) {
				// Only status 0 from the logout notifier disconnects from the game server; every
				// other status is ignored.
				switch (statuscode) {
				case 0:
					tryLogoutServerConnection();
					break;
				default:
					break;
				}

			}
		};

		GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(gameId);// 游戏号
		gpi.setCpId(cpId);// 开发者号
		gpi.setServerId(0);// 游戏服ID
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));

		try {
			// Orientation, logout listener and login UI style are configured before initSDK is
			// called.
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);// 设置横屏
			UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener); // 设置登出消息通知器
			UCGameSDK.defaultSDK() .setLoginUISwitch(UCLoginFaceType.USE_WIDGET);// 设置登录界面样式

			UCGameSDK.defaultSDK().initSDK(this, UCLogLevel.DEBUG, false, gpi,
					new UCCallbackListener<String>() {
						/**
						 * @param code
						 *            -100 初始化失败； 0 初始化成功
						 * */
						@Override
						public void callback(int code, String msg) {
							System.out.println("msg:"+msg);
							switch (code) {
							case -100: {
								System.out.println("初始化失败,不能进行后续操作");
							}
								break;
							case 0: {
								System.out.println("初始化成功,可以执行后续的登录充值操作");
								System.out.println("调用createFloatButton");
								createFloatButton();
							}
								break;
							}
						}
					});

		} catch (UCCallbackListenerNullException e1) {

		}

	}
	private void createFloatButton() {
		try {
			UCGameSDK.defaultSDK().createFloatButton(this,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {

						}
					});

			// Shows the button at position (100, 50); onConfigurationChanged repeats this exact
			// call so the button is shown again after a configuration change.
			UCGameSDK.defaultSDK().showFloatButton(this, 100, 50, true);

		} catch (UCCallbackListenerNullException e1) {
			System.out.println("SDK界面消息侦听器为空");
		} catch (UCFloatButtonCreateException e1) {
			System.out.println("创建悬浮按钮异常");
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			// 重新显示悬浮按钮
			UCGameSDK.defaultSDK().showFloatButton(this, 100, 50, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getLoginSignValidateMode(){
		// The same "dianyou" string is passed as the first argument to onSignValidateLoginCallback
		// after a successful verification.
		return "dianyou";
	}
	@Override
	public void IntentLoginActivity() {

		System.out.println("调用IntentLoginActivity");
		
			// Posting to the main looper makes the SDK login run on the UI thread, whatever thread
			// calls this hook.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					// 调用SDK方法
					UCGameSDK.defaultSDK().login(ASGame.this,new UCCallbackListener<String>() {
								@Override
								public void callback(int code, String msg) {
									if (code == 0) {
										// 登录成功,把sid和时间戳，游戏号在游戏服务器验证，并取得登录结果
										String sid=UCGameSDK.defaultSDK().getSid();
										// Seconds since the epoch, sent as the "id" parameter; for
										// example 12345678 ms becomes "12345".
										String timestampReq=String.valueOf((System.currentTimeMillis()/1000));
										
										// 上传参数
										final HashMap<String, String> params = new HashMap<String, String>();
										params.put("id", timestampReq);
										params.put("sid", sid);
										params.put("gameId", String.valueOf(gameId));

										// The blocking POST runs on its own thread, so the SDK
										// callback returns immediately.
										new Thread(new Runnable() {
											@Override
											public void run() {
												String res = Http.submitPostData("http://login.example:18823/verify_uc_user", params, "UTF-8");
												// A null or empty reply reports failure: all strings
												// empty and status 0.
												if (res == null || "".equals(res)) {
													onSignValidateLoginCallback("", "", "", "","",0);
												} else {

													// 返回格式：uid&timestamp&sign
													String[] resparams = res.split("&");
													// The reply must split into exactly three parts. For
													// example, "42&100&ab" gives uid 42, timestamp 100
													// and sign ab, reported with status 1. Any other
													// count fails with status 0; "42&100&" also fails,
													// because split drops the trailing empty part.
													if (resparams != null && resparams.length == 3) {
														String uid = resparams[0];
														String timestamp = resparams[1];
														String sign = resparams[2];
														onSignValidateLoginCallback("dianyou", uid, "", timestamp, sign,1);

													} else {
														onSignValidateLoginCallback("", "", "", "", "",0);
													}
												}
											}
										}).start();
										
									} else if (code == -10) {
										// 没有初始化
										initSDK();
									}

								}
							});

				} catch (Exception e) {
					e.printStackTrace();
				}

			
				
			}
		});
	}

	
	@Override
	public void androidAccountLoginStatusChanged(String regionkey,int accountid,String username,int playerid,String nickname,String servername,String serverurl){
		// Stores the player id as a decimal string. The nickname becomes Player_Name, and a later
		// "Player_Name" data key can overwrite it.
		ASGame.playerid = playerid+"";
		ASGame.servername = servername;
		Player_Name = nickname;
		System.out.println("androidAccountLoginStatusChanged");
	}
	@Override
	public void callAndriodDataCount(String key, String content) {
		System.out.println("callAndriodDataCount");
		System.out.println("key:"+key);
		System.out.println("content:"+content);
		// Each key is matched separately, by exact case-sensitive name, so one call updates at
		// most one field; unknown keys reach only the final completeness check.
		if ("Gold".equals(key)) {
			Gold = content;
		}
		if ("Player_Name".equals(key)) {
			Player_Name = content;
		}
		if ("Create_Time".equals(key)) {
			try {
				// Expects "Y-M-D|H:M". One-digit month, day, hour and minute get a leading zero (3
				// becomes 03), and seconds are fixed at "00". If any part is malformed, the parse
				// throws, the exception is swallowed and Create_Time keeps its previous value.
				String [] dates = content.split("\\|");
				String year = "";
				String month = "";
				String day = "";
				String hour = "";
				String minute = "";
				String second = "00";
				if(dates.length == 2){
					//处理日期
					String [] date = dates[0].split("-");
					if(date.length == 3){
						year = date[0];
						month =date[1];
						day = date[2];
						if(month.length() == 1){
							month = "0"+month;
						}
						if(day.length() == 1){
							day = "0"+day;
						}
					}
					
					//处理时间
					String [] time = dates[1].split(":");
					if(time.length == 2){
						hour = time[0];
						minute =time[1];
						if(hour.length() == 1){
							hour = "0"+hour;
						}
						if(minute.length() == 1){
							minute = "0"+minute;
						}
					}
				}
				String timeFormat = year+"-"+month+"-"+day+" "+hour+":"+minute+":"+second;
				
				System.out.println("timeFormat:"+timeFormat);
				
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// SimpleDateFormat parses in the device's default time zone, so the resulting Unix
				// seconds depend on that zone.
				Date date = simpleDateFormat.parse(timeFormat);
				long timeStampSecond = date.getTime()/1000;
				System.out.println("timeStampSecond:"+timeStampSecond);
				Create_Time = (timeStampSecond)+"";
				
			}catch (Exception e){
			}
			
			
		}
		if ("Player_Lv".equals(key)) {
			Player_Lv = content;
			
			// Whenever Player_Lv arrives and all four fields are set, this uploads, even after an
			// earlier upload; so every later level report submits again.
			if(!"".equals(Gold) && !"".equals(Player_Name) && !"".equals(Create_Time) &&!"".equals(Player_Lv)){
				isLoginUploadData = true;
				uploadData();
			}
		}
		
		
		// This covers the case where the last missing field is not Player_Lv; the flag keeps it to
		// one upload.
		if(!"".equals(Gold) && !"".equals(Player_Name) && !"".equals(Create_Time) &&!"".equals(Player_Lv) && !isLoginUploadData){
			isLoginUploadData = true;
			uploadData();
		}
	}

	@Override
	public void onAndroidUserTryLogout(){
		System.out.println("onAndroidUserTryLogout");
		try {
	
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			// If the SDK logout throws the null-listener exception, the superclass's logout
			// handling runs instead.
			super.onAndroidUserTryLogout();
		}
		
	}
	
	private void uploadData(){
		//uploadPlayerData
		try {
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", playerid);
			jsonExData.put("roleName", Player_Name);
			jsonExData.put("roleLevel", Player_Lv);
			jsonExData.put("zoneId", 1);
			jsonExData.put("zoneName", "№2 哈尔科夫");
			// Create_Time is only ever set to the numeric seconds string from
			// callAndriodDataCount, and uploadData runs only when it is non-empty, so Long.valueOf
			// receives a number.
			jsonExData.put("roleCTime", Long.valueOf(Create_Time));
			
			jsonExData.put("roleLevelMTime", -1);

			System.out.println("提交游戏数据：" + jsonExData.toString());
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
		} catch (Exception e) {
		}
		
	}
	
	/*
	 * 参数：accid(accountid) ，money (价格)默认单位都是(分)
	 */
	@Override
	public void IntentPayActivity(final String servername,final String serverurl,int accountid, String username,final String title, int money,int intention,String serial) {

		// 生成订单号
		String paramNoOrderId = accountid+"DydY"+servername+"DydY"+money+"DydY"+"DydY"+"no"+"DydY"+"132"+"DydY"+intention;//用DydY分割参数
		long timeStamp =  System.currentTimeMillis();
		// The order id is the lowercase hex MD5 of that string with the current milliseconds
		// appended, so two otherwise identical purchases get different ids.
		String orderId = md5(paramNoOrderId+timeStamp);
		String param =  paramNoOrderId+"DydY"+orderId;
		System.out.println("param:"+param);
		
		System.out.println("title:"+title);
		
		int propId = getPropIdByMoney(money);
		// Amounts not listed in getPropIdByMoney map to 0, and then nothing is sent to the SDK.
		if(propId==0){
			System.out.println("购买的道具有误");
		}else{
			
			/**
			 * 初始化PaymentInfo，设置相应信息
			 */
			final PaymentInfo pInfo = new PaymentInfo();
			// The custom info carries the full "DydY" string, order id included.
			pInfo.setCustomInfo(param);// 自定义信息，含订单号

			pInfo.setRoleId(playerid);

			
			pInfo.setRoleName(Player_Name);// 角色名
			pInfo.setGrade(Player_Lv+"");// 角色等级

			// 充值金额，单位：元
			pInfo.setAmount((float) money/100);

			

			try {
				UCGameSDK.defaultSDK().pay(getApplicationContext(), pInfo,
						new UCCallbackListener<OrderInfo>() {
							@Override
							public void callback(int statuscode, OrderInfo orderInfo) {

								// Only a status of 0 with a non-null order is inspected; any other
								// result is ignored.
								if (statuscode == 0 && null != orderInfo) {
									// 充值成功的订单号
									String orderId = orderInfo.getOrderId();

									// 获取充值金额
									float amount = orderInfo.getOrderAmount();

									// 获取充值渠道
									String payWay = orderInfo.getPayWay();

									// 获取充值渠道名称
									String payWayName = orderInfo.getPayWayName();
								}

							}

						});

			} catch (UCCallbackListenerNullException e1) {
				
			}

		}
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("调用onDestroy");
	  UCGameSDK.defaultSDK().destoryFloatButton(ASGame.this); //销毁悬浮按钮
	}
	
	@Override
	public void androidExitGame() {
		System.out.println("androidExitGame");
		// 运行于UI线程中
		new Handler(Looper.getMainLooper()).post(new Runnable() {
		@Override
		public void run() {
			// 调用SDK退出接口
			UCGameSDK.defaultSDK().exitSDK(ASGame.this,new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
							// Only -702 ends the game: finish() closes the activity and
							// System.exit(0) stops the process. -703 and every other code leave
							// the game running.
							if (-703 == statuscode) {
							} else if (-702 == statuscode) {
								// 游戏退出
								finish();
								System.exit(0);
							}

						}
						});
					}
				});
	}

	
	
	/**
	 * 根据金额获取道具ID
	 * @param money
	 * @return
	 */
	public int getPropIdByMoney(int money){
		// Maps the six fixed amounts in fen to product ids; any other amount, such as 601, returns
		// 0.
		int prodId = 0;
		
		if(money== 600){//6.00
			prodId = 384;
		}else if(money==6900){//69.00
			prodId = 385;
		}else if(money== 12900){//129.00
			prodId = 386;
		}else if(money== 32700){//327.00
			prodId = 387;
		}else if(money== 64800){//648.00
			prodId = 388;
		}else if(money== 4500){//45.00
			prodId = 389;
		}
		
		return prodId;
	}
   /**
    * md5加密函数
    * @param content
    * @return
    */
	public  String md5(String content){
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Hashes the bytes of content in the platform's default charset.
		return convertFromByteToHexString(md5.digest(content.getBytes()));
	}
	
	public static String convertFromByteToHexString(byte [] bytes){
		String result = "";
		
		for ( int i = 0; i < bytes.length; i++ ){
			// Masking with 0xff turns negative bytes into 0 to 255, and one-digit results get a
			// leading zero (0x0a becomes "0a"), so a 16-byte MD5 gives 32 characters.
			String tmp = Integer.toHexString(bytes[i]&0xff);
			
			if(tmp.length() == 1){
				result+="0";
				result+= tmp;
			}else{ 
				result+=tmp;
			}
		}
        
		return result;
	}
}
