/*
 * Drives in-app purchases and subscriptions between the billing helper, the game server and a
 * delegating listener. Once the log-in status turns LOGGED_IN, it fetches the server's product
 * list and keeps it in productInfo. It then asks the billing helper for those SKUs and passes the
 * priced ones to the listener. A purchase first gets a server purchase id, then runs the store
 * flow. Completed in-app payloads are reported to the server and stay in pendingPurchases until a
 * reply or a push confirms them; that map is saved on pause and reloaded on resume. Billing pushes
 * deliver orders or subscription records, and heartbeats drop expired records from purchaseQueue.
 */
package GarvaTro;

import RenriLor.BillingHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.Logger;
import com.appsflyer.OrderInfo;
import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.UmengAnalytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import uBjwC1h_lesaint.ConsumeRequest;

/**
 * 应用内支付管理
 */
public class PurchaseManager implements RenriLor.BillingCallback, RenroZa.EventListener {

    /**
     * The single shared instance, created by the first getInstance call rather than when the class
     * loads.
     */
    private static PurchaseManager instance;
    private static String TAG = "";

    private final boolean enabled = false;

    /**
     * 等待上报服务器的支付成功数据,key：订单id
     */
    private final Map<String, uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData> pendingPurchases = new HashMap<>();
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
    private Ysv53l4_lesaint.ProductInfoResponse.ProductInfo productInfo;

    public PurchaseManager() {

    }

    /**
     * 单例
     */
    public static PurchaseManager getInstance() {
        if (instance == null) instance = new PurchaseManager();
        return instance;
    }

