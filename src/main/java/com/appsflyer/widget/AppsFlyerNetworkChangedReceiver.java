package com.appsflyer.widget;

import CalviFen.AppUtils;
import CalviFen.DeviceInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import bxXbleh_lesaint.StringDecoder;

import torveNia.EventReporter;

/**
 * 
* @Description: 网络发生改变时的广播接收器
*
 */
public class AppsFlyerNetworkChangedReceiver extends BroadcastReceiver{
	private static String TAG =  StringDecoder.decode(new byte[]{}, "");
	
	public AppsFlyerNetworkChangedReceiver(Context context){
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(new byte[]{}, ""));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(this, filter);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(!AppUtils.isMainProcess(context)){
			return;
		}
		try{
			boolean connected = DeviceInfo.isNetworkConnected(context);
			Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + connected);
			if(connected){
				try{
					EventReporter.onNetworkConnected();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			BelviRen.SdkFacade.getInstance().onNetworkChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
