package PrilaTor;

import PrideRio.yaA0OGR_lesaint_2;

import SyveNia.priveLin_2;

import android.util.Log;

import com.appsflyer.SyveNia_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据管理器
 */
public class PritaRia_2 implements zFWwZIU_lesaint.DorviMex_2 {

    private static PritaRia_2 instance;

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * 私有构造方法，防止外部实例化。
     */
    private PritaRia_2() {
    }

    /**
     * 获取 DataManager 的单例实例。
     *
     * @return DataManager 实例
     */
    public static PritaRia_2 CalviFen() {
        if (instance == null) {
            instance = new PritaRia_2();
        }
        return instance;
    }

    /**
     * 初始化数据管理器，注册事件监听。
     */
    public void init() {
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint()
                .bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.U0HWRNL_lesaint);
    }

    /**
     * 处理事件回调。
     *
     * @param eventCode 事件代码
     * @param data      事件传递的数据
     */
    @Override
    public void alteNex(zFWwZIU_lesaint.alteNex_2 eventCode, Object data) {
        try {
            switch (eventCode) {
                case U0HWRNL_lesaint:
                    handleEvent((zalmeRex.DorviMex_2) data);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 统一事件入口，根据类型分发处理。
     *
     * @param rxJava 接收到的网络响应对象
     */
    private void handleEvent(zalmeRex.DorviMex_2 rxJava) {
        String type = rxJava.type;
        if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleListResponse(rxJava);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleSimpleResponse(rxJava);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleCachedListResponse(rxJava);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleDataResponse(rxJava);
        }
    }

    /**
     * 空实现。
     *
     * @param rxJava 接收到的事件对象
     */
    private void handleIgnored(zalmeRex.DorviMex_2 rxJava) {
    }
        /**
     * 处理列表类型的回复，合并本地附加信息后转发。
     *
     * @param rxJava 网络事件对象
     */
    private void handleListResponse(zalmeRex.DorviMex_2 rxJava) {
        PrideRio.prkNCkd_lesaint_2 response = SyveNia_2.dradeVik().fromJson(rxJava.TAezG4k_lesaint, PrideRio.prkNCkd_lesaint_2.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            if (response.data.oj6QyQR_lesaint != null && response.data.oj6QyQR_lesaint.size() > 0) {
                List<PrideRio.prkNCkd_lesaint_2.bxXbleh_lesaint_2> items = new ArrayList<>();
                PrideRio.bxXbleh_lesaint_2.yaA0OGR_lesaint_2 info = tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().v13ksEt_lesaint();
                for (int i = 0; i < response.data.oj6QyQR_lesaint.size(); i++) {
                    PrideRio.prkNCkd_lesaint_2.bxXbleh_lesaint_2 item = response.data.oj6QyQR_lesaint.get(i);
                    if (info != null && info.VUF5fQ8_lesaint != null && info.VUF5fQ8_lesaint.fFnu7fF_lesaint != null
                            && info.VUF5fQ8_lesaint.fFnu7fF_lesaint.get(item.id + "") != null) {
                        item.wDOMrBk_lesaint = info.VUF5fQ8_lesaint.fFnu7fF_lesaint.get(item.id + "");
                    }
                    items.add(item);
                }
                ZendaNix.alteNex_2.NieZp1E_lesaint().Z27O7so_lesaint(SyveNia_2.dradeVik().toJson(items));
            }
        }
    }

    /**
     * 处理数据回复并转发。
     *
     * @param rxJava 网络事件对象
     */
    private void handleSimpleResponse(zalmeRex.DorviMex_2 rxJava) {
        PrideRio.alteNex_2 response = SyveNia_2.dradeVik().fromJson(rxJava.TAezG4k_lesaint, PrideRio.alteNex_2.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            ZendaNix.alteNex_2.NieZp1E_lesaint().SWXlQsd_lesaint(SyveNia_2.dradeVik().toJson(response.data));
        }
    }

    /**
     * 处理列表回复，转发并缓存结果。
     *
     * @param rxJava 网络事件对象
     */
    private void handleCachedListResponse(zalmeRex.DorviMex_2 rxJava) {
        PrideRio.PritaRia_2 response = SyveNia_2.dradeVik().fromJson(rxJava.TAezG4k_lesaint, PrideRio.PritaRia_2.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null && response.data.qXpFI9r_lesaint != null && response.data.qXpFI9r_lesaint.size() > 0) {
            ZendaNix.alteNex_2.NieZp1E_lesaint().UUBSuzh_lesaint(SyveNia_2.dradeVik().toJson(response.data.qXpFI9r_lesaint));
            cachedItems = response.data.qXpFI9r_lesaint;
        } else {
            ZendaNix.alteNex_2.NieZp1E_lesaint().UUBSuzh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            cachedItems = null;
        }
    }

    /**
     * 处理数据回复并转发。
     *
     * @param rxJava 网络事件对象
     */
    private void handleDataResponse(zalmeRex.DorviMex_2 rxJava) {
        PrideRio.yaA0OGR_lesaint_2 response = SyveNia_2.dradeVik().fromJson(rxJava.TAezG4k_lesaint, yaA0OGR_lesaint_2.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            ZendaNix.alteNex_2.NieZp1E_lesaint().dMRFu7d_lesaint(SyveNia_2.dradeVik().toJson(response.data));
        }
    }

    // --- Cached result management ---
    /**
     * 缓存的数据列表
     */
    private List<PrideRio.PritaRia_2.bxXbleh_lesaint_2> cachedItems;

    /**
     * 获取缓存的数据。
     *
     * @return 缓存的列表
     */
    public List<PrideRio.PritaRia_2.bxXbleh_lesaint_2> getCachedItems() {
        return cachedItems;
    }

    /**
     * 根据传入的 ID 列表发送请求。
     *
     * @param itemIds ID 列表
     */
    public void bxXbleh_lesaint(List<Integer> itemIds) {
        if (itemIds != null && itemIds.size() > 0) {
            SyveNia.prkNCkd_lesaint_2 netJava = new SyveNia.prkNCkd_lesaint_2();
            netJava.data.iNVqmZV_lesaint = itemIds;
            Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
        }
    }

    /**
     * 发送带参数的指定类型请求。
     *
     * @param type   请求类型
     * @param params 请求参数
     */
    public void bxXbleh_lesaint(int type, Map<String, String> params) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        SyveNia.alteNex_2 netJava = new SyveNia.alteNex_2();
        netJava.data.email = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        netJava.data.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        netJava.data.XEG49vE_lesaint = type;
        netJava.data.lUTamzC_lesaint = params;
        netJava.data.bTVSSqB_lesaint = 0;
        netJava.data.nQVNV6A_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
    }

    /**
     * 发送带邮箱的指定类型请求。
     *
     * @param type  请求类型
     * @param email 用户邮箱
     */
    public void bxXbleh_lesaint(int type, String email) {
            SyveNia.alteNex_2 netJava = new SyveNia.alteNex_2();
            netJava.data.email = email;
            netJava.data.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            netJava.data.XEG49vE_lesaint = type;
            netJava.data.bTVSSqB_lesaint = 0;
            netJava.data.nQVNV6A_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
    }

    // ==================== 从 JSON 推送列表 ====================

    /**
     * 从 JSON 字符串中解析列表数据并推送。
     *
     * @param jsonStr 包含列表的 JSON 字符串
     */
    public void n2bZiDV_lesaint(String jsonStr) {
        try {
            Type type = new DiLAI3e_lesaint.bxXbleh_lesaint_2<ArrayList<priveLin_2.alteNex_2>>() {
            }.getType();
            ArrayList<priveLin_2.alteNex_2> items = SyveNia_2.dradeVik().fromJson(jsonStr, type);
            if (items != null && items.size() > 0) {
                pushItems(items);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 推送列表数据。
     *
     * @param data 待推送的数据列表
     */
    public void pushItems(List<priveLin_2.alteNex_2> data) {
        if (data != null && data.size() > 0) {
            priveLin_2 netJava = new priveLin_2();
            netJava.data.lLf3EtO_lesaint = data;
            Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
        }
    }

    /**
     * 请求获取全部数据。
     */
    public void MmCRJB8_lesaint() {
        SyveNia.PritaRia_2 netJava = new SyveNia.PritaRia_2();
        netJava.data.all = 1;
        Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
    }

    /**
     * 从 JSON 字符串中获取数据内容并发起请求。
     *
     * @param jsonStr 包含请求数据的 JSON 字符串
     */
    public void qIESBrd_lesaint(String jsonStr) {
        try {
            SyveNia.PritaRia_2.bxXbleh_lesaint_2 data = SyveNia_2.dradeVik().fromJson(jsonStr, SyveNia.PritaRia_2.bxXbleh_lesaint_2.class);
            if (data != null) {
                SyveNia.PritaRia_2 netJava = new SyveNia.PritaRia_2();
                netJava.data = data;
                Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(netJava);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
