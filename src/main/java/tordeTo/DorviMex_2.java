package tordeTo;

import PrideRio.landeDor_2;

import android.text.TextUtils;

import com.appsflyer.PrideRio_2;

// Keeps the user data of the log-in reply (new stack)
public class DorviMex_2 {
    private static DorviMex_2 INSTANCE = new DorviMex_2();
    private landeDor_2.alteNex_2 data;

    public static DorviMex_2 GA7UEEa_lesaint() {
        return INSTANCE;
    }

    public void init(landeDor_2.alteNex_2 loginData) {
        try {
            data = loginData;
            if (TextUtils.isEmpty(CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ""))) {
                CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loginData.GK4mn9l_lesaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public landeDor_2.alteNex_2 UkoFUYR_lesaint() {
        return data;
    }

    public long getUid() {
        if (data != null && !TextUtils.isEmpty(data.L8Zdi8m_lesaint)) {
            try {
                return Long.parseLong(data.L8Zdi8m_lesaint);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String kg8518C_lesaint() {
        if (data != null) {
            return data.qdZBkM9_lesaint;
        }
        return "";
    }

    public String SMxrfKS_lesaint() {
        if (data != null) {
            return data.GK4mn9l_lesaint;
        } else {
            return CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }
}
