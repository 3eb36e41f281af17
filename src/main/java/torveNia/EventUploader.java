/*
 * Queues analytics events in memory and uploads them in batches as JSON over HTTP from a dedicated
 * background thread. Callers enqueue events; every tenth enqueue, a forced enqueue, a one-minute
 * timer or a lifecycle callback posts a flush message, and the worker thread drains the whole
 * queue into one request. Each event gets a batch id one above the highest id seen, and that
 * high-water mark is raised by the init session response and by each send response. Sending waits
 * until a session init GET has succeeded, and failed or rejected events go back to the front of
 * the queue.
 */
package torveNia;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.appsflyer.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Uploader; instances are built only inside this package, since the constructor is
 * package-private.
 */
public class EventUploader implements Uploader {
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Bound to the looper of handlerThread, so every MSG_FLUSH and thus every network send runs on
     * that one thread, one at a time.
     */
    private Handler handler;
    private Context mContext;
    /**
     * The queue of events not yet sent; every read or write of it is done while holding its own
     * monitor.
     */
    private final List<PendingEvent> pendingEvents = new LinkedList<PendingEvent>();
    /**
     * When false, sendPending stops before draining the queue, so events pile up until
     * setEnabled(true).
     */
    private boolean enabled = true;

    private HandlerThread handlerThread;
    private final Map<String, List<PendingEvent>> eventsByKey = new HashMap<>();
    /**
     * Counts enqueues since the last threshold flush; it is guarded by the synchronized enqueue
     * method.
     */
    private int pendingCount = 0;
    /**
     * Held for a whole drain-send-requeue pass in sendPending.
     */
    private final Object lock = new Object();

    /**
     * Set only by a successful initSession; until then sendPending never sends.
     */
    private boolean sessionReady = false;
    /**
     * Runs on the AppGlobals handler and re-posts itself, so a flush fires about once a minute for
     * as long as the chain is not cancelled.
     */
    private final Runnable delayedFlush = new Runnable() {
        @Override
        public void run() {
            flush();
            scheduleDelayed();
        }
    };

    private boolean debugMode = false;

    long lastTime = 0L;

    /**
     * Starts the worker thread before the first timer, because the timer's flush posts to the
     * handler that initHandler creates.
     */
    EventUploader() {
        mContext = AppGlobals.getContext();
        debugMode = PackageUtils.isDebuggable(mContext);

        initHandler();
        scheduleDelayed();

        long userId = UidProvider.getUidLong();
        String token = UidProvider.getUidToken();
        // When a user id and token already exist, the session is opened here, on the thread that
        // builds the object; otherwise the first flush with valid credentials opens it.
        if (userId >= 0 && !TextUtils.isEmpty(token)) {
            initSession();
        }
    }