    /**
     * 注册计费回调与事件监听
     */
    public void onActivityCreated(Activity activity) {
        // Registers this object as the billing helper's callback, so the purchase and SKU-detail
        // callbacks further down arrive here.
        BillingHelper.register(activity, this);

        // Heartbeats remove expired records, billing pushes carry server notifications selected by
        // route, and log-in status changes start the product fetch; all three arrive in onEvent.
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.HEARTBEAT);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.BILLING_PUSH);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.LOGIN_STATUS);
    }

    public void init() {
    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * 活动-开启，加载未上报的支付数据
     */
    public void onResume(Activity activity) {
        // Reloads the map that onPause saved. The entries are merged with putAll, so entries
        // already in memory stay unless the file holds the same order id.
        loadPendingPurchases();
    }

    /**
     * 活动-暂停，保存未上报的支付数据
     */
    public void onPause(Activity activity) {
        // Writes pendingPurchases to a file and clears it, so after a pause the in-memory map
        // stays empty until onResume loads it back.
        savePendingPurchases();
    }

    /**
     * 发起支付流程
     *
     * @param sku googlestore内购 ID
     */
    public void launchBillingFlow(String sku) {
        // The SKU's kind picks the server route used here and, in findPurchaseId, which product
        // list is searched.
        boolean isSubscribed = BillingHelper.isSubscription(sku);
        String url = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        if (isSubscribed) {
            url = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }

        // The server needs its own purchase id, not the store SKU. The value -1 means products
        // were not fetched yet or the SKU is not in the chosen list, and the flow stops there.
        final long purchaseId = findPurchaseId(sku, isSubscribed);
        if (purchaseId < 0) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        uBjwC1h_lesaint.LaunchPurchaseRequest o = new uBjwC1h_lesaint.LaunchPurchaseRequest();
        o.upwtBtV_lesaint = purchaseId;
        // The store's billing flow starts only from this reply, and only when the reply's code is
        // 0 and it carries data; an empty reply body does nothing.
        ObdeNo.EventSender.getInstance().send(url, o, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair response) {
                if (!TextUtils.isEmpty(response.body)) {
                    Ysv53l4_lesaint.Telsalix_2 rsp = GsonHolder.gson().fromJson(response.body, Ysv53l4_lesaint.Telsalix_2.class);
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                        return;
                    }
                    // A zero code with null data also stops here without launching the store flow.
                    if (rsp.data == null) return;

                    // 成功，发起购买
                    BillingHelper.launchBillingFlow(sku);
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
        // Callers from outside always skip orders already in the local consumed set, so calling
        // this twice for one order sends one server request.
        consumePurchase(orderId, true);
    }

    /////////////////////////事件//////////////////////

    @Override
    public void onEvent(RenroZa.Event event, Object o) {
        switch (event) {
            case HEARTBEAT:
                // 移除过期的商品
                removeExpiredPurchases();
                break;

            // Push payloads carry a route and a JSON body. The route selects status handling or
            // purchase-list handling, and any other route is ignored. Exceptions while parsing are
            // caught here and reported together with their message.
            case BILLING_PUSH:
                dorteVex.StringPair evt = (dorteVex.StringPair) o;
                try {
                    String action = evt.route;
                    if (action.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseStatus(evt.body);
                    } else if (action.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseList(evt.body);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    UmengAnalytics.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + ex.getMessage());
                }
                break;

            case LOGIN_STATUS:
                // Only the LOGGED_IN status triggers a product fetch; every other status is
                // ignored.
                onSyncEvent((dalroBex.LoginManager.Status) o);
                break;
        }
    }

    @Override
    public void onSubscriptionPurchased(String payload) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            // Subscription payloads go through onPurchaseReceived, which can answer from a cached
            // record instead of asking the server.
            onPurchaseReceived(payload);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onInAppPurchased(String payload, String signature) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // In-app payloads are reported together with their signature and stay pending until the
        // server confirms them.
        reportPurchase(payload, signature);
    }

    @Override
    public void onPurchaseFailed(int errorCode) {
    }

    @Override
    public void onSkuDetailsLoaded() {
        // productInfo is set by parseProducts, so SKU details that arrive before a product reply
        // are dropped.
        if (productInfo == null) return;

        // Each product whose store entry is missing, or whose price from the billing helper is
        // empty, is skipped. That skip also keeps the o20tsc3_lesaint dereference below from
        // seeing null. For example, three products where one has no price give a list of two.
        if (productInfo.EAMovM9_lesaint != null) {
            List<ProductInfo> list = new LinkedList<>();
            for (Ysv53l4_lesaint.ProductInfoResponse.Product s : productInfo.EAMovM9_lesaint) {
                String price = null;
                if (s.o20tsc3_lesaint != null) {
                    price = BillingHelper.getPrice(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                }
                if (TextUtils.isEmpty(price)) continue;
                ProductInfo o = new ProductInfo();
                o.id = s.o20tsc3_lesaint.DRTuZTH_lesaint;
                o.GkmIQsA_lesaint = price;
                o.reDXhD1_lesaint = BillingHelper.getPriceCurrencyCode(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                o.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                list.add(o);
            }
            // The listener gets the list even when it is empty, for example when no SKU has a
            // price yet.
            ZendaNix.DelegatingListener.getInstance().onInAppProducts(list);
        }

        // Subscriptions follow the same steps but are handed to onSubscriptionProducts.
        if (productInfo.cRsn7Nm_lesaint != null) {
            List<ProductInfo> list = new LinkedList<>();
            for (Ysv53l4_lesaint.ProductInfoResponse.Product s : productInfo.cRsn7Nm_lesaint) {
                String price = null;
                if (s.o20tsc3_lesaint != null) {
                    price = BillingHelper.getPrice(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                }
                if (TextUtils.isEmpty(price)) continue;
                ProductInfo o = new ProductInfo();
                o.id = s.o20tsc3_lesaint.DRTuZTH_lesaint;
                o.GkmIQsA_lesaint = price;
                o.reDXhD1_lesaint = BillingHelper.getPriceCurrencyCode(s.o20tsc3_lesaint.DRTuZTH_lesaint);
                o.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                list.add(o);
            }
            ZendaNix.DelegatingListener.getInstance().onSubscriptionProducts(list);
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
        // Returns the server id of the first product whose store entry equals sku. It returns -1
        // when nothing has been fetched or nothing matches.
        if (productInfo == null) return -1;

        List<Ysv53l4_lesaint.ProductInfoResponse.Product> purchase = productInfo.EAMovM9_lesaint;
        if (isSubscription) purchase = productInfo.cRsn7Nm_lesaint;

        if (purchase != null && purchase.size() > 0) {
            int size = purchase.size();
            for (int i = 0; i < size; i++) {
                Ysv53l4_lesaint.ProductInfoResponse.Product s = purchase.get(i);
                if (s.o20tsc3_lesaint == null) continue;
                // TextUtils.equals treats two nulls as equal, so a null sku matches a store entry
                // whose id is null.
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
        // The value stays -1 when orderId is not a number, so parse failures fall into the check
        // below. For example, "123" gives 123 and goes on, while "abc" and "-5" both log and
        // return.
        long purchaseId = -1;
        HashSet<String> consumedIds = loadConsumedIds();
        // With skipIfConsumed set, an order already in the set is dropped before anything else
        // happens.
        if (skipIfConsumed && consumedIds.contains(orderId)) return;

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
        consumedIds.add(orderId);
        // The set is saved before the request goes out, so the order counts as consumed even when
        // the server reply reports an error.
        saveConsumedIds(consumedIds);

        ConsumeRequest o = new ConsumeRequest();
        o.id = purchaseId;
        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair response) {
                if (!TextUtils.isEmpty(response.body)) {
                    Ysv53l4_lesaint.prkNCkd_lesaint_2 rsp = GsonHolder.gson().fromJson(response.body, Ysv53l4_lesaint.prkNCkd_lesaint_2.class);
                    // Error codes are only logged; the local consumed record written earlier is
                    // not rolled back.
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                    }
                }
            }
        });
    }

    /**
     * Reads the consumed-order set from a file. A missing, empty or unparsable file gives an empty
     * set, so the first consume starts a fresh one.
     */
    private HashSet<String> loadConsumedIds() {
        try {
            String json = CalviFen.AppUtils.loadFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> objs = GsonHolder.gson().fromJson(json, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());
            // Gson returns null for empty input, and this line turns that into an empty set.
            if (objs == null) objs = new HashSet<>();
            return objs;
        } catch (Exception ex) {
            // ignore
        }
        return new HashSet<>();
    }

    /**
     * Overwrites the whole file with the given set. Write errors are swallowed, which leaves the
     * in-memory set as the only record.
     */
    private void saveConsumedIds(HashSet<String> ids) {
        try {
            String json = GsonHolder.gson().toJson(ids);
            CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), json, true);
        } catch (Exception ex) {
            // ignore
        }
    }

    /////////////////////// 事件回调///////////////////////
    private void onSyncEvent(dalroBex.LoginManager.Status status) {
        if (status == dalroBex.LoginManager.Status.LOGGED_IN) fetchProducts();
    }

    //////////////////////// 查询产品 ///////////////////////
    private void fetchProducts() {
        // Asks for two product types in one request. The reply goes to parseProducts only when its
        // body is non-empty.
        uBjwC1h_lesaint.TypeListRequest o = new uBjwC1h_lesaint.TypeListRequest();
        List<String> gearTypes = new LinkedList<>();
        gearTypes.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        gearTypes.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        o.oHlr8u7_lesaint = gearTypes;

        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair response) {
                if (!TextUtils.isEmpty(response.body)) {
                    parseProducts(response.body);
                }
            }
        });
    }

    /**
     * 处理服务器来的产品数据
     */
    private void parseProducts(String data) {
        // A nonzero code or missing data keeps the previous productInfo. Either case also skips
        // the SKU query, the purchase query and the retry.
        Ysv53l4_lesaint.ProductInfoResponse rsp = GsonHolder.gson().fromJson(data, Ysv53l4_lesaint.ProductInfoResponse.class);
        if (rsp.jwCtaJR_lesaint != 0) {
            Log.e(TAG, rsp.message);
            return;
        }
        if (rsp.data == null) return;

        // Stored before the SKU query, so that onSkuDetailsLoaded and findPurchaseId can map store
        // ids back to server products.
        productInfo = rsp.data;
        List<Ysv53l4_lesaint.ProductInfoResponse.Product> purchase = rsp.data.EAMovM9_lesaint;//购买计费点
        List<Ysv53l4_lesaint.ProductInfoResponse.Product> subscription = rsp.data.cRsn7Nm_lesaint;//订阅计费点

        String[] items = null;
        String[] subs = null;
        if (purchase != null && purchase.size() > 0) {
            // The arrays keep the server order, and a product with no store entry leaves a null
            // slot at its index. For example, three products where the second has no store entry
            // give {a, null, c}.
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

        // The account id is set before the SKU query, and only when at least one list had entries.
        if (items != null || subs != null) {
            BillingHelper.setAccountId(Torvavo.UserSession.getInstance().getUid() + "");
            BillingHelper.querySkus(items, subs);
        }

        // Runs on every successful product reply, so pending reports are retried after each
        // log-in.
        BillingHelper.queryPurchases();
        retryPendingPurchases();
    }

    ////////////////////////Google 购买////////////////////////

    /**
     * 客户端支付成功的回调
     */
    private void onPurchaseReceived(String dataJson) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        CalviFen.DebugLog.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dataJson);

        // A JSON error or a missing key throws here and falls through to the server request below.
        try {
            JSONObject obj = new JSONObject(dataJson);
            String orderId = obj.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            // purchaseMap is filled by handlePurchaseList. If the payload's value finds a record
            // whose fM3vVrl_lesaint is not yet below server time, that record is queued and the
            // server is not asked.
            if (purchaseMap != null && !purchaseMap.isEmpty()) {
                TelneZa.alteNex_2.bxXbleh_lesaint_2 purchase = purchaseMap.get(orderId);
                if (purchase != null && purchase.fM3vVrl_lesaint >= ServerTimeClock.getInstance().getServerTime()) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    queuePurchase(purchase);
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        uBjwC1h_lesaint.SubscriptionPurchaseRequest o = new uBjwC1h_lesaint.SubscriptionPurchaseRequest();
        o.GDsN1R9_lesaint = new uBjwC1h_lesaint.SubscriptionPurchaseRequest.PurchaseData();
        o.GDsN1R9_lesaint.aVxuXFl_lesaint = dataJson;
        // send returns whether the request went out. The event after this block is logged only in
        // that case, and the event inside the reply only for code 0.
        if (ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair response) {
                if (!TextUtils.isEmpty(response.body)) {
                    Ysv53l4_lesaint.yaA0OGR_lesaint_2 rsp = GsonHolder.gson().fromJson(response.body, Ysv53l4_lesaint.yaA0OGR_lesaint_2.class);
                    if (rsp.jwCtaJR_lesaint != 0) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                    } else {
                        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            }
        })) {
            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * 将支付成功的数据上报服务器，未成功前保留在待上报列表中
     */
    private void reportPurchase(String data, String signature) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        try {
            uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData pd = new uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData();
            pd.aVxuXFl_lesaint = data;
            pd.zHypBLJ_lesaint = signature;
            pd.packageName = AppState.getContext().getPackageName();
            // The order id from the payload keys the pending entry. With no order id or unparsable
            // JSON, the request is still sent, but nothing is kept for retry or later removal.
            String orderId = null;
            try {
                JSONObject obj = new JSONObject(data);
                orderId = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(orderId)) pendingPurchases.put(orderId, pd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            uBjwC1h_lesaint.InAppPurchaseRequest o = new uBjwC1h_lesaint.InAppPurchaseRequest();
            o.p1btjdY_lesaint = pd;
            // Captured for the reply, which removes the pending entry only on code 0. Error
            // replies leave the entry for retryPendingPurchases or a status-3 push.
            final String orderToRemove = orderId;
            if (ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), o, new F6igQgd_lesaint.ReplyCallback() {
                @Override
                public void onReply(dorteVex.StringPair response) {
                    if (!TextUtils.isEmpty(response.body)) {
                        Ysv53l4_lesaint.PritaRia_2 rsp = GsonHolder.gson().fromJson(response.body, Ysv53l4_lesaint.PritaRia_2.class);
                        if (rsp.jwCtaJR_lesaint != 0) {
                            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rsp.message);
                        } else {
                            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                            //通知服务器成功后，移除数据
                            if (!TextUtils.isEmpty(orderToRemove))
                                pendingPurchases.remove(orderToRemove);
                        }
                    }
                }
            }))
                EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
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
        // Status 1 hands one order to the listener, status 3 drops the matching pending report,
        // and any other status is only logged.
        TelneZa.bxXbleh_lesaint_2 rsp = GsonHolder.gson().fromJson(jsn, TelneZa.bxXbleh_lesaint_2.class);
        if (rsp.status == 1) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            List<OrderInfo> orders = new LinkedList<>();
            // 已消耗的订单不再发放
            HashSet<String> consumedIds = loadConsumedIds();
            // The order key is rsp.id as a string, the same form consumePurchase stores. The set
            // is kept in a file, so a push for an order consumed earlier, even in an earlier
            // session, is reported and not delivered again.
            if (consumedIds.contains(rsp.id + "")) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + rsp.id);
                UmengAnalytics.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + rsp.id);
                return;
            }
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.id = rsp.ZF8ltCJ_lesaint.DRTuZTH_lesaint;
            orderInfo.orderId = rsp.id + "";
            orders.add(orderInfo);
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            ZendaNix.DelegatingListener.getInstance().onInAppPurchases(orders);
        } else if (rsp.status == 3) {
            // 移除待上报的支付数据
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            try {
                // The pending entry is removed under the order id read from the payload echoed in
                // the push. Missing parts throw and are only printed.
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
        // Every record goes into purchaseMap and to the listener, expired ones included, but only
        // records still valid by server time enter purchaseQueue. For example, of one record
        // expiring before now and one after, both reach the listener but only the second is
        // queued.
        TelneZa.alteNex_2 rsp = GsonHolder.gson().fromJson(jsn, TelneZa.alteNex_2.class);
        if (rsp != null && rsp.cXuokC4_lesaint != null) {
            List<SubscriptionInfo> localIds = new LinkedList<>();
            for (TelneZa.alteNex_2.bxXbleh_lesaint_2 g : rsp.cXuokC4_lesaint) {
                SubscriptionInfo lt = new SubscriptionInfo();
                lt.id = g.DRTuZTH_lesaint;
                lt.expireTime = g.fM3vVrl_lesaint;
                localIds.add(lt);

                purchaseMap.put(g.DRTuZTH_lesaint, g);
                queuePurchase(g);
            }
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            ZendaNix.DelegatingListener.getInstance().onSubscriptionPurchases(localIds);
        }
    }

    /**
     * A record whose fM3vVrl_lesaint equals the server time still counts as valid. Only smaller
     * values are rejected, matching the removal test in removeExpiredPurchases.
     */
    private void queuePurchase(TelneZa.alteNex_2.bxXbleh_lesaint_2 data) {
        if (data == null) return;
        synchronized (purchaseQueue) {
            if (data.fM3vVrl_lesaint >= ServerTimeClock.getInstance().getServerTime()) {
                purchaseQueue.add(data);
                Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + data.DRTuZTH_lesaint);
            } else {
                Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + data.DRTuZTH_lesaint);
            }
        }
    }

    /**
     * 移除过期的商品
     */
    private void removeExpiredPurchases() {
        // Each heartbeat drops records whose fM3vVrl_lesaint is below the current server time. If
        // any record was dropped, the billing helper is asked for purchases again. Errors during
        // the pass are printed and end it.
        try {
            if (purchaseQueue.size() <= 0) return;
            boolean isChanged = false;
            Iterator<TelneZa.alteNex_2.bxXbleh_lesaint_2> it = purchaseQueue.iterator();
            while (it.hasNext()) {
                TelneZa.alteNex_2.bxXbleh_lesaint_2 g = it.next();
                if (g.fM3vVrl_lesaint < ServerTimeClock.getInstance().getServerTime()) {
                    isChanged = true;
                    it.remove();
                }
            }
            if (isChanged) BillingHelper.queryPurchases();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 重新上报未成功的支付数据
     */
    private void retryPendingPurchases() {
        // Works on a copy because reportPurchase puts entries back into pendingPurchases while the
        // loop runs. Each entry is removed first and then re-added by reportPurchase under its
        // order id, so it stays pending until a code-0 reply.
        if (pendingPurchases == null || pendingPurchases.isEmpty()) return;
        Map<String, uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData> tempPurchases = new HashMap<>(pendingPurchases);
        for (Iterator<?> iterator = tempPurchases.entrySet().iterator(); iterator.hasNext(); ) {

            Map.Entry<?, ?> element = (Map.Entry<?, ?>) iterator.next();
            pendingPurchases.remove(element.getKey());

            uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData o = (uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData) element.getValue();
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
            String content = CalviFen.AppUtils.loadFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            // An empty or missing file adds nothing. Parse errors are ignored, which leaves the
            // map as it was.
            if (!TextUtils.isEmpty(content)) {
                HashMap<String, uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData> list = GsonHolder.gson().fromJson(content, new com.google.gson.reflect.TypeToken<HashMap<String, uBjwC1h_lesaint.InAppPurchaseRequest.PurchaseData>>() {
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
                // The map is cleared only after the write succeeds; if saving throws, the entries
                // stay in memory.
                String content = GsonHolder.gson().toJson(pendingPurchases);
                if (!TextUtils.isEmpty(content)) {
                    CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), content, true);

                    pendingPurchases.clear();
                }
            }
        } catch (Exception e) {
        }
    }
}
