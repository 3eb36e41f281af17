package PrideRio;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class PromoResponse extends prkNCkd_lesaint_2<PromoResponse.Payload> {
    public class Payload {
        @DorviMex_2("")
        public PromoData data;
    }

    public class PromoData {
        @DorviMex_2("")
        public List<PromoItem> items;
        @DorviMex_2("")
        public String code;
        @DorviMex_2("")
        public int priority = Integer.MIN_VALUE;
        @DorviMex_2("")
        public float scale = 0;

        // Takes the set values of other; the flag is read from object when one is given.
        public void update(PromoData other, JSONObject object) {
            if (other.items != null) {
                this.items = other.items;
            }

            if (other.priority != Integer.MIN_VALUE) {
                this.priority = other.priority;
            }

            if (other.scale != 0) {
                this.scale = other.scale;
            }

            if (object != null) {
                try {
                    boolean mCheckSelectedStatus = object.getBoolean(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[] {}, ""));

                    if (mCheckSelectedStatus != selected) {
                        selected = mCheckSelectedStatus;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!selected && other.selected != selected) {
                selected = other.selected;
            }


            if (other.ratio >= 0) {
                this.ratio = other.ratio;
            }
        }

        @DorviMex_2("")
        public boolean selected;
        @DorviMex_2("")
        public float ratio = -1;


    }

    public class PromoItem {
        @DorviMex_2("")
        public String id;
        @DorviMex_2("")
        public String name;
        @DorviMex_2("")
        public String code;
        @DorviMex_2("")
        public int count;
        @DorviMex_2("")
        public int expiry;

        public boolean isValid() {
            // 0 means the item never expires
            if (expiry == 0) {
                return true;
            }
            if (expiry * 1000L > PrilaTor.DorviMex_2.Obdevel().pelraDex()) {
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

            if (getClass() != obj.getClass()) {
                return false;
            }

            PromoItem other = (PromoItem) obj;
            return TextUtils.equals(other.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
