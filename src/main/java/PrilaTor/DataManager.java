package PrilaTor;

import PrideRio.CurrencyResponse;

import SyveNia.ItemListRequest;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据管理器
 */
public class DataManager implements zFWwZIU_lesaint.EventListener {

    private static DataManager instance;

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * 私有构造方法，防止外部实例化。
     */
    private DataManager() {
    }

    /**
     * 获取 DataManager 的单例实例。
     *
     * @return DataManager 实例
     */
    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * 初始化数据管理器，注册事件监听。
     */
    public void init() {
        zFWwZIU_lesaint.EventBus.getInstance()
                .register(this, zFWwZIU_lesaint.Event.TEXT_MESSAGE);
    }

    /**
     * 处理事件回调。
     *
     * @param eventCode 事件代码
     * @param data      事件传递的数据
     */
    @Override
    public void onEvent(zFWwZIU_lesaint.Event eventCode, Object data) {
        try {
            switch (eventCode) {
                case TEXT_MESSAGE:
                    handleEvent((zalmeRex.Header) data);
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
     * @param message 接收到的网络响应对象
     */
    private void handleEvent(zalmeRex.Header message) {
        String type = message.type;
        if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleListResponse(message);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleSimpleResponse(message);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleCachedListResponse(message);
        } else if (type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            handleDataResponse(message);
        }
    }

    /**
     * 空实现。
     *
     * @param message 接收到的事件对象
     */
    private void handleIgnored(zalmeRex.Header message) {
    }
        /**
     * 处理列表类型的回复，合并本地附加信息后转发。
     *
     * @param message 网络事件对象
     */
    private void handleListResponse(zalmeRex.Header message) {
        PrideRio.GroupResponse response = GsonHolder.gson().fromJson(message.TAezG4k_lesaint, PrideRio.GroupResponse.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            if (response.data.oj6QyQR_lesaint != null && response.data.oj6QyQR_lesaint.size() > 0) {
                List<PrideRio.GroupResponse.Group> items = new ArrayList<>();
                PrideRio.ShopData.Holder info = tordeTo.RemoteConfig.getInstance().getConfig();
                for (int i = 0; i < response.data.oj6QyQR_lesaint.size(); i++) {
                    PrideRio.GroupResponse.Group item = response.data.oj6QyQR_lesaint.get(i);
                    if (info != null && info.VUF5fQ8_lesaint != null && info.VUF5fQ8_lesaint.fFnu7fF_lesaint != null
                            && info.VUF5fQ8_lesaint.fFnu7fF_lesaint.get(item.id + "") != null) {
                        item.wDOMrBk_lesaint = info.VUF5fQ8_lesaint.fFnu7fF_lesaint.get(item.id + "");
                    }
                    items.add(item);
                }
                ZendaNix.DelegatingListener.getInstance().onPMaxConfig(GsonHolder.gson().toJson(items));
            }
        }
    }

    /**
     * 处理数据回复并转发。
     *
     * @param message 网络事件对象
     */
    private void handleSimpleResponse(zalmeRex.Header message) {
        PrideRio.OrderResponse response = GsonHolder.gson().fromJson(message.TAezG4k_lesaint, PrideRio.OrderResponse.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            ZendaNix.DelegatingListener.getInstance().onOrderCreated(GsonHolder.gson().toJson(response.data));
        }
    }

    /**
     * 处理列表回复，转发并缓存结果。
     *
     * @param message 网络事件对象
     */
    private void handleCachedListResponse(zalmeRex.Header message) {
        PrideRio.CurrenciesResponse response = GsonHolder.gson().fromJson(message.TAezG4k_lesaint, PrideRio.CurrenciesResponse.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null && response.data.qXpFI9r_lesaint != null && response.data.qXpFI9r_lesaint.size() > 0) {
            ZendaNix.DelegatingListener.getInstance().onOrderHistory(GsonHolder.gson().toJson(response.data.qXpFI9r_lesaint));
            cachedItems = response.data.qXpFI9r_lesaint;
        } else {
            ZendaNix.DelegatingListener.getInstance().onOrderHistory(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            cachedItems = null;
        }
    }

    /**
     * 处理数据回复并转发。
     *
     * @param message 网络事件对象
     */
    private void handleDataResponse(zalmeRex.Header message) {
        PrideRio.CurrencyResponse response = GsonHolder.gson().fromJson(message.TAezG4k_lesaint, CurrencyResponse.class);
        if (response.BntW0nf_lesaint != null) {
            Log.e(TAG, response.BntW0nf_lesaint);
        } else if (response.data != null) {
            ZendaNix.DelegatingListener.getInstance().onOrderUpdated(GsonHolder.gson().toJson(response.data));
        }
    }

    // --- Cached result management ---
    /**
     * 缓存的数据列表
     */
    private List<PrideRio.CurrenciesResponse.Currency> cachedItems;

    /**
     * 获取缓存的数据。
     *
     * @return 缓存的列表
     */
    public List<PrideRio.CurrenciesResponse.Currency> getCachedItems() {
        return cachedItems;
    }

    /**
     * 根据传入的 ID 列表发送请求。
     *
     * @param itemIds ID 列表
     */
    public void requestItems(List<Integer> itemIds) {
        if (itemIds != null && itemIds.size() > 0) {
            SyveNia.IdListRequest request = new SyveNia.IdListRequest();
            request.data.iNVqmZV_lesaint = itemIds;
            Obdevel.SocketClient.getInstance().sendObject(request);
        }
    }

    /**
     * 发送带参数的指定类型请求。
     *
     * @param type   请求类型
     * @param params 请求参数
     */
    public void sendRequest(int type, Map<String, String> params) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        SyveNia.OrderInfo request = new SyveNia.OrderInfo();
        request.data.email = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        request.data.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        request.data.XEG49vE_lesaint = type;
        request.data.lUTamzC_lesaint = params;
        request.data.bTVSSqB_lesaint = 0;
        request.data.nQVNV6A_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        Obdevel.SocketClient.getInstance().sendObject(request);
    }

    /**
     * 发送带邮箱的指定类型请求。
     *
     * @param type  请求类型
     * @param email 用户邮箱
     */
    public void sendRequest(int type, String email) {
            SyveNia.OrderInfo request = new SyveNia.OrderInfo();
            request.data.email = email;
            request.data.type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            request.data.XEG49vE_lesaint = type;
            request.data.bTVSSqB_lesaint = 0;
            request.data.nQVNV6A_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            Obdevel.SocketClient.getInstance().sendObject(request);
    }

    // ==================== 从 JSON 推送列表 ====================

    /**
     * 从 JSON 字符串中解析列表数据并推送。
     *
     * @param jsonStr 包含列表的 JSON 字符串
     */
    public void parseAndPushItems(String jsonStr) {
        try {
            Type type = new com.google.gson.reflect.TypeToken<ArrayList<ItemListRequest.Item>>() {
            }.getType();
            ArrayList<ItemListRequest.Item> items = GsonHolder.gson().fromJson(jsonStr, type);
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
    public void pushItems(List<ItemListRequest.Item> data) {
        if (data != null && data.size() > 0) {
            ItemListRequest request = new ItemListRequest();
            request.data.lLf3EtO_lesaint = data;
            Obdevel.SocketClient.getInstance().sendObject(request);
        }
    }

    /**
     * 请求获取全部数据。
     */
    public void requestAll() {
        SyveNia.ProductDetails request = new SyveNia.ProductDetails();
        request.data.all = 1;
        Obdevel.SocketClient.getInstance().sendObject(request);
    }

    /**
     * 从 JSON 字符串中获取数据内容并发起请求。
     *
     * @param jsonStr 包含请求数据的 JSON 字符串
     */
    public void requestFromJson(String jsonStr) {
        try {
            SyveNia.ProductDetails.Body data = GsonHolder.gson().fromJson(jsonStr, SyveNia.ProductDetails.Body.class);
            if (data != null) {
                SyveNia.ProductDetails request = new SyveNia.ProductDetails();
                request.data = data;
                Obdevel.SocketClient.getInstance().sendObject(request);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
