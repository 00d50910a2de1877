/*
 * Drives the ASGame activity under Robolectric and checks its behaviour by the log lines that
 * UCGameSDK and Cocos2dxActivity write, with their arguments, for each call they get. Each test
 * starts from a freshly set-up launcher activity. Login tests run LoginServer on the port named by
 * the http.proxyPort system property and poll for the asynchronous result by idling the main
 * looper. Some tests first reset ASGame's static fields or change process-wide settings such as
 * the default time zone, the proxy port and the security manager.
 */
package com.dalvedex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.security.Permission;
import java.util.TimeZone;

import loginserver.LoginServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ASGameTest {

	private ActivityController<ASGame> controller;
	private ASGame game;

	/**
	 * setup() takes the activity through create, start and resume to visible, so each test sees it
	 * after its startup calls into the SDK.
	 */
	@Before
	public void launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		controller = Robolectric.buildActivity(ASGame.class, launcher).setup();
		game = controller.get();
	}

	/**
	 * Checks only the lines logged so far and does not wait, so it suits calls that log before
	 * returning.
	 */
	private static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	/**
	 * Polls up to 100 times, 100 ms apart (about 10 s), running pending main-looper tasks between
	 * checks so that results posted back to the UI thread get logged; returns the first matching
	 * line or fails the test.
	 */
	private static String waitFor(String text) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
				if (log.msg.contains(text)) {
					return log.msg;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		throw new AssertionError("not logged: " + text);
	}

	@Test
	public void startInitialisesTheSdkAndShowsTheFloatButton() {
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(logged("initSDK gameId=662636 cpId=34375 serverId=0"));
		assertTrue(logged("orientation=LANDSCAPE loginUI=USE_WIDGET"));
		assertTrue(logged("createFloatButton created"));
		assertTrue(logged("showFloatButton x=100 y=50 visible=true"));
	}

	@Test
	public void loginIsCheckedByTheLoginServer() throws Exception {
		// Integer.parseInt throws if the property is absent, so the test JVM must define it; the
		// client's POST goes through this port, where LoginServer must listen.
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		HttpServer server = LoginServer.start(port);
		try {
			game.IntentLoginActivity();
			String line = waitFor("onSignValidateLoginCallback");
			// A successful check carries an empty token, a 32-digit hex sign and result 1.
			assertTrue(line, line.matches(
					"onSignValidateLoginCallback mode=dianyou uid=\\d+ token= timestamp=\\d+ sign=[0-9a-f]{32} result=1"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void loginFailsWithNoServer() throws Exception {
		String port = System.getProperty("http.proxyPort");
		// Port 0 makes the OS pick a free port; the socket closes at once, so nothing listens
		// there and the login request cannot connect.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
		}
		try {
			game.IntentLoginActivity();
			// A failed check reports every field empty and result 0.
			assertEquals("onSignValidateLoginCallback mode= uid= token= timestamp= sign= result=0",
					waitFor("onSignValidateLoginCallback"));
		} finally {
			// Restores the earlier port so that later tests reach LoginServer again.
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void signInModeIsDianyou() {
		assertEquals("dianyou", game.getLoginSignValidateMode());
	}

	@Test
	public void roleDataGoesToTheSdk() {
		// Fixed to UTC so the create time gives a stable epoch: "2016-3-5|9:7" read as 2016-03-05
		// 09:07 UTC is 1457136000 + 32820 = 1457168820 seconds.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		// These fields are static and outlive a test, so they are cleared first; values left by
		// earlier tests would otherwise count.
		ASGame.Gold = ASGame.Player_Name = ASGame.Create_Time = ASGame.Player_Lv = "";
		game.androidAccountLoginStatusChanged("r1", 7, "user", 4242, "nick", "S2", "http://s2");
		game.callAndriodDataCount("Gold", "100");
		game.callAndriodDataCount("Player_Name", "hero");
		game.callAndriodDataCount("Create_Time", "2016-3-5|9:7");
		game.callAndriodDataCount("Player_Lv", "12");
		assertTrue(logged("submitExtendData type=loginGameRole data="));
		// roleId comes from the playerid 4242 given at login; roleName and roleLevel come from the
		// data calls.
		assertTrue(logged("\"roleId\":\"4242\",\"roleName\":\"hero\",\"roleLevel\":\"12\",\"zoneId\":1"));
		assertTrue(logged("\"roleCTime\":1457168820,\"roleLevelMTime\":-1"));
	}

	@Test
	public void roleDataWithABadCreateTimeUploadsNothing() {
		ASGame.Gold = ASGame.Player_Name = ASGame.Create_Time = ASGame.Player_Lv = "";
		game.callAndriodDataCount("Gold", "100");
		game.callAndriodDataCount("Player_Name", "hero");
		game.callAndriodDataCount("Create_Time", "yesterday");
		game.callAndriodDataCount("Player_Lv", "12");
		// An unparseable create time must stop the upload entirely instead of sending a wrong
		// roleCTime.
		assertFalse(logged("submitExtendData"));
	}

	@Test
	public void payHandsTheOrderToTheSdk() {
		// Set directly because the pay path reads the role from these static fields.
		ASGame.playerid = "4242";
		ASGame.Player_Name = "hero";
		ASGame.Player_Lv = "12";
		game.IntentPayActivity("S2", "http://s2", 7, "user", "60 gems", 600, 1, "serial");
		// The money of 600 reaches the SDK as amount 6.0 but appears raw in customInfo, whose
		// fields are joined by DydY and end in a 32-digit hex digest.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.matches(
				"pay customInfo=7DydYS2DydY600DydYDydYnoDydY132DydY1DydY[0-9a-f]{32} roleId=4242 roleName=hero grade=12 amount=6.0")));
	}

	@Test
	public void payWithNoPropPaysNothing() {
		// A title of "?" must lead to no pay call at all.
		game.IntentPayActivity("S2", "http://s2", 7, "user", "?", 700, 1, "serial");
		assertFalse(logged("pay "));
	}

	@Test
	public void logoutEndsTheServerConnection() {
		// Both the SDK's logout and the native tryLogoutServerConnection must be logged.
		game.onAndroidUserTryLogout();
		assertTrue(logged("logout"));
		assertTrue(logged("tryLogoutServerConnection"));
	}

	@Test
	public void rotationShowsTheFloatButtonAgain() {
		// Clears the log so the check sees only a showFloatButton caused by this configuration
		// change, not the one from startup.
		ShadowLog.clear();
		game.onConfigurationChanged(new Configuration(game.getResources().getConfiguration()));
		assertTrue(logged("showFloatButton x=100 y=50 visible=true"));
	}

	@Test
	public void destroyDestroysTheFloatButton() {
		// Runs the rest of the lifecycle down to onDestroy.
		controller.pause().stop().destroy();
		assertTrue(logged("destoryFloatButton destroyed"));
	}

	@Test
	public void exitFinishesAndExitsWithZero() {
		// The replacement manager allows every permission but traps System.exit so the test JVM
		// survives; the earlier manager is restored in finally.
		SecurityManager previous = System.getSecurityManager();
		// Stays -1 unless exit is called, so the last assertion also proves that exit happened.
		int[] status = {-1};
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit trapped");
			}
		});
		try {
			game.androidExitGame();
			// Runs the posted tasks, where exit may be reached; the SecurityException thrown by
			// checkExit is swallowed by the catch below.
			shadowOf(Looper.getMainLooper()).idle();
		} catch (SecurityException trapped) {
		} finally {
			System.setSecurityManager(previous);
		}
		assertTrue(game.isFinishing());
		assertEquals(0, status[0]);
	}
}
