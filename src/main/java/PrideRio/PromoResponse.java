/*
 * Payload wraps one PromoData, which holds a list of alteNex_2 items plus code, priority, scale
 * and two more fields. PromoData.update merges another instance into this one field by field,
 * copying only values that differ from their unset markers. The boolean flag comes from a
 * JSONObject when one is passed. alteNex_2 items compare equal by id alone and check expiry
 * against HeartbeatManager's server time.
 */
package PrideRio;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zalmeRex.Envelope;

public class PromoResponse extends Envelope<PromoResponse.Payload> {
    public static class Payload {
        @bravaVex.AliasName("")
        public PromoData fBQjRDI_lesaint;
    }

    public static class PromoData {
        @bravaVex.AliasName("")
        public List<alteNex_2> pCe96Rx_lesaint;
        @bravaVex.AliasName("")
        public String code;
        /**
         * MIN_VALUE is the unset marker that update checks before copying priority.
         */
        @bravaVex.AliasName("")
        public int priority = Integer.MIN_VALUE;
        @bravaVex.AliasName("")
        public float scale = 0;

        // Takes the set values of other; the flag is read from object when one is given.
        public void update(PromoData other, JSONObject object) {
            // other must be non-null. Its list replaces this one as a reference rather than being
            // merged element by element.
            if (other.pCe96Rx_lesaint != null) {
                this.pCe96Rx_lesaint = other.pCe96Rx_lesaint;
            }

            if (other.priority != Integer.MIN_VALUE) {
                this.priority = other.priority;
            }

            // scale treats 0 as unset, so an incoming 0 never overwrites a nonzero scale.
            if (other.scale != 0) {
                this.scale = other.scale;
            }

            // With an object, the flag follows its boolean even when that is false. A missing or
            // unconvertible key makes getBoolean throw JSONException, which is printed and leaves
            // the flag unchanged.
            if (object != null) {
                try {
                    boolean mCheckSelectedStatus = object.getBoolean(bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, ""));

                    if (mCheckSelectedStatus != BXXaSch_lesaint) {
                        BXXaSch_lesaint = mCheckSelectedStatus;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!BXXaSch_lesaint && other.BXXaSch_lesaint != BXXaSch_lesaint) {
                // Without an object the flag can only go from false to true. For example, this
                // false and other true gives true, while this true and other false stays true.
                BXXaSch_lesaint = other.BXXaSch_lesaint;
            }


            // -1 is the unset marker here, so any value of 0 or more, including 0, is copied.
            if (other.UALsDy2_lesaint >= 0) {
                this.UALsDy2_lesaint = other.UALsDy2_lesaint;
            }
        }

        @bravaVex.AliasName("")
        public boolean BXXaSch_lesaint;
        @bravaVex.AliasName("")
        public float UALsDy2_lesaint = -1;


    }

    public static class alteNex_2 {
        @bravaVex.AliasName("")
        public String id;
        @bravaVex.AliasName("")
        public String PIqvjdk_lesaint;
        @bravaVex.AliasName("")
        public String code;
        @bravaVex.AliasName("")
        public int count;
        @bravaVex.AliasName("")
        public int IcodTcE_lesaint;

        public boolean isValid() {
            // 0 means the item never expires
            if (IcodTcE_lesaint == 0) {
                return true;
            }
            // Multiplying by 1000L makes the product a long, so large values cannot overflow int.
            // For example, 1700 becomes 1700000 and counts as valid only while the server time is
            // below it.
            if (IcodTcE_lesaint * 1000L > PrilaTor.HeartbeatManager.getInstance().getServerTime()) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }

            // Equality needs the exact same class and ids equal by TextUtils.equals, so two null
            // ids match and all other fields are ignored.
            if (getClass() != obj.getClass()) {
                return false;
            }

            alteNex_2 other = (alteNex_2) obj;
            return TextUtils.equals(other.id, id);
        }

        @Override
        public int hashCode() {
            // Hashes only id, with 0 for null, so it stays consistent with equals.
            return id != null ? id.hashCode() : 0;
        }
    }
}