    /**
     * Adds the event and flushes every tenth call or when forceFlush is set. For example, after
     * nine plain calls the tenth resets the counter to 0 and posts a flush. Only a message is
     * posted here; the upload happens later on the worker thread.
     */
    @Override
    public synchronized void enqueue(String name, final egtfuaY_lesaint.EventPayload event, boolean forceFlush) {
        pendingCount++;

        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(name, event));
        }

        Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + name);

        if (pendingCount >= 10 || forceFlush) {
            pendingCount = 0;
            flush();
        }
    }

    /**
     * Removing any queued message with the same id first means a burst of flush requests collapses
     * into one pending flush, not many queued passes.
     */
    public void postMessage(int msgId) {
        handler.removeMessages(msgId);
        handler.sendEmptyMessage(msgId);
    }

    public void flush() {
        postMessage(MSG_FLUSH);
    }

    public static final int MSG_FLUSH = 1;

    /**
     * Removing before posting keeps exactly one timer chain alive even when this is called again
     * from onStart. Exceptions from the shared handler are swallowed, so a missing handler only
     * loses the timer.
     */
    private void scheduleDelayed() {
        try {
            AppGlobals.getHandler().removeCallbacks(delayedFlush);
        } catch (Exception e) {
        }
        try {
            AppGlobals.getHandler().postDelayed(delayedFlush, DateUtils.MINUTE_IN_MILLIS);
        } catch (Exception e) {
        }
    }

    /**
     * Stops the minute timer without re-posting it.
     */
    private void cancelScheduled() {
        try {
            AppGlobals.getHandler().removeCallbacks(delayedFlush);
        } catch (Exception e) {
        }

    }

    /**
     * Creates and starts the worker thread; its handler reacts only to MSG_FLUSH and ignores every
     * other message id.
     */
    private void initHandler() {
        handlerThread = new HandlerThread(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case MSG_FLUSH: {
                        sendPending();
                        break;
                    }
                }
            }
        };
    }

    /**
     * Runs on the worker thread. It returns without sending when there is no network, no token or
     * a user id of 0 or below; the events stay queued for a later flush.
     */
    private void sendPending() {
        // check network state
        if (!DeviceInfo.isNetworkConnected(mContext) || TextUtils.isEmpty(UidProvider.getUidToken()) || UidProvider.getUidLong() <= 0) {
            Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Opens the session instead of sending on this pass; a successful init posts a new flush,
        // which then sends.
        if (!sessionReady) {
            initSession();
            return;
        }

        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                return;
            }

            List<PendingEvent> batchEvents = null;

            // Moves every queued event into a local batch and empties the shared queue. Enqueues
            // that arrive during the network call go into the fresh queue.
            synchronized (pendingEvents) {
                if (pendingEvents.size() == 0) {
                    return;
                }

                batchEvents = new LinkedList<PendingEvent>();
                Iterator<PendingEvent> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    PendingEvent event = iterator.next();
                    batchEvents.add(event);
                    iterator.remove();
                }
            }

            if (!batchEvents.isEmpty()) {
                // Copy kept so a failed send can put the same events back.
                List<PendingEvent> backup = new LinkedList<PendingEvent>(batchEvents);
                boolean success = sendBatch(batchEvents);
                // On failure the events lose their batch id and retry count, so the next attempt
                // numbers them afresh. They are inserted at index 0 so they stay ahead of events
                // enqueued meanwhile.
                if (!success) {
                    for (PendingEvent event : backup) {
                        event.setBatchId(0);
                        event.setRetryCount(0);
                    }

                    synchronized (pendingEvents) {
                        pendingEvents.addAll(0, backup);
                    }

                    batchEvents.clear();
                }
            }
        }
    }

    /**
     * Builds one request for the whole list and posts it. It returns true only when the response
     * parses and its code is 0; a null response, a nonzero code or any exception gives false. The
     * parameter hides the field of the same name.
     */
    private boolean sendBatch(List<PendingEvent> pendingEvents) {
        long userId = UidProvider.getUidLong();
        String verName = PackageUtils.getVerName(AppGlobals.getContext());
        int verCode = PackageUtils.getVerCode(AppGlobals.getContext());
        int currentTime = AppUtils.getCurrentTime();

        JSONArray events = new JSONArray();
        JSONObject root = new JSONObject();
        // Starts numbering from the current high-water mark.
        long batchId = getMaxId();
        long lastBatchId = batchId;
        try {
            Iterator<PendingEvent> iterator = pendingEvents.iterator();
            while (iterator.hasNext()) {
                PendingEvent pe = iterator.next();
                // Incremented on every send attempt; handleResponse reads this to decide whether a
                // rejected event is retried.
                pe.setRetryCount(pe.getRetryCount() + 1);

                // Only events with no id take a new one, and the mark is raised each time. For
                // example, with maxId 5 and two such events, they get 6 and 7, maxId becomes 7,
                // and lastBatchId ends at 7.
                if (pe.getBatchId() == 0) {
                    batchId++;
                    updateMaxId(batchId);
                    pe.setBatchId(batchId);
                }
                lastBatchId = pe.getBatchId();

                JSONObject event = new JSONObject();
                event.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), pe.getBatchId());
                event.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), pe.getTimestamp());
                event.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), pe.getEventName());
                event.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), pe.getParams().toJSONObject());
                events.put(event);
            }

            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), userId);
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), UidProvider.getUidToken());
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), lastBatchId);
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), currentTime);
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), verName);
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), verCode);
            // The events array goes in as a string, not as a nested JSON array.
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), events.toString());

            // Gives each request a strictly rising id within this instance. For example, if the
            // last id was 1000 and the clock reads 5000, the id becomes 5000; a second send in the
            // same millisecond gets 5001.
            id ++;
            long currentTimeMillis = System.currentTimeMillis();
            if(id < currentTimeMillis){
                id = currentTimeMillis;
            }
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), id);

            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + lastBatchId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
            String body = root.toString();
            if(Logger.getDebug()){
                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + body);
            }

            // An empty query keeps the configured server query as it is.
            String serverUrl = urlForSend("");

            String result = AppUtils.postHttp(serverUrl, body);
            if(Logger.getDebug()){
                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + result);
            }
            // A null result is reported through an event call with the URL and counts as failure.
            if (result == null) {
                try {
                    iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            } else {
                try {
                    JSONObject response = new JSONObject(result);
                    long code = response.getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                    if (code != 0) {
                        return false;
                    } else {
                        // Only a zero code reaches the per-batch status handling; the batch is
                        // then treated as sent even if some events get re-queued there.
                        handleResponse(response.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")), pendingEvents);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Reads the server's max batch id and a per-batch status list. An event whose batch got status
     * -1 is re-queued at the front, with id and retry count cleared, only if its retry count is 1.
     * Rejected events with any other count are not re-added, so they leave the queue. Any parse
     * error skips the rest, including the mark update.
     */
    private void handleResponse(JSONObject response, List<PendingEvent> pendingEvents) {
        try {
            long maxBatchId = response.getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            response.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

            JSONArray batches = response.getJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            List<PendingEvent> needRetrys = new LinkedList<>();

            // The status list is scanned only when both it and the sent list are non-empty, but
            // the max id below is applied either way.
            if (batches != null && batches.length() > 0 && pendingEvents != null && pendingEvents.size() > 0) {
                for (int i = 0; i < batches.length(); i++) {
                    JSONObject batch = batches.getJSONObject(i);
                    long batchId = batch.getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    int status = batch.getInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                    if (status == -1) {
                        Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + batchId);
                        for (PendingEvent pe : pendingEvents) {
                            if (pe.getBatchId() == batchId) {
                                Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + batchId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + pe.getRetryCount());
                                if (pe.getRetryCount() == 1) {
                                    pe.setBatchId(0);
                                    pe.setRetryCount(0);
                                    needRetrys.add(pe);
                                }
                            }
                        }
                    }
                }
            }

            // Raises the high-water mark to the server's value; a lower value leaves it unchanged.
            updateMaxId(maxBatchId);

            if (!needRetrys.isEmpty()) {
                // Locks the shared queue field, not the parameter of the same name.
                synchronized (this.pendingEvents) {
                    this.pendingEvents.addAll(0, needRetrys);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops events that already have an id and whose id is at or below maxBatchId; events with id
     * 0 are kept whatever the bound.
     */
    private void removeExpired(List<PendingEvent> pendingEvents, int maxBatchId) {
        Iterator<PendingEvent> iterator = pendingEvents.iterator();
        while (iterator.hasNext()) {
            PendingEvent event = iterator.next();
            if (event.getBatchId() != 0 && maxBatchId >= event.getBatchId()) {
                Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event.getBatchId());
                iterator.remove();
            }
        }
    }

    /**
     * Applies the same pruning to each list and removes map entries whose lists end up empty; a
     * null map is ignored.
     */
    private void removeExpired(Map<Long, List<PendingEvent>> eventsMap, int maxBatchId) {
        if (eventsMap == null) {
            return;
        }

        Iterator<Map.Entry<Long, List<PendingEvent>>> iterator = eventsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, List<PendingEvent>> entry = iterator.next();
            List<PendingEvent> events = entry.getValue();
            removeExpired(events, maxBatchId);

            if (events.isEmpty()) {
                iterator.remove();
            }
        }
    }

    int retry_count = 0;

    /**
     * Clears retry_count and posts a flush.
     */
    @Override
    public void resetRetryCount() {
        retry_count = 0;
        flush();
    }

    @Override
    public void refresh() {
        flush();
    }

    /**
     * Takes scheme, host and path from the stored server setting. One trailing slash is trimmed
     * from the path, then the given path and the merged query are appended. Port and user info
     * from the setting are not carried over. Any exception yields an empty string.
     */
    private String buildUrl(String path, String query) {
        String url = "";

        try {
            String server = AppUtils.getByKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
            if (Logger.getDebug()) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + server);
            }
            Uri url_server = Uri.parse(server);
            String originalScheme = url_server.getScheme();
            String originalHost = url_server.getHost();
            String originalPath = url_server.getPath();
            String originalQuery = url_server.getQuery();

            // A new query replaces the stored one when the stored one is empty or equals a fixed
            // decoded value; otherwise the two are joined by a separator.
            if (!TextUtils.isEmpty(query)) {
                if (TextUtils.isEmpty(originalQuery) || TextUtils.equals(originalQuery, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    originalQuery = query;
                } else {
                    originalQuery = originalQuery + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + query;
                }
            }

            if (Logger.getDebug()) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalScheme + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalHost + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalPath + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalQuery);
            }
            if (!TextUtils.isEmpty(originalPath) && originalPath.length() > 0 && originalPath.charAt(originalPath.length() - 1) == '/') {
                originalPath = originalPath.substring(0, originalPath.length() - 1);
            }
            String serverUrl = originalScheme + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalHost + originalPath + path + (TextUtils.isEmpty(originalQuery) ? "" : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + originalQuery);

            if (Logger.getDebug()) {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + path + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);
            }

            url = serverUrl;
        } catch (Exception e) {
        }

        return url;
    }

    private String urlForInit(String query) {
        return buildUrl(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), query);
    }

    private String urlForSend(String query) {
        return buildUrl(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), query);
    }

    /**
     * Sends a GET carrying the user id, token and current time. A zero code reads a batch id from
     * a nested object, raises the mark, marks the session ready and posts a flush. A null result
     * or a nonzero code is reported through an event call, and sessionReady stays false, so the
     * next sendPending tries again.
     */
    private void initSession() {
        if (sessionReady) {
            return;
        }

        try {
            String url = urlForInit(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    + UidProvider.getUidLong()
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    + UidProvider.getUidToken()
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    + System.currentTimeMillis()
            );
            String result = AppUtils.getHttp(url);
            if (result == null) {
                try {
                    iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject response = new JSONObject(result);
                long code = response.getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (code == 0) {
                    long batchId = response.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")).getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    updateMaxId(batchId);
                    sessionReady = true;
                    flush();
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + batchId);
                } else {
                    try {
                        iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The highest batch id known; it only ever grows through updateMaxId.
     */
    private long maxId = 0;
    /**
     * Seeded with the clock at construction, so request ids start near the current time.
     */
    private long id = System.currentTimeMillis();

    /**
     * Keeps the mark from going back. For example, with maxId 7, a server value of 4 only logs,
     * while 9 sets maxId to 9.
     */
    private void updateMaxId(long batchId) {
        if (maxId < batchId) {
            maxId = batchId;
        } else {
            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    private long getMaxId() {
        return maxId;
    }

    /**
     * Disabling does not drop anything, because sendPending checks the flag before draining;
     * enabling posts a flush at once.
     */
    @Override
    public void setEnabled(boolean state) {
        this.enabled = state;
        if (enabled) {
            flush();
        }
    }

    /**
     * Restarts the one-minute flush chain.
     */
    @Override
    public void onStart() {
        scheduleDelayed();
    }

    /**
     * Posts a flush so queued events go out when the app pauses.
     */
    @Override
    public void onPause() {
        flush();
    }

    /**
     * Does nothing on resume; sending resumes through the timer and later flushes.
     */
    @Override
    public void onResume() {
    }
}
