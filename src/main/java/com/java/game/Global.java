package com.java.game;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Global {
    static String copuStr = "";
    static String toastStr = "";
    static String myAID = "";
    static String IDFA = "";
    static String AppflyerData;

    public static Context getActivity(){
        return com.appsflyer.plugin.cocos.v242.AppActivity.getContext();
    }

    public static void UmengOnEvent(String event_id,String label){

    }

    static String getADFrom(int type){
        String tag = "";
        switch (type) {
            case 1:
            {
                tag = "";
            break;
            }
            case 2:
            {
                tag = "";
                break;
            }
            case 5:
            {
                tag = "";
                break;
            }
            case 6:
            {
                tag = "";
                break;
            }
            case 10:
            {
                tag = "";
                break;
            }
            case 11:
            {
                tag = "";
                break;
            }
            case 12:
            {
                tag =  "";
                break;
            }
            case 15:
            {
                tag = "";
            }
        }
        return tag;
    }

    public static String getVerInfo(){
        Map info = new HashMap();
        info.put("","2.0.1");
        info.put("",201);
        JSONObject json = new JSONObject(info);
        return json.toString();
    }
    public static String getSystemInfo(){
        Map info = new HashMap();
        String systemVer = SystemInfo.SystemVersion();
        int systemSdk = SystemInfo.SystemSDK();
        String lang = SystemInfo.SystemLanguge(getActivity());
        String from = SystemInfo.SystemFrom();
        String model = SystemInfo.SystemModel();
        String net = SystemInfo.getNetWorkStates(getActivity());
        String resolution = SystemInfo.getScreenInfo(getActivity());
        int root = SystemInfo.isRoot();
        String timezone = SystemInfo.SystemTimeZone();
        String id = SystemInfo.getIMSI(getActivity());
        String net_config = SystemInfo.NetConfig();
        String aid = SystemInfo.AndtioID();
        String uid = SystemInfo.UID();
        info.put("",systemSdk);
        info.put("",systemVer);
        info.put("lang",lang);
        info.put("",from);
        info.put("model",model);
        info.put("network",net);
        info.put("resolution",resolution);
        info.put("root",root);
        info.put("",timezone);
        info.put("imsi",id);
        info.put("network_config",net_config);
        info.put("",aid);
        info.put("uid",uid);
        info.put("","2.0.1");
        info.put("",201);
        info.put("pg_hash",sHA1());
        info.put("idfa",IDFA);
        info.put("isLog",Config.IS_LOG);
        // 标记调用
        info.put("cheack", true);
        JSONObject json = new JSONObject(info);
        return json.toString();
    }

    public static String  sHA1(){
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
            }
            String res = hexString.toString();
            Logs.d("",res);
            return  res;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getHex(){
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            StringBuffer sb = new StringBuffer();
            for (byte b:cert){
                int res = b & 0xFF;
                if (res < 0x10){
                    sb.append('0');
                }
                sb.append(Integer.toHexString(res));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    static String getTestDeviceInfo(Context context){
        return "";
    }

    static void showToast(String msg){

    }

    static void copy(String msg){
        copuStr = msg;
        new Thread(){
            @Override
            public void run() {
                Looper.prepare();
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", copuStr);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
    }

    static void openShare(String msg){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        Intent chooserIntent = Intent.createChooser(intent, "");
        getActivity().startActivity(chooserIntent);
    }

    static void paste(){
        new Thread(){
            @Override
            public void run() {
                Looper.prepare();
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (!cmb.hasPrimaryClip()) {
                    return;
                }
                ClipData cdText = cmb.getPrimaryClip();
                ClipDescription cd = cmb.getPrimaryClipDescription();
                String tips = cd.getLabel() == null ? "" : cd.getLabel().toString();
                ClipData.Item item = cdText.getItemAt(0);
                String text = item.coerceToText(getActivity()).toString();
                showToast(text);
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
    }

    static void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAvilible(){
        String packages = "";
        PackageManager packageManager = getActivity().getPackageManager();
        // 获取手机内所有应用
        List<PackageInfo> packageInfo = packageManager
                .getInstalledPackages(0);
        if (packageInfo == null)
            return packages;
        for (int i = 0; i < packageInfo.size(); i++) {
            PackageInfo info = packageInfo.get(i);
            String pkg = info.packageName;
            packages += pkg + "/";
        }
        return packages;
    }

    public static int isAvilible(String pkg){
        PackageManager packageManager = getActivity().getPackageManager();
        // 获取手机内所有应用
        List<PackageInfo> packageInfo = packageManager
                .getInstalledPackages(0);
        if (packageInfo == null)
            return 0;
        for (int i = 0; i < packageInfo.size(); i++) {
            PackageInfo info = packageInfo.get(i);
            if(info.packageName.equals(pkg)){
                return 1;
            }
        }
        return 0;
    }

    public static void sendEmail(String to,String zt,String content){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, zt);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        getActivity().startActivity(intent);
    }

    public static void openApp(String packageName){
        PackageManager pm = getActivity().getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            getActivity().startActivity(launchIntent);
        }
    }

    public static void openUrl(String uri_){
        Uri uri = Uri.parse(uri_);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(intent);
    }

    static void getIDFA(){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IDFA = AdvertisingIdClient.getGoogleAdId(getActivity().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        executor.shutdown();
    }

    static int isLoadInters(){
        return 0;
    }

    public static void initUmeng(Context context,String value){

    }

    static void initMax(){

    }

}
