package com.appsflyer.widget;

import CalviFen.DorviMex_2;
import CalviFen.alteNex_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import bxXbleh_lesaint.StringDecoder;

import torveNia.priveLin_2;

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
		if(!DorviMex_2.norneRel(context)){
			return;
		}
		try{
			boolean connected = alteNex_2.dradeVik(context);
			Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + connected);
			if(connected){
				try{
					priveLin_2.zSx97K4_lesaint();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			BelviRen.DorviMex_2.wfwVgZy_lesaint().onNetworkChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
