package pelraDex;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.RenriLor_2;
import com.appsflyer.PrideRio_2;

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
public class PritaRia_2 {
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final int MAX_WEIGHT_RECORDS = 10;
    private static final long RESET_INTERVAL_MS = 300000; //after 5min

    private static PritaRia_2 instance;

    String[] urls; //input
    private alteNex_2 listener;//input, for get call back after select
    private long lastResetTime = 0; //statistics were refreshed last, to do not lunch Staggered Case immediately

    private boolean firstStart = true;// is it a first selection

    private pelraDex.SelectionStrategy currentStrategy; //current strategy running
    public interface alteNex_2{
        void bxXbleh_lesaint(prkNCkd_lesaint_2 request, Response response);
        void i9Lfkgs_lesaint();
    }
    protected PritaRia_2(){
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }
    public void init(){

    }

    //hold each url's records, use for sort each request
    private final Map<String, List<pelraDex.PritaRia_2.WeightRecord>> weightsByUrl = new ArrayMap<>();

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
        List<pelraDex.PritaRia_2.WeightRecord> wlist = weightsByUrl.get(url);
        if (wlist == null){
            return 0;
        }
        int totalWeight = 0;
        for (pelraDex.PritaRia_2.WeightRecord r : wlist){
            if (r == null){
                continue;
            }
            totalWeight += r.weight;
        }
        return totalWeight;
    }

    public static PritaRia_2 IoNaYhu_lesaint() {
        if (instance == null){
            instance = new PritaRia_2();
        }
        return instance;
    }



    private void loadWeights(){
        final String wMapStr = CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        try{
            if (TextUtils.isEmpty(wMapStr)){
                return;
            }
            JSONObject json = new JSONObject(wMapStr);

            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                final String key = it.next();
                List<pelraDex.PritaRia_2.WeightRecord> wlist = new LinkedList<>();
                weightsByUrl.put(key, wlist);
                final JSONArray arr= json.optJSONArray(key);
                if (arr == null){
                    continue;
                }
                for (int i = 0; i < arr.length(); i++) {
                    pelraDex.PritaRia_2.WeightRecord wr = new pelraDex.PritaRia_2.WeightRecord();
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
            for (Map.Entry<String, List<pelraDex.PritaRia_2.WeightRecord>> e : weightsByUrl.entrySet()){
                String key = e.getKey();
                JSONArray jArray = new JSONArray();
                for (pelraDex.PritaRia_2.WeightRecord r : e.getValue()){
                    jArray.put(r.weight);
                }
                json.put(key, jArray);
            }
            CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), json.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    pelraDex.PritaRia_2.WeightRecord newWeightRecord(String url) {
        pelraDex.PritaRia_2.WeightRecord wr = new pelraDex.PritaRia_2.WeightRecord();
        List<pelraDex.PritaRia_2.WeightRecord> wlist;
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

    public void bxXbleh_lesaint(String[] urls, alteNex_2 listener)
    {
        this.listener = listener;
        this.urls = urls;

        if (firstStart){
            firstStart = false;
            currentStrategy = new pelraDex.ConcurrentStrategy(this);
        }else if (System.currentTimeMillis() - lastResetTime > RESET_INTERVAL_MS){
            currentStrategy = new pelraDex.ConcurrentStrategy(this);
            lastResetTime = System.currentTimeMillis();
        }else {
            currentStrategy = new pelraDex.StaggeredStrategy(this);
        }
        currentStrategy.start();
    }

    /**
     * Passes a successful response of the current strategy on to the listener.
     */
    public void onRequestSuccess(pelraDex.SelectionStrategy s,prkNCkd_lesaint_2 req, Response resp){
        if (currentStrategy != s){
            return;
        }
        RenriLor_2.d(TAG, s.getName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + s.successTarget.url);
        if (listener != null){
            listener.bxXbleh_lesaint(req, resp);
        }
    }

    public void onStrategyFailed(pelraDex.SelectionStrategy s) {
        if (currentStrategy != s){
            return;
        }
        if (listener != null){
            listener.i9Lfkgs_lesaint();
        }
    }
}
