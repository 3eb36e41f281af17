/*
 * Connects the billing helper and the game server for purchases. Billing callbacks turn new
 * subscriptions and in-app orders into requests sent through the socket client. In-app requests
 * wait in a map keyed by transaction id until a status reply with code 200 or -1 clears them; the
 * map is written to a file on pause, read back on resume and resent after each log-in. After
 * log-in, the server's owned-item list is checked against a file of consumed order ids and passed
 * to the delegating listener, first waiting for product details when billing is not ready.
 * Subscriptions still in force are held in memory until the server clock passes their expiry.
 */
package PrilaTor;

import RenriLor.BillingHelper;

import SyveNia.DalbeLio_2;
import SyveNia.dradeVik_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.Logger;
import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance receives both the billing callbacks and the event-bus events, and nothing
 * arrives until onActivityCreated has registered it with both.
 */
public class PurchaseManager implements RenriLor.BillingCallback, zFWwZIU_lesaint.EventListener {
    private static PurchaseManager instance = null;
    /**
     * Unconfirmed in-app requests, keyed by the transaction id read from the purchase JSON. An
     * entry leaves on a 200 or -1 status reply, on a resend (which stores it again under the same
     * key), or when onPause moves the whole map to a file.
     */
    private Map<String, DalbeLio_2> pendingRequests = new HashMap<>();
    /**
     * Reported subscriptions whose expiry was still ahead when tracked, each held once.
     * cleanupExpired drops each one after the server clock passes it.
     */
    private final List<PrideRio.PromoResponse.alteNex_2> pendingItems = new LinkedList<>();
    private static String TAG = "";

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Last shop group taken from remote config. It is replaced only when a log-in brings a new
     * one, and onSkuDetailsLoaded reads it to price each configured product.
     */
    public PrideRio.ShopData.Group productConfig;
    // The log-in's orders wait for the product details, which tell subscriptions from in-app products
    private boolean ordersWaiting;

