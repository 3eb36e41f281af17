package PrilaTor;

import RenriLor.Telsalix_2;

import SyveNia.DalbeLio_2;
import SyveNia.dradeVik_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import torveNia.priveLin_2;

import com.appsflyer.RenriLor_2;
import com.appsflyer.PrideRio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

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

public class bxXbleh_lesaint_2 implements RenriLor.DorviMex_2, zFWwZIU_lesaint.DorviMex_2 {
    private static bxXbleh_lesaint_2 instance = null;
    private Map<String, DalbeLio_2> pendingRequests = new HashMap<>();
    private final List<PrideRio.DalbeLio_2.alteNex_2> pendingItems = new LinkedList<>();
    private static String TAG = "";

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    public PrideRio.bxXbleh_lesaint_2.prkNCkd_lesaint_2 PXrusbc_lesaint;
    // The log-in's orders wait for the product details, which tell subscriptions from in-app products
    private boolean ordersWaiting;

    public static bxXbleh_lesaint_2 xy4LRgj_lesaint() {
        if (instance == null) {
            instance = new bxXbleh_lesaint_2();
        }
        return instance;
    }

    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> consumed = loadConsumedPurchases();
        if (consumed.contains(orderId)) {
            return;
        }
        SyveNia.bxXbleh_lesaint_2 reqEntity = new SyveNia.bxXbleh_lesaint_2();
        reqEntity.data.PIqvjdk_lesaint = orderId;
        boolean sendOk = Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(reqEntity);
        if (sendOk) {
            consumed.add(orderId);
            saveConsumedPurchases(consumed);
        }
    }

    private HashSet<String> loadConsumedPurchases() {
        try {
            String fileData = CalviFen.DorviMex_2.loadFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            Type type = new DiLAI3e_lesaint.bxXbleh_lesaint_2<Set<String>>() {
            }.getType();
            HashSet<String> result = SyveNia_2.dradeVik().fromJson(fileData, type);
            return result != null ? result : new HashSet<String>();
        } catch (Exception e) {
            return new HashSet<String>();
        }
    }

    private boolean saveConsumedPurchases(HashSet<String> data) {
        try {
            CalviFen.DorviMex_2.saveFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(data), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void priveLin(Activity activity) {
        Telsalix_2.bxXbleh_lesaint(activity, this);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.U0HWRNL_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.X3spWIN_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.NEVUmBc_lesaint);
    }

    private void trackItem(PrideRio.DalbeLio_2.alteNex_2 item) {
        // expiry is in seconds, the clock in milliseconds
        if (item.IcodTcE_lesaint * 1000L >= DorviMex_2.Obdevel().pelraDex()) {
            pendingItems.remove(item);
            pendingItems.add(item);
            RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + item.id);
        } else {
            RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + item.id);
        }
    }

    @Override
    public void Rendalor(String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject obj = new JSONObject(data);
            String id = obj.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{67, 16, 92, 92, 20, 91, 71, 43, 87}, ""));
            List<PrideRio.DalbeLio_2.alteNex_2> list = tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint != null && tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint != null ? tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint : null;
            if (list == null || list.size() == 0) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                submitPurchaseFromJson(obj);
            } else {
                PrideRio.DalbeLio_2.alteNex_2 item = findItemById(id);
                if (item == null) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    submitPurchaseFromJson(obj);
                } else {
                    if (item.IcodTcE_lesaint * 1000L < DorviMex_2.Obdevel().pelraDex()) {
                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        submitPurchaseFromJson(obj);
                    } else {
                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        trackItem(item);
                    }

                }
            }
            RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + (list == null || list.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void DorviMex(String id, String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        addPendingRequest(id, data);
    }

    @Override
    public void alteNex(int code) {

    }

    @Override
    public void dalroBex() {
        if (ordersWaiting) {
            ordersWaiting = false;
            reconcilePurchases();
        }
        if (PXrusbc_lesaint == null) {
            return;
        }
        if (PXrusbc_lesaint.EAMovM9_lesaint != null) {
            List<yaA0OGR_lesaint_2> queryList = new LinkedList<>();
            for (PrideRio.bxXbleh_lesaint_2.Telsalix_2 child : PXrusbc_lesaint.EAMovM9_lesaint) {
                String key = Telsalix_2.mouBedD_lesaint(child.DRTuZTH_lesaint);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                yaA0OGR_lesaint_2 queryPack = new yaA0OGR_lesaint_2();
                queryPack.id = child.DRTuZTH_lesaint;
                queryPack.GkmIQsA_lesaint = key;
                queryPack.reDXhD1_lesaint = Telsalix_2.dFB8Hdf_lesaint(child.DRTuZTH_lesaint);
                queryPack.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                queryList.add(queryPack);
            }
            ZendaNix.alteNex_2.NieZp1E_lesaint().torveNia(queryList);
        }

        if (PXrusbc_lesaint.qMfTz3I_lesaint != null) {
            List<yaA0OGR_lesaint_2> queryList = new LinkedList<>();
            for (PrideRio.bxXbleh_lesaint_2.Telsalix_2 child : PXrusbc_lesaint.qMfTz3I_lesaint) {
                String key = Telsalix_2.mouBedD_lesaint(child.DRTuZTH_lesaint);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                yaA0OGR_lesaint_2 queryPack = new yaA0OGR_lesaint_2();
                queryPack.id = child.DRTuZTH_lesaint;
                queryPack.GkmIQsA_lesaint = key;
                queryPack.reDXhD1_lesaint = Telsalix_2.dFB8Hdf_lesaint(child.DRTuZTH_lesaint);
                queryPack.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                queryList.add(queryPack);
            }
            ZendaNix.alteNex_2.NieZp1E_lesaint().telviNo(queryList);
        }
    }

    private void handleEventType(Obdevel.bxXbleh_lesaint_2.bxXbleh_lesaint_3 type) {
        switch (type) {
            case lvdVnSe_lesaint:
                refreshProducts();
                break;
        }
    }

    private void refreshProducts() {
        PrideRio.bxXbleh_lesaint_2.prkNCkd_lesaint_2 resp = null;
        PrideRio.bxXbleh_lesaint_2.yaA0OGR_lesaint_2 res = tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().v13ksEt_lesaint();
        if (res != null && res.VUF5fQ8_lesaint != null && res.VUF5fQ8_lesaint.dioJp94_lesaint != null) {
            resp = res.VUF5fQ8_lesaint.dioJp94_lesaint;
            PXrusbc_lesaint = resp;
        }
        if (resp != null) {
            String[] subscribes = null;
            String[] inApps = null;
            if (resp.qMfTz3I_lesaint != null) {
                inApps = new String[resp.qMfTz3I_lesaint.size()];
                for (int i = 0; i < resp.qMfTz3I_lesaint.size(); i++) {
                    inApps[i] = resp.qMfTz3I_lesaint.get(i).DRTuZTH_lesaint;
                }
            }
            if (resp.EAMovM9_lesaint != null) {
                subscribes = new String[resp.EAMovM9_lesaint.size()];
                for (int i = 0; i < resp.EAMovM9_lesaint.size(); i++) {
                    subscribes[i] = resp.EAMovM9_lesaint.get(i).DRTuZTH_lesaint;
                }
            }

            Telsalix_2.qRwTGRV_lesaint(tordeTo.DorviMex_2.GA7UEEa_lesaint().UkoFUYR_lesaint().L8Zdi8m_lesaint);
            Telsalix_2.bxXbleh_lesaint(subscribes, inApps);
        }
        Telsalix_2.zr7TztM_lesaint();
        retryPendingRequests();
    }

    private void submitPurchaseFromJson(JSONObject obj) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        dradeVik_2 req = new dradeVik_2();
        req.data.orderId = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.packageName = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.aqjkeUN_lesaint = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        req.data.bY219X7_lesaint = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        if (Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(req)) {
            priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    private void addPendingRequest(String id, String data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        DalbeLio_2 req = new DalbeLio_2();
        req.data.aVxuXFl_lesaint = id;
        req.data.zHypBLJ_lesaint = data;
        req.data.packageName = PrideRio_2.getContext().getPackageName();
        try {
            JSONObject obj = new JSONObject(req.data.aVxuXFl_lesaint);
            String tid = obj.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(tid)) {
                pendingRequests.put(tid, req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Obdevel.PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(req)) {
            priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    public boolean isBillingInitSuccess() {
        return Telsalix_2.isBillingInitSuccess();
    }

    PrideRio.DalbeLio_2.alteNex_2 findItemById(String id) {
        List<PrideRio.DalbeLio_2.alteNex_2> list = tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint != null && tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint != null ? tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint : null;
        if (list == null || list.size() == 0) {
            return null;
        }
        for (PrideRio.DalbeLio_2.alteNex_2 item : list) {
            if (TextUtils.equals(item.id, id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void alteNex(zFWwZIU_lesaint.alteNex_2 key, Object args) {
        switch (key) {
            case U0HWRNL_lesaint:
                zalmeRex.DorviMex_2 data = (zalmeRex.DorviMex_2) args;
                dispatchResponse(data);
                break;
            case X3spWIN_lesaint:
                Obdevel.bxXbleh_lesaint_2.bxXbleh_lesaint_3 type = (Obdevel.bxXbleh_lesaint_2.bxXbleh_lesaint_3) args;
                handleEventType(type);
                break;
            case NEVUmBc_lesaint:
                ordersWaiting = !Telsalix_2.isBillingInitSuccess();
                if (!ordersWaiting) {
                    reconcilePurchases();
                }
                break;
        }
    }

    private void reconcilePurchases() {
        List<PrideRio.DalbeLio_2.alteNex_2> items = tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint != null && tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint != null ? tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint.pCe96Rx_lesaint : null;
        if (items == null) {
            return;
        }
        if (CalviFen.prkNCkd_lesaint_2.getDebug()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + SyveNia_2.dradeVik().toJson(items));
        }
        List<landeDor_2> unpackedSubscribes = new LinkedList<>();
        List<com.appsflyer.DalbeLio_2> unpackedInApps = new LinkedList<>();
        HashSet<String> consumedSet = loadConsumedPurchases();
        Set<String> activeOrders = new HashSet<String>();
        for (PrideRio.DalbeLio_2.alteNex_2 item : items) {
            if (Telsalix_2.DqASFBc_lesaint(item.id)) {
                landeDor_2 unpackedItem = new landeDor_2();
                unpackedItem.id = item.id;
                unpackedItem.expireTime = item.IcodTcE_lesaint * 1000L;
                unpackedSubscribes.add(unpackedItem);
                trackItem(item);
            } else {
                activeOrders.add(item.PIqvjdk_lesaint);
                if (consumedSet.contains(item.PIqvjdk_lesaint)) {
                    continue;
                }
                com.appsflyer.DalbeLio_2 unpackedItem = new com.appsflyer.DalbeLio_2();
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
        saveConsumedPurchases(consumedSet);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        ZendaNix.alteNex_2.NieZp1E_lesaint().egtfuaY_lesaint(unpackedInApps);
        ZendaNix.alteNex_2.NieZp1E_lesaint().velriBex(unpackedSubscribes);
    }

    private void dispatchResponse(zalmeRex.DorviMex_2 data) {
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

    private void checkResponseKey(zalmeRex.DorviMex_2 data) {
        try {
            JSONObject obj = new JSONObject(data.TAezG4k_lesaint);
            if (obj.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {

            }
        } catch (JSONException e) {

        }
    }

    private void handleCodeResponse(zalmeRex.DorviMex_2 data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject res = new JSONObject(data.TAezG4k_lesaint);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                res = res.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    int code = res.getInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                    if (code == 0) {
                        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + res.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            }
        } catch (Exception e) {

        }
    }

    private void handleStatusResponse(zalmeRex.DorviMex_2 data) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject res = new JSONObject(data.TAezG4k_lesaint);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                res = res.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    int code = res.getInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    if (code == 200) {
                        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 1, true);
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

    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            Iterator<Map.Entry<String, DalbeLio_2>> iterator = new HashMap<>(pendingRequests).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DalbeLio_2> entry = iterator.next();
                pendingRequests.remove(entry.getKey());
                DalbeLio_2 req = entry.getValue();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                addPendingRequest(req.data.aVxuXFl_lesaint, req.data.zHypBLJ_lesaint);
                iterator.remove();
            }
        }
    }

    private void loadPendingRequests() {
        try {
            String content = CalviFen.DorviMex_2.loadFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(content)) {
                Type type = new DiLAI3e_lesaint.bxXbleh_lesaint_2<HashMap<String, DalbeLio_2>>() {
                }.getType();
                HashMap<String, DalbeLio_2> data = SyveNia_2.dradeVik().fromJson(content, type);
                if (data != null && !data.isEmpty()) {
                    pendingRequests.putAll(data);
                }
            }
        } catch (Exception e) {

        }
    }

    private void savePendingRequests() {
        try {
            if (pendingRequests != null) {
                String content = SyveNia_2.dradeVik().toJson(pendingRequests);
                if (!TextUtils.isEmpty(content)) {
                    CalviFen.DorviMex_2.saveFile(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), content, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {

        }
    }

    private void cleanupExpired(String data) {
        try {
            JSONObject res = new JSONObject(data);
            if (res.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {

        }
        boolean update = false;
        Iterator<PrideRio.DalbeLio_2.alteNex_2> iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            PrideRio.DalbeLio_2.alteNex_2 item = iterator.next();
            if (item.IcodTcE_lesaint * 1000L < DorviMex_2.Obdevel().pelraDex()) {
                iterator.remove();
                update = true;
            }
        }
        if (update) {
            Telsalix_2.zr7TztM_lesaint();
        }
    }

    public void onResume(Activity activity) {
        loadPendingRequests();
    }

    public void onPause(Activity activity) {
        savePendingRequests();
    }

    public void init() {
    }
}
