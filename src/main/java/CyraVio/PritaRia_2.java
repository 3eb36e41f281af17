package CyraVio;

import androidx.collection.ArrayMap;

import com.appsflyer.RenriLor_2;
import com.appsflyer.PrideRio_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class PritaRia_2 {
    private static final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static PritaRia_2 instance;
    private static final int MAX_WEIGHTS_PER_URL = 10;
    private static final long RESET_INTERVAL_MS = 1000 * 60 * 5L;
    private boolean firstRun;
    private alteNex_2 listener;
    private long lastResetTime;
    private final Map<String, List<Weight>> weightsByUrl;
    String[] urls;
    private Strategy strategy;

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    protected PritaRia_2() {
        firstRun = true;
        lastResetTime = 0;
        weightsByUrl = new ArrayMap<>();

        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    public interface alteNex_2 {
        void bxXbleh_lesaint(prkNCkd_lesaint_2 request, Response rsp);

        void i9Lfkgs_lesaint();
    }

    public static PritaRia_2 VfDTQ1m_lesaint() {
        if (instance == null) {
            instance = new PritaRia_2();
        }
        return instance;
    }

    public int getTotalWeight(String url) {
        if (!weightsByUrl.containsKey(url)) {
            return 0;
        }
        List<Weight> list = weightsByUrl.get(url);
        if (list == null) {
            return 0;
        }
        int total = 0;
        for (Weight weight : list) {
            if (weight == null) {
                continue;
            }
            total += weight.weight;
        }
        return total;
    }

    private void loadWeights() {
        String configString = CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        try {
            JSONObject jsonObject = new JSONObject(configString);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String url = keyIterator.next();
                List<Weight> list = new LinkedList<PritaRia_2.Weight>();
                weightsByUrl.put(url, list);
                JSONArray array = jsonObject.optJSONArray(url);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        Weight weight = new Weight();
                        weight.weight = array.optInt(i, 0);
                        list.add(weight);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void init() {

    }

    public void saveWeights() {

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, List<Weight>> entry : weightsByUrl.entrySet()) {
                String url = entry.getKey();
                JSONArray array = new JSONArray();
                List<Weight> list = entry.getValue();
                for (Weight weight : list) {
                    array.put(weight.weight);
                }
                jsonObject.put(url, array);
            }
            CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Weight newWeight(String key) {
        Weight weight = new Weight();
        List<Weight> list;
        if (!weightsByUrl.containsKey(key)) {
            list = new LinkedList<>();
            weightsByUrl.put(key, list);
        } else {
            list = weightsByUrl.get(key);

        }
        list.add(weight);
        // keep only the most recent entries per URL
        if (list.size() > MAX_WEIGHTS_PER_URL) {
            list.remove(0);

        }

        return weight;
    }

    public void bxXbleh_lesaint(String[] urls, alteNex_2 listener) {
        this.listener = listener;
        this.urls = urls;

        // race all URLs on the first run and after the reset interval, otherwise start them one after another
        if (firstRun) {
            strategy = new ParallelStrategy(this);
            firstRun = false;
        } else {
            final long now = System.currentTimeMillis();
            if (now - lastResetTime > RESET_INTERVAL_MS) {
                strategy = new ParallelStrategy(this);
                lastResetTime = now;
            } else {
                strategy = new DelayedStrategy(this);
            }
        }

        strategy.start();

    }


    public void onStrategyFailed(Strategy strategy) {
        if (this.strategy != strategy) {
            return;
        }

        alteNex_2 listener = this.listener;
        if (listener != null) {
            listener.i9Lfkgs_lesaint();
        }
    }

    public void onStrategySuccess(Strategy strategy, prkNCkd_lesaint_2 request, Response rsp) {
        if (this.strategy != strategy) {
            return;
        }

        RenriLor_2.d(TAG, strategy.getName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + strategy.winner.url);

        alteNex_2 listener = this.listener;
        if (listener != null) {
            listener.bxXbleh_lesaint(request, rsp);
        }


    }


}
