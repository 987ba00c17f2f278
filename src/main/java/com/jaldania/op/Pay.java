/*
 * Wraps Brasaria SDK features in instance methods. Each method takes an Activity, gets the
 * Brasaria_Entry singleton for it, and delegates. The class holds no state apart from two result
 * constants. onPay turns the three payment callbacks into "0" or "1" for a fixed Unity receiver.
 * hasMoreGames reads one flag from the SDK's enabled-interface JSON.
 */
package com.jaldania.op;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.activitynotice.Brasaria_ActivityNotice;
import brasaria.android.callback.Brasaria_GiftExchangeCallBack;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.ranklist.Brasaria_RankList_ActivityCallBack;
import brasaria.android.ranklist.Brasaria_RankList_CallBack;
import brasaria.android.ranklist.Brasaria_RankList_ScoreCallBack;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;

/**
 * Bridge for the Brasaria SDK. Only payment results go back to Unity; the other results are shown
 * as toasts.
 */
public class Pay {

	/**
	 * Codes sent to Unity: SUCCESS for both order success and payment success, FAIL only for
	 * payment failure.
	 */
	private static final String SUCCESS = "0";
	private static final String FAIL = "1";
	
	private void sendToUnity(String result) {
		// UnitySendMessage finds the receiver by name, so "JaldaniaPayObserver" and "OnPayFinish"
		// must match the Unity scene object and method exactly.
		UnityPlayer.UnitySendMessage("JaldaniaPayObserver", "OnPayFinish",
				result);
	}
	
	/**
	 * 
	 * 功　　能： 是否开启log
	 * parem logs: true 开启,  false不开
	 */
	public void setLogs(Activity activity , boolean logs)
	{
	 	Brasaria_Entry.getInstance(activity).SetLogs(logs);
	}
	
	/**
	 * 游戏退出
	 */
	public void onExit(Activity activity){
		// If the SDK then invokes the Brasaria_ExitGame listener registered in
		// MainActivity.onCreate, that activity finishes and its onDestroy kills the process.
		Brasaria_Entry.getInstance(activity).Brasaria_ExitGame(true);
	}
	
	/**
	 * 查询是否有活动
	 */
	public void onRankListAnyCompaign(Activity activity){
		Brasaria_Entry.getInstance(activity).Brasaria_RankListAnyCompaign(new Brasaria_RankList_CallBack() {
			
			@Override
			public void Brasaria_WithCampaign(JSONObject JsonObj) // 有活动
			{
				Brasaria_Toast.makeText(activity, "有活动，活动 ："+JsonObj.toString(), Toast.LENGTH_SHORT);
			}
			
			@Override
			public void Brasaria_Withoutcampaign(int error) { // 无活动  
				Brasaria_Toast.makeText(activity, "查询失败或无活动，code == "+error, Toast.LENGTH_SHORT);
			}
		});
	}
	
	/**
	 * 打开排行榜
	 */
	public void openRankList(Activity activity){
		Brasaria_Entry.getInstance(activity).Brasaria_OpenRankList();	
	}
		
	/**
	 * 排行榜提交积分
	 */
	public void onSendScore(Activity activity, int score , int type){
		// score and type are passed through unchanged. The outcome is only shown as a toast and is
		// not returned to the caller.
		Brasaria_Entry.getInstance(activity).Brasaria_RandListScore(score, type, new Brasaria_RankList_ScoreCallBack() {
			
			@Override
			public void Brasaria_ScoreSuccess() { // 排行榜 - 积分操作成功 
				Brasaria_Toast.makeText(activity, "积分操作成功", Toast.LENGTH_SHORT);
			}
			
			@Override
			public void Brasaria_ScoreFail(int error) { // 排行榜 - 积分操作失败
				Brasaria_Toast.makeText(activity, "积分操作失败，code == "+error, Toast.LENGTH_SHORT);
			}
		});
	}
		
	/**
	 * 
	 * 功　　能： 打开活动推广的Activity
	 */
	
	public void openRankListActivity(Activity activity){
		Brasaria_Entry.getInstance(activity).Brasaria_OpenRankListActivity(new Brasaria_RankList_ActivityCallBack() {
			
			@Override
			public void Brasaria_ActivitySuccess(JSONObject JsonObj) {
				Brasaria_Toast.makeText(activity, "开始查看活动", Toast.LENGTH_SHORT);
			}
			
			@Override
			public void Brasaria_ActivityFail(int error) {
				Brasaria_Toast.makeText(activity, "打开活动页面失败, code == "+error, Toast.LENGTH_SHORT);
			}
		});
	}

