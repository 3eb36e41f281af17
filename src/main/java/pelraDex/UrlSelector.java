package pelraDex;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.Logger;
import com.appsflyer.AppState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * This class is used to provide multiple choices for the same domain name. The strategy is to set
 * a higher priority for domain names that responded faster recently.
 * There are two strategies: concurrent requests and staggered requests. The first selection, and any
 * selection made more than RESET_INTERVAL_MS after the last reset, runs concurrently; the others are
 * staggered.
 */
public class UrlSelector {
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final int MAX_WEIGHT_RECORDS = 10;
    private static final long RESET_INTERVAL_MS = 300000; //after 5min

    private static UrlSelector instance;

    String[] urls; //input
    private Listener listener;//input, for get call back after select
    private long lastResetTime = 0; //statistics were refreshed last, to do not lunch Staggered Case immediately

    private boolean firstStart = true;// is it a first selection

    private SelectionStrategy currentStrategy; //current strategy running
    public interface Listener{
        void onResult(ConnectionAttempt request, Response response);
        void onFailed();
    }
    protected UrlSelector(){
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }
    public void init(){

    }

    //hold each url's records, use for sort each request
    private final Map<String, List<WeightRecord>> weightsByUrl = new ArrayMap<>();

    //each record maker by a weight
    public static class WeightRecord{
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public int getTotalWeight(String url) {
        if (!weightsByUrl.containsKey(url)){
            return 0;
        }
        List<WeightRecord> wlist = weightsByUrl.get(url);
        if (wlist == null){
            return 0;
        }
        int totalWeight = 0;
        for (WeightRecord r : wlist){
            if (r == null){
                continue;
            }
            totalWeight += r.weight;
        }
        return totalWeight;
    }

    public static UrlSelector getInstance() {
        if (instance == null){
            instance = new UrlSelector();
        }
        return instance;
    }



    private void loadWeights(){
        final String wMapStr = CalviFen.AppUtils.getByKey(AppState.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        try{
            if (TextUtils.isEmpty(wMapStr)){
                return;
            }
            JSONObject json = new JSONObject(wMapStr);

            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                final String key = it.next();
                List<WeightRecord> wlist = new LinkedList<>();
                weightsByUrl.put(key, wlist);
                final JSONArray arr= json.optJSONArray(key);
                if (arr == null){
                    continue;
                }
                for (int i = 0; i < arr.length(); i++) {
                    WeightRecord wr = new WeightRecord();
                    wr.weight = arr.optInt(i, 0);
                    wlist.add(wr);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void saveWeights(){
        try{
            JSONObject json = new JSONObject();
            for (Map.Entry<String, List<WeightRecord>> e : weightsByUrl.entrySet()){
                String key = e.getKey();
                JSONArray jArray = new JSONArray();
                for (WeightRecord r : e.getValue()){
                    jArray.put(r.weight);
                }
                json.put(key, jArray);
            }
            CalviFen.AppUtils.putAndCommitKey(AppState.getContext(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), json.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    WeightRecord newWeightRecord(String url) {
        WeightRecord wr = new WeightRecord();
        List<WeightRecord> wlist;
        if (!weightsByUrl.containsKey(url)){
            wlist = new LinkedList<>();
            weightsByUrl.put(url, wlist);
        }else {
            wlist = weightsByUrl.get(url);
        }
        wlist.add(wr);
        if (wlist.size() > MAX_WEIGHT_RECORDS){
            wlist.remove(0);
        }
        return wr;
    }

    public void start(String[] urls, Listener listener)
    {
        this.listener = listener;
        this.urls = urls;

        if (firstStart){
            firstStart = false;
            currentStrategy = new ConcurrentStrategy(this);
        }else if (System.currentTimeMillis() - lastResetTime > RESET_INTERVAL_MS){
            currentStrategy = new ConcurrentStrategy(this);
            lastResetTime = System.currentTimeMillis();
        }else {
            currentStrategy = new StaggeredStrategy(this);
        }
        currentStrategy.start();
    }

    /**
     * Passes a successful response of the current strategy on to the listener.
     */
    public void onRequestSuccess(SelectionStrategy s,ConnectionAttempt req, Response resp){
        if (currentStrategy != s){
            return;
        }
        Logger.d(TAG, s.getName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + s.successTarget.url);
        if (listener != null){
            listener.onResult(req, resp);
        }
    }

    public void onStrategyFailed(SelectionStrategy s) {
        if (currentStrategy != s){
            return;
        }
        if (listener != null){
            listener.onFailed();
        }
    }
}
