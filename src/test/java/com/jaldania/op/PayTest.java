/*
 * Tests that Pay, called with a MainActivity built by Robolectric, drives the Brasaria entry and
 * turns its answers into Android log lines under the tags "Brasaria" and "Unity" or into toasts.
 * Each test reads those logs through ShadowLog and the toasts through ShadowToast. Brasaria_Entry
 * keeps its instance, its paid flag and its log switch in static fields, and reads some settings
 * from JVM-wide system properties, so any of these that a test changes is reset after it.
 */
package com.jaldania.op;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import brasaria.android.pay.Brasaria_Entry;

/**
 * The jobs as the game runs them: MainActivity launched, then Pay called with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private final Pay pay = new Pay();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MainActivity.class);
		// The controller's activity exists before setup() runs onCreate, so the logs are switched
		// on early; Logs drops every message while off, which is its state at start, and the
		// Brasaria_Init line checked in the first test would then be lost.
		pay.setLogs(controller.get(), true);
		activity = controller.setup().get();
	}

	@After
	public void clear() throws Exception {
		// The paid flag and the system properties outlive a test, so without this reset a paid
		// purchase or a disabled interface would change what later tests see.
		setPaid(false);
		System.clearProperty("brasaria.music");
		System.clearProperty("brasaria.opId");
		System.clearProperty("brasaria.interfaces");
	}

	/** Billing is refused here; only a test sets the SDK's stand-in to paid. */
	private static void setPaid(boolean paid) throws Exception {
		// The field is private and static, hence setAccessible and a null target.
		Field field = Brasaria_Entry.class.getDeclaredField("paid");
		field.setAccessible(true);
		field.set(null, paid);
	}

	private static boolean logged(String tag, String text) {
		// Substring match, so a step name also matches a longer line such as
		// "Brasaria_onActivityResult, requestCode = 7, resultCode = -1".
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void launchInitsTheSdkAndExitFinishesTheActivity() {
		assertTrue(logged("Brasaria", "Brasaria_Init, gameVer = 1.0"));
		assertFalse(activity.isFinishing());
		pay.onExit(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		// Together with setup() in launch, these steps cover every lifecycle callback in the list
		// below; -1 is Activity.RESULT_OK.
		controller.pause().stop().restart().resume();
		activity.onActivityResult(7, -1, new Intent());
		controller.configurationChange();
		controller.pause().stop().destroy();
		for (String step : new String[] { "onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
				"onActivityResult, requestCode = 7", "onConfigurationChanged" }) {
			assertTrue(step, logged("Brasaria", "Brasaria_" + step));
		}
	}

	@Test
	public void setLogsSilencesAndRestoresTheSdkLogs() {
		pay.setLogs(activity, false);
		pay.openRankList(activity);
		assertFalse(logged("Brasaria", "Brasaria_OpenRankList"));
		pay.setLogs(activity, true);
		pay.openRankList(activity);
		assertTrue(logged("Brasaria", "Brasaria_OpenRankList"));
	}

	@Test
	public void payTellsUnityTheResultThroughTheChannel() throws Exception {
		// Unpaid, Brasaria_Pay_Console answers Brasaria_PaymentFail with code -1, which must reach
		// Unity as OnPayFinish(1); once paid it answers success with code 0, giving
		// OnPayFinish(0).
		pay.onPay(activity, "1001", "6", "CNY", "Gold", "10", "100 gold", "ext");
		assertTrue(logged("Unity", "JaldaniaPayObserver.OnPayFinish(1)"));
		// The channel's package, class and version are logged by Brasaria_Pay_Console itself.
		assertTrue(logged("Brasaria", "brasaria.android.channels.Egame.console.Brasaria_Egame_Charging 10092.007"));
		setPaid(true);
		pay.onPay(activity, "1001", "6", "CNY", "Gold", "10", "100 gold", "ext");
		assertTrue(logged("Unity", "JaldaniaPayObserver.OnPayFinish(0)"));
	}

	@Test
	public void moreGamesFollowTheEnabledInterfaces() {
		// With no property the interfaces default to {"UserCenter":"Enabled"}; "Disabled" and text
		// that is not JSON must both give false.
		assertTrue(pay.hasMoreGames(activity));
		System.setProperty("brasaria.interfaces", "{\"UserCenter\":\"Disabled\"}");
		assertFalse(pay.hasMoreGames(activity));
		System.setProperty("brasaria.interfaces", "not json");
		assertFalse(pay.hasMoreGames(activity));
		// Opening the center does not depend on the interfaces setting.
		pay.viewMoreGames(activity);
		assertTrue(logged("Brasaria", "Brasaria_GoCenter"));
	}

	@Test
	public void serverAnswersShowAsToasts() {
		// Every server call here is answered with code -1 except the score, which always succeeds,
		// and the notice check, which reports no new notice; the toast texts carry that code.
		pay.onRankListAnyCompaign(activity);
		assertEquals("查询失败或无活动，code == -1", ShadowToast.getTextOfLatestToast());
		pay.onSendScore(activity, 120, 1);
		assertEquals("积分操作成功", ShadowToast.getTextOfLatestToast());
		pay.openRankListActivity(activity);
		assertEquals("打开活动页面失败, code == -1", ShadowToast.getTextOfLatestToast());
		pay.onActivityNotify(activity);
		assertEquals("当前没有新活动", ShadowToast.getTextOfLatestToast());
		pay.onGiftExchange(activity, "GIFT-42");
		assertEquals("礼包码验证失败, code == -1", ShadowToast.getTextOfLatestToast());
		pay.onOpenActivityNoticeWebView(activity);
		assertTrue(logged("Brasaria", "Brasaria_OpenActivityNoticeWebView"));
	}

	@Test
	public void musicAndOpIdComeFromTheSdkSettings() {
		// Music defaults to "true" and the op id to "0" when the properties are unset.
		assertTrue(pay.isEnableMusic(activity));
		System.setProperty("brasaria.music", "false");
		System.setProperty("brasaria.opId", "88");
		assertFalse(pay.isEnableMusic(activity));
		assertEquals("88", pay.getOpId(activity));
	}
}
