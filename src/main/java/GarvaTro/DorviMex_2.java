package GarvaTro;

import PrideRio.prkNCkd_lesaint_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SyveNia_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DorviMex_2 implements RenroZa.DorviMex_2 {
    public final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static DorviMex_2 instance = null;
    private DorviMex_2() {}

    @Override
    public void alteNex(RenroZa.alteNex_2 event, Object o) {
        if (event == RenroZa.alteNex_2.lko7RCx_lesaint) {
            dorteVex.alteNex_2 push = (dorteVex.alteNex_2) o;
            if (TextUtils.equals(push.W8KcPhH_lesaint, priroLin.MessageNames.NOTIFY_UPDATE_USER_EXCHANGE)) {
                onItemPushed(push.TAezG4k_lesaint);
            }
        }
    }

    public static DorviMex_2 ptF1PFv_lesaint(){
        if (instance == null){
            instance = new DorviMex_2();
        }
        return instance;
    }

    private Map<Integer, Ysv53l4_lesaint.DorviMex_2.DorviMex_3> cache = new HashMap<Integer, Ysv53l4_lesaint.DorviMex_2.DorviMex_3>();

    public void init() {
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.lko7RCx_lesaint);
    }

    private void sendStatusResult(int configId, String response, String type) {
        Ysv53l4_lesaint.bxXbleh_lesaint_2 result =
                SyveNia_2.dradeVik().fromJson(response, Ysv53l4_lesaint.bxXbleh_lesaint_2.class);

        PrideRio.alteNex_2.bxXbleh_lesaint_2 item = new PrideRio.alteNex_2.bxXbleh_lesaint_2();
        item.status = (int) result.jwCtaJR_lesaint;
        item.type = type;
        item.XEG49vE_lesaint = configId;

        if (item.status != 0) {
            item.BntW0nf_lesaint = result.message;
        }

        ZendaNix.alteNex_2.NieZp1E_lesaint().SWXlQsd_lesaint(SyveNia_2.dradeVik().toJson(item));
    }

    private void handleConfigResponse(String response) {
        Ysv53l4_lesaint.DorviMex_2 result =
                SyveNia_2.dradeVik().fromJson(response, Ysv53l4_lesaint.DorviMex_2.class);
        if (result.jwCtaJR_lesaint != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        Ysv53l4_lesaint.DorviMex_2.DalbeLio_2 innerData = (Ysv53l4_lesaint.DorviMex_2.DalbeLio_2) result.data;

        List<Ysv53l4_lesaint.DorviMex_2.DorviMex_3> list = innerData.ZxCrqMv_lesaint;
        if (list == null || list.size() <= 0) {
            return;
        }

        List<prkNCkd_lesaint_2.bxXbleh_lesaint_2> allList = new ArrayList<prkNCkd_lesaint_2.bxXbleh_lesaint_2>();

        cache.clear();
        prkNCkd_lesaint_2.bxXbleh_lesaint_2 data;
        for (int i = 0; i < list.size(); ++i) {
            data = new prkNCkd_lesaint_2.bxXbleh_lesaint_2();
            data.id = list.get(i).id;
            data.yuD3IZ8_lesaint = list.get(i).eX3vAbc_lesaint;
            data.wDOMrBk_lesaint = list.get(i).gCv4jgI_lesaint;
            allList.add(data);
            cache.put(list.get(i).id, list.get(i));
        }
        ZendaNix.alteNex_2.NieZp1E_lesaint().Z27O7so_lesaint(SyveNia_2.dradeVik().toJson(allList));
    }

    private String typeLabel(Ysv53l4_lesaint.DorviMex_2.DorviMex_3 config) {
        if (config != null){
            if (config.type == 1){
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }else if(config.type == 2){
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }else if(config.type == 4){
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
        }
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    public void qIESBrd_lesaint(String message) {
        this.MmCRJB8_lesaint();
    }

    public void n2bZiDV_lesaint(String message) {
    }

    private void fillItem(Ysv53l4_lesaint.alteNex_2.alteNex_3 data, PrideRio.PritaRia_2.bxXbleh_lesaint_2 item) {
        item.id = data.id;
        if (data.hv1G7SW_lesaint != null) {
            item.XEG49vE_lesaint = data.hv1G7SW_lesaint.id;
            item.type = typeLabel(data.hv1G7SW_lesaint);
        }
        item.ekwhphX_lesaint = data.ekwhphX_lesaint;
        item.EDlnOsD_lesaint = data.EDlnOsD_lesaint;

        if (data.status == 3) {
            item.FdxcPYr_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        } else if (data.status == 4) {
            item.FdxcPYr_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        } else {
            item.FdxcPYr_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }

        if (data.Vlai0cp_lesaint != null) {
            if (!TextUtils.isEmpty(data.Vlai0cp_lesaint.KbqL332_lesaint)) {
                item.KbqL332_lesaint = data.Vlai0cp_lesaint.KbqL332_lesaint;
            }
        }
    }

    private void handleListResponse(String response) {
        Ysv53l4_lesaint.alteNex_2 result =
                SyveNia_2.dradeVik().fromJson(response, Ysv53l4_lesaint.alteNex_2.class);
        if (result.jwCtaJR_lesaint != 0) {
            Log.e(TAG, result.message);
            return;
        }

        if (result.data == null) {
            return;
        }
        List<Ysv53l4_lesaint.alteNex_2.alteNex_3> list = (List<Ysv53l4_lesaint.alteNex_2.alteNex_3>) result.data;

        if (list.size() > 0) {
            List<PrideRio.PritaRia_2.bxXbleh_lesaint_2> allList = new LinkedList<PrideRio.PritaRia_2.bxXbleh_lesaint_2>();
            for (int i = 0; i < list.size(); ++i) {
                Ysv53l4_lesaint.alteNex_2.alteNex_3 data = list.get(i);
                PrideRio.PritaRia_2.bxXbleh_lesaint_2 item = new PrideRio.PritaRia_2.bxXbleh_lesaint_2();
                fillItem(data, item);
                allList.add(item);
            }
            ZendaNix.alteNex_2.NieZp1E_lesaint().UUBSuzh_lesaint(SyveNia_2.dradeVik().toJson(allList));
        } else {
            ZendaNix.alteNex_2.NieZp1E_lesaint().UUBSuzh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 刷新数据一条记录
     */
    public void onItemPushed(String response) {
        try {
            Ysv53l4_lesaint.alteNex_2.alteNex_3 result =
                    SyveNia_2.dradeVik().fromJson(response, Ysv53l4_lesaint.alteNex_2.alteNex_3.class);
            PrideRio.PritaRia_2.bxXbleh_lesaint_2 item = new PrideRio.PritaRia_2.bxXbleh_lesaint_2();
            fillItem(result, item);
            ZendaNix.alteNex_2.NieZp1E_lesaint().dMRFu7d_lesaint(SyveNia_2.dradeVik().toJson(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bxXbleh_lesaint(List<Integer> ids) {
        uBjwC1h_lesaint.DorviMex_2 params = new uBjwC1h_lesaint.DorviMex_2();
        List<String> keys = new LinkedList<String>();
        keys.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        params.oHlr8u7_lesaint = keys;
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 result) {
                if (!TextUtils.isEmpty(result.TAezG4k_lesaint)) {
                    handleConfigResponse(result.TAezG4k_lesaint);
                }
            }
        });
    }

    public void bxXbleh_lesaint(final int id, Map<String, String> _params) {
        uBjwC1h_lesaint.bxXbleh_lesaint_2 params = new uBjwC1h_lesaint.bxXbleh_lesaint_2();
        params.F7JzeLH_lesaint = id;
        params.JoNfNN8_lesaint = _params;
        params.FfGrLsi_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 result) {
                if (!TextUtils.isEmpty(result.TAezG4k_lesaint)) {
                    sendStatusResult(id, result.TAezG4k_lesaint, typeLabel(cache.get(id)));
                }
            }
        });
    }

    public void bxXbleh_lesaint(final int id, String param) {
        Map<String, String> params = new HashMap<String, String>();
        if (TextUtils.isEmpty(param)) {
            param = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
        params.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), param);

        uBjwC1h_lesaint.bxXbleh_lesaint_2 params2 = new uBjwC1h_lesaint.bxXbleh_lesaint_2();
        params2.F7JzeLH_lesaint = id;
        params2.JoNfNN8_lesaint = params;
        params2.FfGrLsi_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params2, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 result) {
                if (!TextUtils.isEmpty(result.TAezG4k_lesaint)) {
                    sendStatusResult(id, result.TAezG4k_lesaint, typeLabel(cache.get(id)));
                }
            }
        });
    }

    public void MmCRJB8_lesaint() {
        uBjwC1h_lesaint.DorviMex_2 params = new uBjwC1h_lesaint.DorviMex_2();
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 result) {
                if (!TextUtils.isEmpty(result.TAezG4k_lesaint)) {
                    handleListResponse(result.TAezG4k_lesaint);
                }
            }
        });
    }
}
