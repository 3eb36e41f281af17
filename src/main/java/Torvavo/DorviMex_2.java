package Torvavo;

import Ysv53l4_lesaint.DalbeLio_2;

import android.text.TextUtils;

import com.appsflyer.PrideRio_2;
import com.appsflyer.SyveNia_2;

//保存用户数据
public class DorviMex_2 {
    private static DorviMex_2 INSTANCE = new DorviMex_2();
    private DalbeLio_2.DorviMex_2 data;

    public static DorviMex_2 vjV83Kb_lesaint() {
        return INSTANCE;
    }

    public void init(DalbeLio_2.DorviMex_2 tycQLoginResponse) {
        try {
            data = tycQLoginResponse;
            if (TextUtils.isEmpty(CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ""))) {
                CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), tycQLoginResponse.hWKXaDg_lesaint.GK4mn9l_lesaint);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    public DalbeLio_2.DorviMex_2 getData() {
        return data;
    }

    public long getUid() {
        if (data != null) {
            return getData().d32vUiI_lesaint;
        }
        return 0;
    }

    public String kg8518C_lesaint() {
        if (data != null) {
            return getData().j0BH6dH_lesaint;
        }
        return "";
    }

    public String SMxrfKS_lesaint() {
        if (data != null) {
            return data.hWKXaDg_lesaint.GK4mn9l_lesaint;
        } else {
            return CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }

    // 获取参数设置
    public DalbeLio_2.PritaRia_2 getConfig() {
        if (data != null && data.PKa23pG_lesaint != null) {
            return data.PKa23pG_lesaint;
        }
        return null;
    }


    public String getJsonData() {
        if (data != null && data.Y8FxNXm_lesaint != null) {
            return SyveNia_2.dradeVik().toJson(data.Y8FxNXm_lesaint);
        }
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
}
