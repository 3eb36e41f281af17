/*
 * Turns server replies and pushes about exchange configs and records into JSON strings for
 * ZendaNix.DelegatingListener, as a single shared instance. Requests go out through
 * ObdeNo.EventSender. Each reply callback parses the body with the shared Gson instance, reshapes
 * it into PrideRio records and serializes them back to JSON for the listener. handleConfigResponse
 * fills a cache of groups keyed by id, which the two param request callbacks read to label their
 * results. Until a config reply has arrived, those results get the fallback label. Pushes arrive
 * through onEvent once init has registered the instance.
 */
package GarvaTro;

import PrideRio.GroupResponse;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RemoteConfigManager implements RenroZa.EventListener {
    public final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static RemoteConfigManager instance = null;
    private RemoteConfigManager() {}

    @Override
    public void onEvent(RenroZa.Event event, Object o) {
        // Only PUSH events are handled, and the payload is cast to StringPair. Only pushes whose
        // route matches NOTIFY_UPDATE_USER_EXCHANGE reach onItemPushed; pushes on other routes are
        // ignored.
        if (event == RenroZa.Event.PUSH) {
            dorteVex.StringPair push = (dorteVex.StringPair) o;
            if (TextUtils.equals(push.route, priroLin.MessageNames.NOTIFY_UPDATE_USER_EXCHANGE)) {
                onItemPushed(push.body);
            }
        }
    }

    public static RemoteConfigManager getInstance(){
        if (instance == null){
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /**
     * Holds the groups from the latest accepted config reply, keyed by group id. It is empty until
     * the first such reply, so cache.get returns null and typeLabel gives its fallback label.
     */
    private Map<Integer, Ysv53l4_lesaint.ProductInfoResponse.Group> cache = new HashMap<Integer, Ysv53l4_lesaint.ProductInfoResponse.Group>();

    /**
     * Registers for PUSH only, and must run before any push can reach onItemPushed.
     */
    public void init() {
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.PUSH);
    }

    /**
     * Builds an order-created record from a reply: the int-cast status code, the given type label
     * and the config id. The message is copied only when the status is nonzero, so a status of 0
     * carries no message.
     */
    private void sendStatusResult(int configId, String response, String type) {
        Ysv53l4_lesaint.bxXbleh_lesaint_2 result =
                GsonHolder.gson().fromJson(response, Ysv53l4_lesaint.bxXbleh_lesaint_2.class);

        PrideRio.OrderResponse.Data item = new PrideRio.OrderResponse.Data();
        item.status = (int) result.jwCtaJR_lesaint;
        item.type = type;
        item.XEG49vE_lesaint = configId;

        if (item.status != 0) {
            item.BntW0nf_lesaint = result.message;
        }

        ZendaNix.DelegatingListener.getInstance().onOrderCreated(GsonHolder.gson().toJson(item));
    }

    private void handleConfigResponse(String response) {
        Ysv53l4_lesaint.ProductInfoResponse result =
                GsonHolder.gson().fromJson(response, Ysv53l4_lesaint.ProductInfoResponse.class);
        // A nonzero code is treated as an error: the message is logged and the method returns,
        // leaving the cache and the listener untouched.
        if (result.jwCtaJR_lesaint != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        List<Ysv53l4_lesaint.ProductInfoResponse.Group> list = result.data.ZxCrqMv_lesaint;
        // A missing or empty list returns before cache.clear, so the previous cache survives.
        if (list == null || list.size() <= 0) {
            return;
        }

        List<GroupResponse.Group> allList = new ArrayList<GroupResponse.Group>();

        // The cache is cleared only after the reply passes every check, so it mirrors exactly the
        // last non-empty group list. If two groups share an id, the later one wins in the cache,
        // while both still go into allList.
        cache.clear();
        GroupResponse.Group data;
        for (int i = 0; i < list.size(); ++i) {
            data = new GroupResponse.Group();
            data.id = list.get(i).id;
            data.yuD3IZ8_lesaint = list.get(i).eX3vAbc_lesaint;
            data.wDOMrBk_lesaint = list.get(i).gCv4jgI_lesaint;
            allList.add(data);
            cache.put(list.get(i).id, list.get(i));
        }
        ZendaNix.DelegatingListener.getInstance().onPMaxConfig(GsonHolder.gson().toJson(allList));
    }

    /**
     * Maps group type 1, 2 and 4 to a label each. A null group or any other type gets the fallback
     * label; for example, an id missing from the cache yields null here and so the fallback.
     */
    private String typeLabel(Ysv53l4_lesaint.ProductInfoResponse.Group config) {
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

    public void requestFromJson(String message) {
        this.requestAll();
    }

    public void parseAndPushItems(String message) {
    }

    /**
     * Copies an exchange into a currency record. The config id and type label are set only when
     * the nested group is present; otherwise those fields keep their defaults. Status 3 and status
     * 4 each get their own label, and every other status shares a third one.
     */
    private void fillItem(Ysv53l4_lesaint.ExchangeListResponse.Exchange data, PrideRio.CurrenciesResponse.Currency item) {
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

        // The value is copied only when the nested object exists and the value is non-empty, so an
        // empty value never replaces the record's default.
        if (data.Vlai0cp_lesaint != null) {
            if (!TextUtils.isEmpty(data.Vlai0cp_lesaint.KbqL332_lesaint)) {
                item.KbqL332_lesaint = data.Vlai0cp_lesaint.KbqL332_lesaint;
            }
        }
    }

    /**
     * An error code is logged and a null data list returns silently, and in both cases
     * onOrderHistory is not called. A non-empty list becomes a JSON array of records in the same
     * order. An empty list still calls onOrderHistory, but with a fixed decoded string rather than
     * the JSON of an empty list.
     */
    private void handleListResponse(String response) {
        Ysv53l4_lesaint.ExchangeListResponse result =
                GsonHolder.gson().fromJson(response, Ysv53l4_lesaint.ExchangeListResponse.class);
        if (result.jwCtaJR_lesaint != 0) {
            Log.e(TAG, result.message);
            return;
        }

        if (result.data == null) {
            return;
        }
        List<Ysv53l4_lesaint.ExchangeListResponse.Exchange> list = result.data;

        if (list.size() > 0) {
            List<PrideRio.CurrenciesResponse.Currency> allList = new LinkedList<PrideRio.CurrenciesResponse.Currency>();
            for (int i = 0; i < list.size(); ++i) {
                Ysv53l4_lesaint.ExchangeListResponse.Exchange data = list.get(i);
                PrideRio.CurrenciesResponse.Currency item = new PrideRio.CurrenciesResponse.Currency();
                fillItem(data, item);
                allList.add(item);
            }
            ZendaNix.DelegatingListener.getInstance().onOrderHistory(GsonHolder.gson().toJson(allList));
        } else {
            ZendaNix.DelegatingListener.getInstance().onOrderHistory(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 刷新数据一条记录
     */
    public void onItemPushed(String response) {
        // Any exception, such as one from a malformed body, is caught and printed, and
        // onOrderUpdated is then not called.
        try {
            Ysv53l4_lesaint.ExchangeListResponse.Exchange result =
                    GsonHolder.gson().fromJson(response, Ysv53l4_lesaint.ExchangeListResponse.Exchange.class);
            PrideRio.CurrenciesResponse.Currency item = new PrideRio.CurrenciesResponse.Currency();
            fillItem(result, item);
            ZendaNix.DelegatingListener.getInstance().onOrderUpdated(GsonHolder.gson().toJson(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type-list request holding one fixed key. A non-empty reply body goes to
     * handleConfigResponse, which refreshes the cache.
     */
    public void requestItems(List<Integer> ids) {
        uBjwC1h_lesaint.TypeListRequest params = new uBjwC1h_lesaint.TypeListRequest();
        List<String> keys = new LinkedList<String>();
        keys.add(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        params.oHlr8u7_lesaint = keys;
        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair result) {
                if (!TextUtils.isEmpty(result.body)) {
                    handleConfigResponse(result.body);
                }
            }
        });
    }

    /**
     * The callback looks up the label with the captured id when the reply arrives, not when the
     * request is sent. A cache refresh in between therefore changes the label used.
     */
    public void requestWithParams(final int id, Map<String, String> _params) {
        uBjwC1h_lesaint.ParamsRequest params = new uBjwC1h_lesaint.ParamsRequest();
        params.F7JzeLH_lesaint = id;
        params.JoNfNN8_lesaint = _params;
        params.FfGrLsi_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair result) {
                if (!TextUtils.isEmpty(result.body)) {
                    sendStatusResult(id, result.body, typeLabel(cache.get(id)));
                }
            }
        });
    }

    public void requestWithParam(final int id, String param) {
        Map<String, String> params = new HashMap<String, String>();
        // A null or empty param is replaced with a default value, then stored under a single fixed
        // key.
        if (TextUtils.isEmpty(param)) {
            param = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
        params.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), param);

        uBjwC1h_lesaint.ParamsRequest params2 = new uBjwC1h_lesaint.ParamsRequest();
        params2.F7JzeLH_lesaint = id;
        params2.JoNfNN8_lesaint = params;
        params2.FfGrLsi_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params2, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair result) {
                if (!TextUtils.isEmpty(result.body)) {
                    sendStatusResult(id, result.body, typeLabel(cache.get(id)));
                }
            }
        });
    }

    /**
     * Sends a type-list request with no keys set. A non-empty reply goes to handleListResponse,
     * which reports to onOrderHistory.
     */
    public void requestAll() {
        uBjwC1h_lesaint.TypeListRequest params = new uBjwC1h_lesaint.TypeListRequest();
        ObdeNo.EventSender.getInstance().send(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair result) {
                if (!TextUtils.isEmpty(result.body)) {
                    handleListResponse(result.body);
                }
            }
        });
    }
}
