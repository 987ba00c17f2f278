/*
 * Hosts the Unity player and connects it to the Brasaria SDK. onCreate calls Brasaria_Init with
 * the game version and a listener whose exit callback finishes the activity. Each later lifecycle
 * method logs its name and hands the event to the same entry object. onDestroy ends the whole
 * process once the SDK has been told. The constructor publishes each new instance through a static
 * field.
 */
package com.jaldania.op;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.tools.android.logs.Logs;

/**
 * Unity host activity that forwards lifecycle events, activity results and configuration changes
 * to the Brasaria_Entry singleton, each after the matching super call.
 */
public class MainActivity extends UnityPlayerActivity {
	
	
	/**
	 * Assigned in the constructor, so it refers to the most recently constructed instance. Nothing
	 * in this class clears it.
	 */
	public static MainActivity currentActivity;
	
	public MainActivity() {
        currentActivity = this;
    }

	/**
	 * 游戏当前版本
	 */
	private static final String gameVer = "1.0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Of these callbacks only Brasaria_ExitGame does anything; the others are empty.
		Brasaria_Entry.getInstance(this).Brasaria_Init("2", gameVer, "", new Brasaria_CallBackListener() {
			
			@Override
			public void Brasaria_SwitchingAccount(boolean Success, String tokenId, String userInfo) {
			}
			
			@Override
			public void Brasaria_LogoutSuccess() {
			}
			
			@Override
			public void Brasaria_LogoutFail(int code) {
			}
			
			@Override
			public void Brasaria_LoginSuccess(String tokenId, String data) {
			}
			
			@Override
			public void Brasaria_LoginFail(int code) {
			}
			
			@Override
			public void Brasaria_InitSuccess() {
			}
			
			@Override
			public void Brasaria_InitFail(int code) {
			}
			
			@Override
			public void Brasaria_ExitGame() {
				// Finishing leads to onDestroy, which notifies the SDK and then kills the process,
				// so an exit request from the SDK ends the app.
				MainActivity.this.finish();
			}
		});
	}
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		Logs.i("info", "onPause");
		Brasaria_Entry.getInstance(this).Brasaria_onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Logs.i("info", "onRestart");
		Brasaria_Entry.getInstance(this).Brasaria_onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Logs.i("info", "onResume");
		Brasaria_Entry.getInstance(this).Brasaria_onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Logs.i("info", "onStart");
		Brasaria_Entry.getInstance(this).Brasaria_onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Logs.i("info", "onStop");
		Brasaria_Entry.getInstance(this).Brasaria_onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logs.i("info", "onDestroy");
		Brasaria_Entry.getInstance(this).Brasaria_onDestroy();
		// Killing the process's own pid ends it immediately, including Unity and any other
		// activity in it. This call must stay after Brasaria_onDestroy, or the SDK would never
		// receive the destroy event.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logs.i("info", "onActivityResult");
		// All three arguments are passed through unchanged, so the SDK receives every activity
		// result, not only results for requests it started itself.
		Brasaria_Entry.getInstance(this).Brasaria_onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logs.i("info", "onConfigurationChanged");
		// The super call runs first, so the activity has already applied newConfig before the SDK
		// sees it.
		Brasaria_Entry.getInstance(this).Brasaria_onConfigurationChanged(newConfig);
	}
}
