/*
 * Keeps the login data for the process in one shared instance and answers user fields from it,
 * with defaults when no login has been recorded. init stores the data and saves the token under a
 * preference key, so getToken can still return a stored value when no login data is held.
 */
package Torvavo;

import Ysv53l4_lesaint.LoginResponse;

import android.text.TextUtils;

import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;

//保存用户数据
public class UserSession {
    private static UserSession INSTANCE = new UserSession();
    private LoginResponse.LoginData data;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void init(LoginResponse.LoginData loginData) {
        try {
            data = loginData;
            // Writes only when the stored value is empty, so the first saved token is kept across
            // later logins.
            if (TextUtils.isEmpty(CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ""))) {
                CalviFen.AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loginData.hWKXaDg_lesaint.GK4mn9l_lesaint);
            }
        } catch (Exception e) {

            // A failure here, such as a null token holder, is caught after data has already been
            // assigned.
            e.printStackTrace();
        }


    }

    public LoginResponse.LoginData getData() {
        return data;
    }

    public long getUid() {
        if (data != null) {
            return getData().d32vUiI_lesaint;
        }
        // 0 stands for no logged-in user.
        return 0;
    }

    public String getStoredId() {
        if (data != null) {
            return getData().j0BH6dH_lesaint;
        }
        return "";
    }

    public String getToken() {
        if (data != null) {
            return data.hWKXaDg_lesaint.GK4mn9l_lesaint;
        } else {
            // Without login data, returns the value saved by init, or an empty string.
            return CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }

    // 获取参数设置
    public LoginResponse.Config getConfig() {
        if (data != null && data.PKa23pG_lesaint != null) {
            return data.PKa23pG_lesaint;
        }
        return null;
    }


    /**
     * Serializes Y8FxNXm_lesaint with Gson; without it, returns a fixed decoded string.
     */
    public String getJsonData() {
        if (data != null && data.Y8FxNXm_lesaint != null) {
            return GsonHolder.gson().toJson(data.Y8FxNXm_lesaint);
        }
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
}
