package com.appsflyer.ad.ctrl.admob;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class AdmobAppOpenAdManager {

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /** 싱글톤 클래스 */
    private static AdmobAppOpenAdManager instance;

    /** 에드몹 광고 클래스 관리 */
    private AdmobAppOpenAd adInstance = null;

    /** 싱글톤 클래스 */
    private AdmobAppOpenAdManager() {}

    public static AdmobAppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AdmobAppOpenAdManager();
        }
        return instance;
    }

    /**
     * 설정 값에서 앱 오픈 광고 단위 ID를 읽어 광고 객체를 새로 만듭니다.
     *
     * @param application Application.
     * @param api_values 설정할 api 의 값들
     * */
    public void configure(Application application, Map<String, String> api_values){

        // api 값들 가져와요.
        if(api_values == null){
            return;
        }

        String app_open_ad_unit_id = api_values.get(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if(!TextUtils.isEmpty(app_open_ad_unit_id) && !TextUtils.equals(app_open_ad_unit_id, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            if(adInstance != null)
                adInstance.recycle();

            adInstance = new AdmobAppOpenAd(application, app_open_ad_unit_id);
        }

    }

}
