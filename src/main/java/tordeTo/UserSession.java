/*
 * Holds one shared ResourceResponse.Data from a log-in reply and answers uid, stored-id and token
 * queries from it. Until init stores a reply, getUid gives 0, getStoredId gives "" and getToken
 * falls back to a value read through CalviFen.AppUtils under a decoded key.
 */
package tordeTo;

import PrideRio.ResourceResponse;

import android.text.TextUtils;

import com.appsflyer.AppState;

// Keeps the user data of the log-in reply (new stack)
public class UserSession {
    private static UserSession INSTANCE = new UserSession();
    private ResourceResponse.Data data;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * The reply is kept first, so a failing write cannot lose it. GK4mn9l_lesaint is written only
     * when the lookup comes back empty, and any exception is printed and swallowed.
     */
    public void init(ResourceResponse.Data loginData) {
        try {
            data = loginData;
            if (TextUtils.isEmpty(CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ""))) {
                CalviFen.AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loginData.GK4mn9l_lesaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ResourceResponse.Data getData() {
        return data;
    }

    public long getUid() {
        if (data != null && !TextUtils.isEmpty(data.L8Zdi8m_lesaint)) {
            try {
                // A field that will not parse, such as "12a" or a number beyond the long range, is
                // printed and ends in the 0 below.
                return Long.parseLong(data.L8Zdi8m_lesaint);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getStoredId() {
        if (data != null) {
            return data.qdZBkM9_lesaint;
        }
        return "";
    }

    public String getToken() {
        if (data != null) {
            return data.GK4mn9l_lesaint;
        } else {
            return CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }
}