    /**
     * Created on first call and reused afterwards.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    /**
     * Tells the server an in-app order was consumed, at most once per order id, because ids
     * already in the consumed file return at once. The id is recorded only after sendObject
     * reports success, so an order whose send failed is sent again on the next call.
     */
    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> consumed = loadConsumedPurchases();
        if (consumed.contains(orderId)) {
            return;
        }
        SyveNia.bxXbleh_lesaint_2 reqEntity = new SyveNia.bxXbleh_lesaint_2();
        reqEntity.data.PIqvjdk_lesaint = orderId;
        boolean sendOk = Obdevel.SocketClient.getInstance().sendObject(reqEntity);
        if (sendOk) {
            consumed.add(orderId);
            saveConsumedPurchases(consumed);
        }
    }

    /**
     * Reads the consumed order ids from a file as a JSON string set. A null parse result, which
     * Gson gives for empty input, or any exception yields an empty set, so callers can always add
     * to the result.
     */
    private HashSet<String> loadConsumedPurchases() {
        try {
            String fileData = CalviFen.AppUtils.loadFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            Type type = new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType();
            HashSet<String> result = GsonHolder.gson().fromJson(fileData, type);
            return result != null ? result : new HashSet<String>();
        } catch (Exception e) {
            return new HashSet<String>();
        }
    }

    /**
     * Overwrites the file with the whole set as JSON and returns false instead of throwing when
     * saving fails. Both callers ignore the result.
     */
    private boolean saveConsumedPurchases(HashSet<String> data) {
        try {
            CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(data), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Must run before any purchase flow. It registers for billing callbacks and for the three bus
     * events that drive server replies, log-in handling and reconciliation.
     */
    public void onActivityCreated(Activity activity) {
        BillingHelper.register(activity, this);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.TEXT_MESSAGE);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.LOGIN_STATUS);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.LOGIN_CONFIG_APPLIED);
    }

    /**
     * Keeps a subscription item only while its expiry has not passed the server clock, and an
     * expiry exactly equal to the clock still counts. Removing and then adding moves an item that
     * is already present to the tail instead of holding it twice. Example: expiry 5000 becomes
     * 5,000,000; with the clock at 4,999,000 the item is kept, and at 5,000,001 it is only logged.
     */
    private void trackItem(PrideRio.PromoResponse.alteNex_2 item) {
        // expiry is in seconds, the clock in milliseconds
        if (item.IcodTcE_lesaint * 1000L >= HeartbeatManager.getInstance().getServerTime()) {
            pendingItems.remove(item);
            pendingItems.add(item);
            Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + item.id);
        } else {
            Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + item.id);
        }
    }

    @Override
    public void onSubscriptionPurchased(String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject obj = new JSONObject(data);
            String id = obj.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{67, 16, 92, 92, 20, 91, 71, 43, 87}, ""));
            // Same null-tolerant read of the owned-item list used by findItemById and
            // reconcilePurchases; null means there is no config or no list.
            List<PrideRio.PromoResponse.alteNex_2> list = tordeTo.RemoteSwitchState.getInstance().mConfig != null && tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint != null ? tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint : null;
            if (list == null || list.size() == 0) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                submitPurchaseFromJson(obj);
            } else {
                PrideRio.PromoResponse.alteNex_2 item = findItemById(id);
                if (item == null) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    submitPurchaseFromJson(obj);
                } else {
                    // Example: expiry 1000 with the server clock at 1,000,500 is past, so the
                    // order is resubmitted; at 999,000 the item is tracked instead.
                    if (item.IcodTcE_lesaint * 1000L < HeartbeatManager.getInstance().getServerTime()) {
                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        submitPurchaseFromJson(obj);
                    } else {
                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        trackItem(item);
                    }

                }
            }
            Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + (list == null || list.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every in-app purchase goes straight to the server and into the pending map, whatever the
     * owned-item list holds.
     */
    @Override
    public void onInAppPurchased(String id, String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        addPendingRequest(id, data);
    }

    @Override
    public void onPurchaseFailed(int code) {

    }

    @Override
    public void onSkuDetailsLoaded() {
        if (ordersWaiting) {
            // Cleared before reconciling, so a later details load does not reconcile a second
            // time.
            ordersWaiting = false;
            reconcilePurchases();
        }
        if (productConfig == null) {
            return;
        }
        if (productConfig.EAMovM9_lesaint != null) {
            List<ProductInfo> queryList = new LinkedList<>();
            for (PrideRio.ShopData.Option child : productConfig.EAMovM9_lesaint) {
                String key = BillingHelper.getPrice(child.DRTuZTH_lesaint);
                // Products that billing has no price for are skipped, so the list may be shorter
                // than the configured one or empty. The listener is still called with it.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                ProductInfo queryPack = new ProductInfo();
                queryPack.id = child.DRTuZTH_lesaint;
                queryPack.GkmIQsA_lesaint = key;
                queryPack.reDXhD1_lesaint = BillingHelper.getPriceCurrencyCode(child.DRTuZTH_lesaint);
                queryPack.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                queryList.add(queryPack);
            }
            ZendaNix.DelegatingListener.getInstance().onInAppProducts(queryList);
        }

        // Same build for subscriptions. A null list in the config skips this listener call
        // entirely, while an empty priced list is still passed on.
        if (productConfig.qMfTz3I_lesaint != null) {
            List<ProductInfo> queryList = new LinkedList<>();
            for (PrideRio.ShopData.Option child : productConfig.qMfTz3I_lesaint) {
                String key = BillingHelper.getPrice(child.DRTuZTH_lesaint);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                ProductInfo queryPack = new ProductInfo();
                queryPack.id = child.DRTuZTH_lesaint;
                queryPack.GkmIQsA_lesaint = key;
                queryPack.reDXhD1_lesaint = BillingHelper.getPriceCurrencyCode(child.DRTuZTH_lesaint);
                queryPack.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                queryList.add(queryPack);
            }
            ZendaNix.DelegatingListener.getInstance().onSubscriptionProducts(queryList);
        }
    }

    /**
     * Only LOGGED_IN acts; every other status is ignored.
     */
    private void handleEventType(Obdevel.LoginManager.Status type) {
        switch (type) {
            case LOGGED_IN:
                refreshProducts();
                break;
        }
    }

    /**
     * Refreshes billing after a log-in. productConfig changes only when remote config carries a
     * shop group; otherwise the previous group stays. Product ids are copied into arrays in config
     * order, an array stays null when its list is missing, and SKUs are queried only when a group
     * exists.
     */
    private void refreshProducts() {
        PrideRio.ShopData.Group resp = null;
        PrideRio.ShopData.Holder res = tordeTo.RemoteConfig.getInstance().getConfig();
        if (res != null && res.VUF5fQ8_lesaint != null && res.VUF5fQ8_lesaint.dioJp94_lesaint != null) {
            resp = res.VUF5fQ8_lesaint.dioJp94_lesaint;
            productConfig = resp;
        }
        if (resp != null) {
            String[] inApps = null;
            String[] subs = null;
            if (resp.qMfTz3I_lesaint != null) {
                subs = new String[resp.qMfTz3I_lesaint.size()];
                for (int i = 0; i < resp.qMfTz3I_lesaint.size(); i++) {
                    subs[i] = resp.qMfTz3I_lesaint.get(i).DRTuZTH_lesaint;
                }
            }
            if (resp.EAMovM9_lesaint != null) {
                inApps = new String[resp.EAMovM9_lesaint.size()];
                for (int i = 0; i < resp.EAMovM9_lesaint.size(); i++) {
                    inApps[i] = resp.EAMovM9_lesaint.get(i).DRTuZTH_lesaint;
                }
            }

            // Requires the user session to already hold data at this point, because getData() is
            // dereferenced directly.
            BillingHelper.setAccountId(tordeTo.UserSession.getInstance().getData().L8Zdi8m_lesaint);
            BillingHelper.querySkus(inApps, subs);
        }
        // Runs even without a shop group, so owned purchases and unconfirmed requests are handled
        // after every log-in.
        BillingHelper.queryPurchases();
        retryPendingRequests();
    }

    /**
     * Copies four fields of the billing JSON into a subscription request, each defaulting to an
     * empty string when absent, and sends it once. One event is logged before the send and a
     * second only if sendObject reports success. Nothing is kept for a retry when the send fails.
     */
    private void submitPurchaseFromJson(JSONObject obj) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        dradeVik_2 req = new dradeVik_2();
        req.data.orderId = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.packageName = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.aqjkeUN_lesaint = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.bY219X7_lesaint = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        if (Obdevel.SocketClient.getInstance().sendObject(req)) {
            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Builds an in-app request from the purchase id, the data and this app's package name. The id
     * is parsed as JSON to read a transaction id; when one is present the request is stored under
     * it before sending, so it stays pending until a status reply clears it. When the id is not
     * JSON or lacks that field, the request is sent once and not kept.
     */
    private void addPendingRequest(String id, String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        DalbeLio_2 req = new DalbeLio_2();
        req.data.aVxuXFl_lesaint = id;
        req.data.zHypBLJ_lesaint = data;
        req.data.packageName = AppState.getContext().getPackageName();
        try {
            JSONObject obj = new JSONObject(req.data.aVxuXFl_lesaint);
            String tid = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(tid)) {
                pendingRequests.put(tid, req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Obdevel.SocketClient.getInstance().sendObject(req)) {
            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    public boolean isBillingInitSuccess() {
        return BillingHelper.isBillingInitSuccess();
    }

    /**
     * Linear search of the owned-item list for the first item whose id matches; TextUtils.equals
     * also matches two nulls. Returns null when the list is missing, empty or has no match.
     */
    PrideRio.PromoResponse.alteNex_2 findItemById(String id) {
        List<PrideRio.PromoResponse.alteNex_2> list = tordeTo.RemoteSwitchState.getInstance().mConfig != null && tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint != null ? tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint : null;
        if (list == null || list.size() == 0) {
            return null;
        }
        for (PrideRio.PromoResponse.alteNex_2 item : list) {
            if (TextUtils.equals(item.id, id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onEvent(zFWwZIU_lesaint.Event key, Object args) {
        switch (key) {
            case TEXT_MESSAGE:
                dispatchResponse((zalmeRex.Header) args);
                break;
            case LOGIN_STATUS:
                handleEventType((Obdevel.LoginManager.Status) args);
                break;
            case LOGIN_CONFIG_APPLIED:
                // If billing is not initialised yet, reconciliation is left to onSkuDetailsLoaded;
                // otherwise it runs now.
                ordersWaiting = !BillingHelper.isBillingInitSuccess();
                if (!ordersWaiting) {
                    reconcilePurchases();
                }
                break;
        }
    }

    /**
     * Matches the server's owned items against local state. Subscriptions are passed on with
     * expiry in milliseconds and are also tracked. In-app orders are passed on unless the consumed
     * file already holds them, and every in-app order id seen is collected for pruning that file.
     * Example: if the server lists orders A and B and the file holds A and C, only B is reported
     * and the file becomes {A}.
     */
    private void reconcilePurchases() {
        List<PrideRio.PromoResponse.alteNex_2> items = tordeTo.RemoteSwitchState.getInstance().mConfig != null && tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint != null ? tordeTo.RemoteSwitchState.getInstance().mConfig.pCe96Rx_lesaint : null;
        // A missing list returns with no listener calls and leaves the file untouched. An empty
        // list still reports two empty lists and empties the file.
        if (items == null) {
            return;
        }
        if (CalviFen.DebugLog.getDebug()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + GsonHolder.gson().toJson(items));
        }
        List<SubscriptionInfo> unpackedSubscribes = new LinkedList<>();
        List<com.appsflyer.OrderInfo> unpackedInApps = new LinkedList<>();
        HashSet<String> consumedSet = loadConsumedPurchases();
        Set<String> activeOrders = new HashSet<String>();
        for (PrideRio.PromoResponse.alteNex_2 item : items) {
            if (BillingHelper.isSubscription(item.id)) {
                SubscriptionInfo unpackedItem = new SubscriptionInfo();
                unpackedItem.id = item.id;
                unpackedItem.expireTime = item.IcodTcE_lesaint * 1000L;
                unpackedSubscribes.add(unpackedItem);
                trackItem(item);
            } else {
                activeOrders.add(item.PIqvjdk_lesaint);
                if (consumedSet.contains(item.PIqvjdk_lesaint)) {
                    continue;
                }
                com.appsflyer.OrderInfo unpackedItem = new com.appsflyer.OrderInfo();
                unpackedItem.id = item.id;
                unpackedItem.orderId = item.PIqvjdk_lesaint;
                unpackedInApps.add(unpackedItem);
            }
        }
        // forget consumed orders that are no longer reported
        Iterator<String> iterator = consumedSet.iterator();
        while (iterator.hasNext()) {
            String consumedId = iterator.next();
            if (!activeOrders.contains(consumedId)) {
                iterator.remove();
            }
        }
        // Saved on every pass, even when nothing was pruned.
        saveConsumedPurchases(consumedSet);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // In-app orders are reported before subscriptions.
        ZendaNix.DelegatingListener.getInstance().onInAppPurchases(unpackedInApps);
        ZendaNix.DelegatingListener.getInstance().onSubscriptionPurchases(unpackedSubscribes);
    }

    /**
     * Routes a server text message by its type to one of four handlers, and any other type is
     * ignored. type must not be null, because equals is called on it.
     */
    private void dispatchResponse(zalmeRex.Header data) {
        String type = data.type;
        if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            checkResponseKey(data);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleCodeResponse(data);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            cleanupExpired(data.TAezG4k_lesaint);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleStatusResponse(data);
        }
    }

    private void checkResponseKey(zalmeRex.Header data) {
        try {
            JSONObject obj = new JSONObject(data.TAezG4k_lesaint);
            if (obj.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {

            }
        } catch (JSONException e) {

        }
    }

    /**
     * Reads a code from a nested object in the body and logs an event only when the code is 0.
     * Other codes, missing fields or malformed JSON just return, because every exception is
     * swallowed. The else branch only logs a field of the outer object.
     */
    private void handleCodeResponse(zalmeRex.Header data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject res = new JSONObject(data.TAezG4k_lesaint);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                res = res.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    int code = res.getInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                    if (code == 0) {
                        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + res.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads a status code and an id from the nested object. Codes 200 and -1 both remove the
     * pending request under that id, so it is not resent on the next log-in, and only 200 also
     * logs an event. Any other code, an empty id or an unreadable body leaves the map unchanged.
     */
    private void handleStatusResponse(zalmeRex.Header data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject res = new JSONObject(data.TAezG4k_lesaint);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                res = res.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    int code = res.getInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    if (code == 200) {
                        EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                        String id = res.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(id)) {
                            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                            pendingRequests.remove(id);
                        }
                    } else if (code == -1) {
                        String id = res.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(id)) {
                            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                            pendingRequests.remove(id);
                        }
                    } else {
                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                    }
                }
            } else if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + res.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Resends every unconfirmed in-app request. It walks a copy because addPendingRequest writes
     * into pendingRequests during the loop, and a live iterator would break on that. Each key is
     * removed before the resend, so the entry that addPendingRequest stores again, under the
     * transaction id from the same data, is not wiped afterwards.
     */
    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            Iterator<Map.Entry<String, DalbeLio_2>> iterator = new HashMap<>(pendingRequests).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DalbeLio_2> entry = iterator.next();
                pendingRequests.remove(entry.getKey());
                DalbeLio_2 req = entry.getValue();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                addPendingRequest(req.data.aVxuXFl_lesaint, req.data.zHypBLJ_lesaint);
                // Removes from the copy only; the live map already reflects this entry.
                iterator.remove();
            }
        }
    }

    /**
     * Merges requests saved by onPause into the map, and the file's copy overwrites any entry with
     * the same key. An empty file, a null parse result or any error leaves the map unchanged.
     */
    private void loadPendingRequests() {
        try {
            String content = CalviFen.AppUtils.loadFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(content)) {
                Type type = new com.google.gson.reflect.TypeToken<HashMap<String, DalbeLio_2>>() {
                }.getType();
                HashMap<String, DalbeLio_2> data = GsonHolder.gson().fromJson(content, type);
                if (data != null && !data.isEmpty()) {
                    pendingRequests.putAll(data);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Writes the whole map as JSON and then clears it, so between pause and resume the file alone
     * holds the unconfirmed requests. An empty map still writes an empty JSON object. If saving
     * throws, the clear is skipped and the map keeps its entries.
     */
    private void savePendingRequests() {
        try {
            if (pendingRequests != null) {
                String content = GsonHolder.gson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(content)) {
                    CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), content, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when the body parses and carries a certain key; an unparsable body still falls
     * through to the cleanup. Tracked subscriptions whose expiry has passed are dropped, and a new
     * purchase query starts only if one was dropped. Example: items expiring at 10 and 20 with the
     * clock at 15,000 drop the first and trigger the query.
     */
    private void cleanupExpired(String data) {
        try {
            JSONObject res = new JSONObject(data);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {

        }
        boolean update = false;
        Iterator<PrideRio.PromoResponse.alteNex_2> iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            PrideRio.PromoResponse.alteNex_2 item = iterator.next();
            if (item.IcodTcE_lesaint * 1000L < HeartbeatManager.getInstance().getServerTime()) {
                iterator.remove();
                update = true;
            }
        }
        if (update) {
            BillingHelper.queryPurchases();
        }
    }

    /**
     * Pairs with onPause: pending requests come back from the file when the activity resumes.
     */
    public void onResume(Activity activity) {
        loadPendingRequests();
    }

    public void onPause(Activity activity) {
        savePendingRequests();
    }

    public void init() {
    }
}
