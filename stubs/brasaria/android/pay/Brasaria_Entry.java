// Stand-in for the Brasaria SDK's entry (its billing, sign-in and game servers are not rebuilt):
// the SDK as it runs with none of its servers and no channel billing. Entitlements are refused.
package brasaria.android.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import brasaria.android.activitynotice.Brasaria_ActivityNotice;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_GiftExchangeCallBack;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.channels.Info.Brasaria_Channels_Info;
import brasaria.android.ranklist.Brasaria_RankList_ActivityCallBack;
import brasaria.android.ranklist.Brasaria_RankList_CallBack;
import brasaria.android.ranklist.Brasaria_RankList_ScoreCallBack;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Entry {

	private static final String TAG = "Brasaria";
	/** Answered when a server or the channel's billing would be needed. */
	private static final int NO_SERVER = -1;

	private static Brasaria_Entry instance;

	/** No channel billing is here: unpaid. */
	private static boolean paid = false;

	private Brasaria_CallBackListener listener;

	public static Brasaria_Entry getInstance(Activity activity) {
		if (instance == null) {
			instance = new Brasaria_Entry();
		}
		return instance;
	}

	public void Brasaria_Init(String type, String gameVer, String extend, Brasaria_CallBackListener listener) {
		this.listener = listener;
		Logs.i(TAG, "Brasaria_Init, gameVer = " + gameVer);
		listener.Brasaria_InitSuccess();
	}

	public void Brasaria_onStart() {
		Logs.i(TAG, "Brasaria_onStart");
	}

	public void Brasaria_onRestart() {
		Logs.i(TAG, "Brasaria_onRestart");
	}

	public void Brasaria_onResume() {
		Logs.i(TAG, "Brasaria_onResume");
	}

	public void Brasaria_onPause() {
		Logs.i(TAG, "Brasaria_onPause");
	}

	public void Brasaria_onStop() {
		Logs.i(TAG, "Brasaria_onStop");
	}

	public void Brasaria_onDestroy() {
		Logs.i(TAG, "Brasaria_onDestroy");
	}

	public void Brasaria_onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.i(TAG, "Brasaria_onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
	}

	public void Brasaria_onConfigurationChanged(Configuration newConfig) {
		Logs.i(TAG, "Brasaria_onConfigurationChanged, orientation = " + newConfig.orientation);
	}

	public void SetLogs(boolean logs) {
		Logs.enabled = logs;
	}

	public void Brasaria_ExitGame(boolean confirm) {
		listener.Brasaria_ExitGame();
	}

	public void Brasaria_RankListAnyCompaign(Brasaria_RankList_CallBack callBack) {
		callBack.Brasaria_Withoutcampaign(NO_SERVER);
	}

	public void Brasaria_OpenRankList() {
		Logs.i(TAG, "Brasaria_OpenRankList: would open the rank list screen");
	}

	public void Brasaria_RandListScore(int score, int type, Brasaria_RankList_ScoreCallBack callBack) {
		Logs.i(TAG, "Brasaria_RandListScore, score = " + score + ", type = " + type);
		callBack.Brasaria_ScoreSuccess();
	}

	public void Brasaria_OpenRankListActivity(Brasaria_RankList_ActivityCallBack callBack) {
		callBack.Brasaria_ActivityFail(NO_SERVER);
	}

	public void Brasaria_ActivityNoticeisNotice(Brasaria_ActivityNotice.ActivityNoticeListener listener) {
		listener.Brasaria_NoNewNotice();
	}

	public void Brasaria_OpenActivityNoticeWebView() {
		Logs.i(TAG, "Brasaria_OpenActivityNoticeWebView: would open the activity notice page");
	}

	public void Brasaria_GiftExchange(String giftCode, String roleId, String extendParams, Brasaria_GiftExchangeCallBack callBack) {
		callBack.Brasaria_Fail(NO_SERVER);
	}

	public boolean Brasaria_EnableMusic() {
		return Boolean.parseBoolean(System.getProperty("brasaria.music", "true"));
	}

	public void Brasaria_Pay_Console(String propId, String chargeCash, String currencyType, String propName,
			String propCount, String propDes, String extendParams, Brasaria_PaymentCallBack callBack) {
		Brasaria_Channels_Info channel = new Brasaria_Channels_Info();
		Logs.i(TAG, "Brasaria_Pay_Console, propId = " + propId + ", " + chargeCash + " " + currencyType + " through "
				+ channel.getPackageName() + "." + channel.getClassName() + " " + channel.getChannelsVer());
		if (paid) {
			callBack.Brasaria_PaymentSuccess(0, "", propId);
		} else {
			callBack.Brasaria_PaymentFail(NO_SERVER, "", propId);
		}
	}

	public String getOpId() {
		return System.getProperty("brasaria.opId", "0");
	}

	public String Brasaria_GetEnableInterface() {
		return System.getProperty("brasaria.interfaces", "{\"UserCenter\":\"Enabled\"}");
	}

	public void Brasaria_GoCenter() {
		Logs.i(TAG, "Brasaria_GoCenter: would open the game center");
	}
}
