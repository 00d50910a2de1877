package com.dalvedex.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches ASGame as Android launches its launcher activity, then asks for the login as the
 * native game does once it is up, and waits for the login's result. The README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws InterruptedException {
		ShadowLog.stream = System.out;
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ASGame game = Robolectric.buildActivity(ASGame.class, launcher).setup().get();
		game.IntentLoginActivity();
		for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Cocos2dxActivity").isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
	}
}