	/**
	 * 
	 * 功　　能： 检测游戏是否有新活动通知
	 */
	public void onActivityNotify(Activity activity){
		Brasaria_Entry.getInstance(activity).Brasaria_ActivityNoticeisNotice(new Brasaria_ActivityNotice.ActivityNoticeListener() {
			
			@Override
			public void Brasaria_NoNewNotice() {
				Toast.makeText(activity, "当前没有新活动", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void Brasaria_ExistNewNotice() {
				Toast.makeText(activity, "当前有新活动", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 
	 * 功　　能： 此方法将弹出游戏活动公告WebView页面
	 */
	public void onOpenActivityNoticeWebView(Activity activity){
		Brasaria_Entry.getInstance(activity).Brasaria_OpenActivityNoticeWebView();
	}

	/**
	 * 礼包码兑换
	 */
	public void onGiftExchange(Activity activity, String giftCode){
		// The gift code goes with an empty second argument and the fixed extra parameter "自定义参数".
		// The results appear only as toasts.
		Brasaria_Entry.getInstance(activity).Brasaria_GiftExchange(giftCode, "", "自定义参数", new Brasaria_GiftExchangeCallBack() {
			
			@Override
			public void Brasaria_Success(String packageId,String extendParams) {
				Toast.makeText(activity, "礼包码验证成功, packageId == "+packageId+", extendParams == "+extendParams, Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void Brasaria_Fail(int error) {
				Toast.makeText(activity, "礼包码验证失败, code == "+error, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 获取背景音乐状态   
	 * @return		true	音乐打开    false	音乐关闭
	 */
	public boolean isEnableMusic(Activity activity){
		return Brasaria_Entry.getInstance(activity).Brasaria_EnableMusic();
	}
	
	/**
	 * 游戏支付
	 */
	public void onPay(Activity activity, String propId, String chargeCash, String currencyType, String propName, String propCount, String propDes, String ExtendParams){
		// All values stay strings and go through unchanged. The amount and count are not parsed or
		// validated here.
		Brasaria_Entry.getInstance(activity).Brasaria_Pay_Console(propId, chargeCash,currencyType, propName, propCount, propDes, ExtendParams, new Brasaria_PaymentCallBack() {
			
			@Override
			public void Brasaria_PaymentSuccess(int code,String ssid,String pbid) {
				Logs.i("info","Brasaria_PaymentSuccess, code = "+code+" ,ssid = "+ssid+" ,pbid = "+pbid);
				sendToUnity(SUCCESS);
			}
			
			@Override
			public void Brasaria_PaymentFail(int code,String ssid,String pbid) {
				Logs.i("info","Brasaria_PaymentFail, code = "+code+" ,ssid = "+ssid+" ,pbid = "+pbid);
				// The SDK code, ssid and pbid are only logged. Unity receives just "1", with no
				// way to tell why the payment failed.
				sendToUnity(FAIL);
			}
			
			@Override
			public void Brasaria_OrderSuccess(int code,String ssid,String pbid) {
				Logs.i("info","Brasaria_OrderSuccess, code = "+code+" ,ssid = "+ssid+" ,pbid = "+pbid);
				// An order success reports the same "0" as a payment success, so Unity cannot tell
				// the two apart.
				sendToUnity(SUCCESS);
			}
		});
	}
	
	/**
	 * 获取OPID
	 */
	public String getOpId(Activity activity){
		return Brasaria_Entry.getInstance(activity).getOpId();
	}
	
	/**
	 * 是否显示“更多游戏”按钮
	 */
	public boolean hasMoreGames(Activity activity){
		// The result stays false unless every step below succeeds, so any parse problem hides the
		// button.
		boolean hasMoreGames = false;
		String interfaces = Brasaria_Entry.getInstance(activity).Brasaria_GetEnableInterface(); 
		Logs.i("info", "enable == "+interfaces);
		JSONObject json;
		try {
			json = new JSONObject(interfaces);
			// getString throws JSONException when UserCenter is missing. That lands in the catch
			// and leaves the result false.
			String cangocenter = json.getString("UserCenter"); 
			// The comparison is exact and case-sensitive. For example, {"UserCenter":"Enabled"}
			// gives true, while "enabled" or "Disabled" gives false.
			if (cangocenter.equals("Enabled")) {
				hasMoreGames = true;
				Logs.i("info", "cangocenter = true，要显示更多游戏按钮，反之\t\t\t\t隐藏按钮");
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return hasMoreGames;
	}
	
	
	/**
	 * 打开“更多游戏”
	 */
	public void viewMoreGames(Activity activity){
		// Does not check hasMoreGames itself; callers decide whether to offer this entry point.
		Brasaria_Entry.getInstance(activity).Brasaria_GoCenter(); 
	}
}
