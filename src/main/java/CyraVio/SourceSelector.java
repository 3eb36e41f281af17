/*
 * Chooses among several candidate URLs for a connection and remembers which ones did well. Each
 * URL keeps a list of recent scores, loaded from stored JSON when the singleton is built and
 * written back by saveWeights after a strategy rescores. start runs ParallelStrategy on the first
 * call and whenever more than five minutes have passed since the last reset, and DelayedStrategy
 * otherwise. The strategy reports back through onStrategySuccess or onStrategyFailed, which reach
 * the listener only while that strategy is still the current one.
 */
package CyraVio;

import androidx.collection.ArrayMap;

import com.appsflyer.Logger;
import com.appsflyer.AppState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class SourceSelector {
    private static final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    /**
     * Created on the first getInstance call.
     */
    private static SourceSelector instance;
    private static final int MAX_WEIGHTS_PER_URL = 10;
    /**
     * Five minutes: how long start keeps using sequential runs before the next call races all URLs
     * again.
     */
    private static final long RESET_INTERVAL_MS = 1000 * 60 * 5L;
    private boolean firstRun;
    private Listener listener;
    private long lastResetTime;
    /**
     * Maps each URL to its recent scores, oldest first; the sum of a list ranks the URL in
     * Strategy.start.
     */
    private final Map<String, List<Weight>> weightsByUrl;
    /**
     * Set by start and read by Strategy.start to build the slots.
     */
    String[] urls;
    private Strategy strategy;

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    protected SourceSelector() {
        firstRun = true;
        weightsByUrl = new ArrayMap<>();

        // The interval is counted from construction, so the first reset falls five minutes after
        // the selector is created.
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    public interface Listener {
        void onSuccess(BinaryConnectionAttempt request, Response rsp);

        void onFailed();
    }

    public static SourceSelector getInstance() {
        if (instance == null) {
            instance = new SourceSelector();
        }
        return instance;
    }

    /**
     * Sums a URL's stored scores and skips null entries; an unknown URL gives 0. For example,
     * scores 0, 5 and 2 give 7.
     */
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
        // A value that fails to parse is printed, and the map keeps only the URLs read before the
        // error.
        String configString = CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        try {
            JSONObject jsonObject = new JSONObject(configString);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String url = keyIterator.next();
                List<Weight> list = new LinkedList<SourceSelector.Weight>();
                weightsByUrl.put(url, list);
                JSONArray array = jsonObject.optJSONArray(url);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        Weight weight = new Weight();
                        // Entries that are not integers are read as 0.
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

    /**
     * Rewrites the whole map as one JSON object, in the form loadWeights reads, and commits it.
     */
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
            CalviFen.AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a fresh score of 0 for the URL and returns it so the strategy can set it through its
     * slot; each strategy run adds one entry per URL.
     */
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
            // Removing the oldest entry keeps a URL's total to its 10 latest scores.
            list.remove(0);

        }

        return weight;
    }

    public void start(String[] urls, Listener listener) {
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

        // Reports from a replaced strategy are dropped by the identity checks below.
        strategy.start();

    }


    /**
     * Failure is forwarded only from the current strategy.
     */
    public void onStrategyFailed(Strategy strategy) {
        if (this.strategy != strategy) {
            return;
        }

        Listener listener = this.listener;
        if (listener != null) {
            listener.onFailed();
        }
    }

    public void onStrategySuccess(Strategy strategy, BinaryConnectionAttempt request, Response rsp) {
        if (this.strategy != strategy) {
            return;
        }

        // Logs the strategy name and the winning URL.
        Logger.d(TAG, strategy.getName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + strategy.winner.url);

        Listener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(request, rsp);
        }


    }


}
