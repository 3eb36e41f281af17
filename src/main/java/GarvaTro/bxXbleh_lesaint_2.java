package GarvaTro;

import RenriLor.Telsalix_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import torveNia.priveLin_2;

import com.appsflyer.RenriLor_2;
import com.appsflyer.DalbeLio_2;
import com.appsflyer.PrideRio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;
import com.appsflyer.zFWwZIU_lesaint_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import uBjwC1h_lesaint.prkNCkd_lesaint_2;

/**
 * 应用内支付管理
 */
public class bxXbleh_lesaint_2 implements RenriLor.DorviMex_2, RenroZa.DorviMex_2 {

    private static bxXbleh_lesaint_2 instance;
    private static String TAG = "";

    private final boolean enabled = false;

    /**
     * 等待上报服务器的支付成功数据,key：订单id
     */
    private final Map<String, uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2> pendingPurchases = new HashMap<>();
    /**
     * 未过期的购买数据队列
     */
    private final List<TelneZa.alteNex_2.bxXbleh_lesaint_2> purchaseQueue = new LinkedList<>();
    /**
     * 购买记录,key：商品id
     */
    private final Map<String, TelneZa.alteNex_2.bxXbleh_lesaint_2> purchaseMap = new HashMap<>();

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }


    /**
     * 产品详细
     */
    private Ysv53l4_lesaint.DorviMex_2.DalbeLio_2 productInfo;

    public bxXbleh_lesaint_2() {

    }

    /**
     * 单例
     */
    public static bxXbleh_lesaint_2 mHCr3Pr_lesaint() {
        if (instance == null) instance = new bxXbleh_lesaint_2();
        return instance;
    }

    /**
     * 注册计费回调与事件监听
     */
    public void priveLin(Activity activity) {
        Telsalix_2.bxXbleh_lesaint(activity, this);

        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.pWTZDJi_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.Kr7XJ9i_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.r0FYbtK_lesaint);
    }

    public void init() {
    }

    public boolean isBillingInitSuccess() {
        return Telsalix_2.isBillingInitSuccess();
    }

    /**
     * 活动-开启，加载未上报的支付数据
     */
    public void onResume(Activity activity) {
        loadPendingPurchases();
    }

    /**
     * 活动-暂停，保存未上报的支付数据
     */
    public void onPause(Activity activity) {
        savePendingPurchases();
    }

    /**
     * 发起支付流程
     *
     * @param sku googlestore内购 ID
     */
    public void launchBillingFlow(String sku) {
        boolean isSubscribed = Telsalix_2.DqASFBc_lesaint(sku);
        String url = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        if (isSubscribed) {
            url = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }

        final long purchaseId = findPurchaseId(sku, isSubscribed);
        if (purchaseId < 0) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        uBjwC1h_lesaint.Telsalix_2 o = new uBjwC1h_lesaint.Telsalix_2();
        o.upwtBtV_lesaint = purchaseId;
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(url, o, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                if (!TextUtils.isEmpty(response.TAezG4k_lesaint)) {
                    Ysv53l4_lesaint.Telsalix_2 rsp = SyveNia_2.dradeVik().fromJson(response.TAezG4k_lesaint, Ysv53l4_lesaint.Telsalix_2.class);
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                        return;
                    }
                    if (rsp.data == null) return;

                    // 成功，发起购买
                    Telsalix_2.launchBillingFlow(sku);
                }
            }
        });
    }

    /**
     * 消耗商品，通知服务器
     *
     * @param orderId 订单id
     */
    public void consumeBillingIapPurchase(String orderId) {
        consumePurchase(orderId, true);
    }

    /////////////////////////事件//////////////////////

    @Override
    public void alteNex(RenroZa.alteNex_2 event, Object o) {
        switch (event) {
            case pWTZDJi_lesaint:
                // 移除过期的商品
                removeExpiredPurchases();
                break;

            case Kr7XJ9i_lesaint:
                dorteVex.alteNex_2 evt = (dorteVex.alteNex_2) o;
                try {
                    String action = evt.W8KcPhH_lesaint;
                    if (action.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseStatus(evt.TAezG4k_lesaint);
                    } else if (action.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseList(evt.TAezG4k_lesaint);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    zFWwZIU_lesaint_2.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + ex.getMessage());
                }
                break;

            case r0FYbtK_lesaint:
                dalroBex.bxXbleh_lesaint_2.bxXbleh_lesaint_3 mayError = (dalroBex.bxXbleh_lesaint_2.bxXbleh_lesaint_3) o;
                onSyncEvent(mayError);
                break;
        }
    }

    @Override
    public void Rendalor(String payload) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            onPurchaseReceived(payload);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void DorviMex(String payload, String signature) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        reportPurchase(payload, signature);
    }

    @Override
    public void alteNex(int errorCode) {
    }

    @Override
    public void dalroBex() {
        if (productInfo == null) return;

        if (productInfo.EAMovM9_lesaint != null) {
            List<yaA0OGR_lesaint_2> list = new LinkedList<>();
            for (Ysv53l4_lesaint.DorviMex_2.alteNex_2 s : productInfo.EAMovM9_lesaint) {
                String price = null;
                if (s.o20tsc3_lesaint != null) {
                    price = Telsalix_2.mouBedD_lesaint(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                }
                if (TextUtils.isEmpty(price)) continue;
                yaA0OGR_lesaint_2 o = new yaA0OGR_lesaint_2();
                o.id = s.o20tsc3_lesaint.DRTuZTH_lesaint;
                o.GkmIQsA_lesaint = price;
                o.reDXhD1_lesaint = Telsalix_2.dFB8Hdf_lesaint(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                o.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                list.add(o);
            }
            ZendaNix.alteNex_2.NieZp1E_lesaint().torveNia(list);
        }

        if (productInfo.cRsn7Nm_lesaint != null) {
            List<yaA0OGR_lesaint_2> list = new LinkedList<>();
            for (Ysv53l4_lesaint.DorviMex_2.alteNex_2 s : productInfo.cRsn7Nm_lesaint) {
                String price = null;
                if (s.o20tsc3_lesaint != null) {
                    price = Telsalix_2.mouBedD_lesaint(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                }
                if (TextUtils.isEmpty(price)) continue;
                yaA0OGR_lesaint_2 o = new yaA0OGR_lesaint_2();
                o.id = s.o20tsc3_lesaint.DRTuZTH_lesaint;
                o.GkmIQsA_lesaint = price;
                o.reDXhD1_lesaint = Telsalix_2.dFB8Hdf_lesaint(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                o.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                list.add(o);
            }
            ZendaNix.alteNex_2.NieZp1E_lesaint().telviNo(list);
        }
    }

    /////////////////////////私有//////////////////////

    /**
     * google查询到的产品ID - 计费点数据中遍历查找
     *
     * @param sku            购买传出去的id
     * @param isSubscription 订阅，订阅购买数据
     * @return 计费点id
     */
    private long findPurchaseId(String sku, boolean isSubscription) {
        if (productInfo == null) return -1;

        List<Ysv53l4_lesaint.DorviMex_2.alteNex_2> purchase = productInfo.EAMovM9_lesaint;
        if (isSubscription) purchase = productInfo.cRsn7Nm_lesaint;

        if (purchase != null && purchase.size() > 0) {
            int size = purchase.size();
            for (int i = 0; i < size; i++) {
                Ysv53l4_lesaint.DorviMex_2.alteNex_2 s = purchase.get(i);
                if (s.o20tsc3_lesaint == null) continue;
                if (TextUtils.equals(s.o20tsc3_lesaint.DRTuZTH_lesaint, sku)) return s.id;
            }
        }
        return -1;
    }

    /**
     * 消耗购买数据
     *
     * @param orderId        订单码
     * @param skipIfConsumed true，已记录消耗的订单不再处理
     */
    private void consumePurchase(String orderId, boolean skipIfConsumed) {
        long purchaseId = -1;
        HashSet<String> auctionPurchase = loadConsumedIds();
        if (skipIfConsumed && auctionPurchase.contains(orderId)) return;

        try {
            purchaseId = Long.parseLong(orderId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (purchaseId < 0) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 记录本地，防重复消耗
        auctionPurchase.add(orderId);
        saveConsumedIds(auctionPurchase);

        prkNCkd_lesaint_2 o = new prkNCkd_lesaint_2();
        o.id = purchaseId;
        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                if (!TextUtils.isEmpty(response.TAezG4k_lesaint)) {
                    Ysv53l4_lesaint.prkNCkd_lesaint_2 rsp = SyveNia_2.dradeVik().fromJson(response.TAezG4k_lesaint, Ysv53l4_lesaint.prkNCkd_lesaint_2.class);
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                    }
                }
            }
        });
    }

    private HashSet<String> loadConsumedIds() {
        try {
            String json = CalviFen.DorviMex_2.loadFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> objs = (HashSet<String>) SyveNia_2.dradeVik().fromJson(json, new DiLAI3e_lesaint.bxXbleh_lesaint_2<Set<String>>() {
            }.getType());
            if (objs == null) objs = new HashSet<>();
            return objs;
        } catch (Exception ex) {
            // ignore
        }
        return new HashSet<>();
    }

    private void saveConsumedIds(HashSet<String> ids) {
        try {
            String json = SyveNia_2.dradeVik().toJson(ids);
            CalviFen.DorviMex_2.saveFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), json, true);
        } catch (Exception ex) {
            // ignore
        }
    }

    /////////////////////// 事件回调///////////////////////
    private void onSyncEvent(dalroBex.bxXbleh_lesaint_2.bxXbleh_lesaint_3 mayError) {
        if (mayError == dalroBex.bxXbleh_lesaint_2.bxXbleh_lesaint_3.alAf6F8_lesaint) fetchProducts();
    }

    //////////////////////// 查询产品 ///////////////////////
    private void fetchProducts() {
        uBjwC1h_lesaint.DorviMex_2 o = new uBjwC1h_lesaint.DorviMex_2();
        List<String> gearTypes = new LinkedList<>();
        gearTypes.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        gearTypes.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        o.oHlr8u7_lesaint = gearTypes;

        ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                if (!TextUtils.isEmpty(response.TAezG4k_lesaint)) {
                    parseProducts(response.TAezG4k_lesaint);
                }
            }
        });
    }

    /**
     * 处理服务器来的产品数据
     */
    private void parseProducts(String data) {
        Ysv53l4_lesaint.DorviMex_2 rsp = SyveNia_2.dradeVik().fromJson(data, Ysv53l4_lesaint.DorviMex_2.class);
        if (rsp.jwCtaJR_lesaint != 0) {
            Log.e(TAG, rsp.message);
            return;
        }
        if (rsp.data == null) return;

        productInfo = rsp.data;
        List<Ysv53l4_lesaint.DorviMex_2.alteNex_2> purchase = rsp.data.EAMovM9_lesaint;//购买计费点
        List<Ysv53l4_lesaint.DorviMex_2.alteNex_2> subscription = rsp.data.cRsn7Nm_lesaint;//订阅计费点

        String[] items = null;
        String[] subs = null;
        if (purchase != null && purchase.size() > 0) {
            items = new String[purchase.size()];
            for (int i = 0; i < purchase.size(); i++) {
                if (purchase.get(i).o20tsc3_lesaint != null) {
                    items[i] = purchase.get(i).o20tsc3_lesaint.DRTuZTH_lesaint;
                }
            }
        }
        if (subscription != null && subscription.size() > 0) {
            subs = new String[subscription.size()];
            for (int i = 0; i < subscription.size(); i++) {
                if (subscription.get(i).o20tsc3_lesaint != null) {
                    subs[i] = subscription.get(i).o20tsc3_lesaint.DRTuZTH_lesaint;
                }
            }
        }

        if (items != null || subs != null) {
            Telsalix_2.qRwTGRV_lesaint(Torvavo.DorviMex_2.vjV83Kb_lesaint().getUid() + "");
            Telsalix_2.bxXbleh_lesaint(items, subs);
        }

        Telsalix_2.zr7TztM_lesaint();
        retryPendingPurchases();
    }

    ////////////////////////Google 购买////////////////////////

    /**
     * 客户端支付成功的回调
     */
    private void onPurchaseReceived(String dataJson) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        CalviFen.prkNCkd_lesaint_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dataJson);

        try {
            JSONObject obj = new JSONObject(dataJson);
            String orderId = obj.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (purchaseMap != null && !purchaseMap.isEmpty()) {
                TelneZa.alteNex_2.bxXbleh_lesaint_2 purchase = purchaseMap.get(orderId);
                if (purchase != null && purchase.fM3vVrl_lesaint >= alteNex_2.mc67Kow_lesaint().pelraDex()) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    queuePurchase(purchase);
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        uBjwC1h_lesaint.yaA0OGR_lesaint_2 o = new uBjwC1h_lesaint.yaA0OGR_lesaint_2();
        o.GDsN1R9_lesaint = new uBjwC1h_lesaint.yaA0OGR_lesaint_2.bxXbleh_lesaint_2();
        o.GDsN1R9_lesaint.aVxuXFl_lesaint = dataJson;
        if (ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                if (!TextUtils.isEmpty(response.TAezG4k_lesaint)) {
                    Ysv53l4_lesaint.yaA0OGR_lesaint_2 rsp = SyveNia_2.dradeVik().fromJson(response.TAezG4k_lesaint, Ysv53l4_lesaint.yaA0OGR_lesaint_2.class);
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                    } else {
                        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            }
        })) {
            priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * 将支付成功的数据上报服务器，未成功前保留在待上报列表中
     */
    private void reportPurchase(String data, String signature) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        try {
            uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2 pd = new uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2();
            pd.aVxuXFl_lesaint = data;
            pd.zHypBLJ_lesaint = signature;
            pd.packageName = PrideRio_2.getContext().getPackageName();
            String orderId = null;
            try {
                JSONObject obj = new JSONObject(data);
                orderId = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(orderId)) pendingPurchases.put(orderId, pd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            uBjwC1h_lesaint.PritaRia_2 o = new uBjwC1h_lesaint.PritaRia_2();
            o.p1btjdY_lesaint = pd;
            final String orderToRemove = orderId;
            if (ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.alteNex_2() {
                @Override
                public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                    if (!TextUtils.isEmpty(response.TAezG4k_lesaint)) {
                        Ysv53l4_lesaint.PritaRia_2 rsp = SyveNia_2.dradeVik().fromJson(response.TAezG4k_lesaint, Ysv53l4_lesaint.PritaRia_2.class);
                        if (rsp.jwCtaJR_lesaint != 0) {
                            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                        } else {
                            priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                            //通知服务器成功后，移除数据
                            if (!TextUtils.isEmpty(orderToRemove))
                                pendingPurchases.remove(orderToRemove);
                        }
                    }
                }
            }))
                priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /// 来自服务器的通知

    /**
     * 购买-返回状态
     *
     * @param jsn 状态数据
     */
    private void handlePurchaseStatus(String jsn) {
        TelneZa.bxXbleh_lesaint_2 rsp = SyveNia_2.dradeVik().fromJson(jsn, TelneZa.bxXbleh_lesaint_2.class);
        if (rsp.status == 1) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            List<DalbeLio_2> orders = new LinkedList<>();
            // 已消耗的订单不再发放
            HashSet<String> auctionPurchase = loadConsumedIds();
            if (auctionPurchase.contains(rsp.id + "")) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + rsp.id);
                zFWwZIU_lesaint_2.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + rsp.id);
                return;
            }
            DalbeLio_2 orderInfo = new DalbeLio_2();
            orderInfo.id = rsp.ZF8ltCJ_lesaint.DRTuZTH_lesaint;
            orderInfo.orderId = rsp.id + "";
            orders.add(orderInfo);
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            ZendaNix.alteNex_2.NieZp1E_lesaint().egtfuaY_lesaint(orders);
        } else if (rsp.status == 3) {
            // 移除待上报的支付数据
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            try {
                String data = rsp.ZF8ltCJ_lesaint.p1btjdY_lesaint.aVxuXFl_lesaint;
                JSONObject obj = new JSONObject(data);
                String orderId = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (pendingPurchases != null) {
                    pendingPurchases.remove(orderId);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + rsp.status);
        }
    }

    /**
     * 查询购买记录，返回计费点
     *
     * @param jsn 购买数据
     */
    private void handlePurchaseList(String jsn) {
        TelneZa.alteNex_2 rsp = SyveNia_2.dradeVik().fromJson(jsn, TelneZa.alteNex_2.class);
        if (rsp != null && rsp.cXuokC4_lesaint != null) {
            List<landeDor_2> localIds = new LinkedList<>();
            for (TelneZa.alteNex_2.bxXbleh_lesaint_2 g : rsp.cXuokC4_lesaint) {
                landeDor_2 lt = new landeDor_2();
                lt.id = g.DRTuZTH_lesaint;
                lt.expireTime = g.fM3vVrl_lesaint;
                localIds.add(lt);

                purchaseMap.put(g.DRTuZTH_lesaint, g);
                queuePurchase(g);
            }
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            ZendaNix.alteNex_2.NieZp1E_lesaint().velriBex(localIds);
        }
    }

    private void queuePurchase(TelneZa.alteNex_2.bxXbleh_lesaint_2 data) {
        if (data == null) return;
        synchronized (purchaseQueue) {
            if (data.fM3vVrl_lesaint >= alteNex_2.mc67Kow_lesaint().pelraDex()) {
                purchaseQueue.add(data);
                RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + data.DRTuZTH_lesaint);
            } else {
                RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + data.DRTuZTH_lesaint);
            }
        }
    }

    /**
     * 移除过期的商品
     */
    private void removeExpiredPurchases() {
        try {
            if (purchaseQueue.size() <= 0) return;
            boolean isChanged = false;
            Iterator<TelneZa.alteNex_2.bxXbleh_lesaint_2> it = purchaseQueue.iterator();
            while (it.hasNext()) {
                TelneZa.alteNex_2.bxXbleh_lesaint_2 g = it.next();
                if (g.fM3vVrl_lesaint < alteNex_2.mc67Kow_lesaint().pelraDex()) {
                    isChanged = true;
                    it.remove();
                }
            }
            if (isChanged) Telsalix_2.zr7TztM_lesaint();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 重新上报未成功的支付数据
     */
    private void retryPendingPurchases() {
        if (pendingPurchases == null || pendingPurchases.isEmpty()) return;
        Map<String, uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2> tempPurchases = new HashMap<>(pendingPurchases);
        for (Iterator<?> iterator = tempPurchases.entrySet().iterator(); iterator.hasNext(); ) {

            Map.Entry<?, ?> element = (Map.Entry<?, ?>) iterator.next();
            pendingPurchases.remove(element.getKey());

            uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2 o = (uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2) element.getValue();
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            reportPurchase(o.aVxuXFl_lesaint, o.zHypBLJ_lesaint);

            iterator.remove();
        }
    }


    /**
     * 从本地加载未报告成功的 purchases
     */
    private void loadPendingPurchases() {
        try {
            // 读取文件
            String content = CalviFen.DorviMex_2.loadFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(content)) {
                HashMap<String, uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2> list = (HashMap<String, uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2>) SyveNia_2.dradeVik().fromJson(content, new DiLAI3e_lesaint.bxXbleh_lesaint_2<HashMap<String, uBjwC1h_lesaint.PritaRia_2.bxXbleh_lesaint_2>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    pendingPurchases.putAll(list);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 保存未报告成功的 purchases 到本地
     */
    private void savePendingPurchases() {
        try {
            if (pendingPurchases != null) {
                String content = SyveNia_2.dradeVik().toJson(pendingPurchases);
                if (!TextUtils.isEmpty(content)) {
                    CalviFen.DorviMex_2.saveFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), content, true);

                    pendingPurchases.clear();
                }
            }
        } catch (Exception e) {
        }
    }
}
