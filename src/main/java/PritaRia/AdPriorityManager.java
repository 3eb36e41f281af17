/*
 * Chooses which rewarded video or interstitial ad source to show. Each kind keeps an ordered list
 * of adapters. init fills each list with one default adapter, and the setters rebuild the lists
 * from a priority config. Show calls walk the list in order, fall back to the first ready adapter
 * and then to the global managers, and reset every adapter's loop count when the walk calls for
 * it. All adapters report to two internal listeners, which forward each event to the external
 * listener when one is set and, on close, reset loop counts again if the last show flagged it.
 */
package PritaRia;

import Telsalix.RewardedVideoBase;
import Telsalix.RewardedAdListener;

import DorviMex.RewardedVideoManager;

import bxXbleh_lesaint.StringDecoder;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告业务管理类
 */

public class AdPriorityManager {
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    private static AdPriorityManager instance;
    // 激励视频广告集合
    private List<RewardedVideoBase> rewardedAds = null;
    /**
     * Set by the latest showRewardedVideo call when it reset loop counts; the close callback reads
     * it to reset them once more.
     */
    private boolean rewardedLoopReset = false;
    // 激励视频外部广告回调监听
    private RewardedAdListener rewardedListener;
    // 插屏广告集合
    private List<Telsalix.InterstitialAdBase> interstitialAds = null;
    /**
     * Same flag for interstitials, set by showInterstitialAd and read on interstitial close.
     */
    private boolean interstitialLoopReset = false;
    // 插屏广告外部回调监听
    private Telsalix.InterstitialAdListener interstitialListener;

    /**
     * Both lists start empty, so until init or a setter fills them, every check and show goes to
     * the global managers.
     */
    private AdPriorityManager() {
        rewardedAds = new ArrayList<>();
        interstitialAds = new ArrayList<>();
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static AdPriorityManager getInstance() {
        if (instance == null) {
            instance = new AdPriorityManager();
        }
        return instance;
    }

    /** 初始化广告集合 */
    public void init() {
        // 激励视频默认广告
        rewardedAds.clear();
        // Each list is cleared and given one default adapter wired to the internal callback, so
        // its events pass through this class. Calling init again drops any configured priority
        // list.
        RewardedVideoBase defaultRewardedAd = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                new byte[]{}, "")
        );
        defaultRewardedAd.setListener(rewardedCallback);
        rewardedAds.add(defaultRewardedAd);
        // 插屏默认广告
        interstitialAds.clear();
        Telsalix.InterstitialAdBase defaultInterstitialAd = new DalbeLio.SdkInterstitialAdapter(DorviMex.AppUtils.getContext(),
                StringDecoder.decode(new byte[]{}, "")
        );
        defaultInterstitialAd.setListener(interstitialCallback);
        interstitialAds.add(defaultInterstitialAd);
    }

    /** 记录外部激励视频监听 */
    public void setRewardedListener(RewardedAdListener rewardedListener) {
        // Only one external listener is held. A new call replaces the old one, and null stops
        // forwarding.
        this.rewardedListener = rewardedListener;
    }

    /** 获取外部激励视频监听 */
    public RewardedAdListener getOutVideoAdListener() {
        return rewardedListener;
    }

    /** 记录外部插屏广告监听 */
    public void setInterstitialListener(Telsalix.InterstitialAdListener interstitialListener) {
        // Single external interstitial listener; replacing it or setting null behaves as for
        // rewarded videos.
        this.interstitialListener = interstitialListener;
    }

    /** 获取外部插屏广告监听 */
    public Telsalix.InterstitialAdListener getInterstitialListener() {
        return interstitialListener;
    }

    /** 构建激励视频广告集合 */
    public void setSdkPriority(List<Map<String, Object>> sdkPriority) {
        // Rebuilds the rewarded list from config entries in their given order, and that order is
        // the show priority. A null or empty config leaves one default adapter; otherwise each
        // entry becomes exactly one adapter, whatever its content.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            if (sdkPriority == null || sdkPriority.size() <= 0) {
                rewardedAds.clear();
                RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                        new byte[]{}, "")
                );
                ad.setListener(rewardedCallback);
                rewardedAds.add(ad);
            } else {
                rewardedAds.clear();
                for (int i = 0; i < sdkPriority.size(); i++) {
                    Map<String, Object> map = sdkPriority.get(i);
                    String name = StringDecoder.decode(new byte[]{}, "");
                    // The -1 defaults also cover a key that is absent, not only one that fails to
                    // parse.
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // If the name value is not a String, the cast throws here before either
                        // number is read, so both numbers stay -1 and the name keeps its default.
                        // A missing key gives a null name.
                        name = (String) map.get(StringDecoder.decode(new byte[]{}, ""));
                        Object priorityObj = map.get(StringDecoder.decode(new byte[]{}, ""));
                        if (priorityObj != null) {
                            try {
                                // Parsing through a double accepts numbers and strings such as "3"
                                // or "3.0", and the cast then truncates, so 2.9 gives 2.
                                priority = (int) Double.parseDouble(priorityObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Object loopObj = map.get(StringDecoder.decode(new byte[]{}, ""));
                        if (loopObj != null) {
                            try {
                                loopCount = (int) Double.parseDouble(loopObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + priority + StringDecoder.decode(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The name picks the adapter class: one name gives the SDK adapter, another
                    // the misc adapter, and any other name, null included, gets an SDK adapter
                    // built with that name.
                    if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        // The value read as priority sets the daily limit and loopCount sets the
                        // loop limit, with -1 passed on as is.
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    } else if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedVideoBase ad = new DalbeLio.MiscRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    } else {
                        RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception that escapes the per-entry handling discards the partly built list,
            // leaving only the default adapter.
            rewardedAds.clear();
            RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                    new byte[]{}, ""));
            ad.setListener(rewardedCallback);
            rewardedAds.add(ad);
        }
        // On a new day every adapter in the finished list gets onNewDay, whether it was freshly
        // built or is the default.
        if (isNewDay() && rewardedAds != null && rewardedAds.size() > 0) {
            for (int i = 0; i < rewardedAds.size(); i++) {
                rewardedAds.get(i).onNewDay();
            }
        }
    }

    /** 构建激励视频广告集合 */
    public void setSdkPriority(JSONArray sdkPriority) {
        // Same rebuild for a config held in a JSONArray.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            if (sdkPriority == null || sdkPriority.length() <= 0) {
                rewardedAds.clear();
                RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                        new byte[]{}, "")
                );
                ad.setListener(rewardedCallback);
                rewardedAds.add(ad);
            } else {
                rewardedAds.clear();
                for (int i = 0; i < sdkPriority.length(); i++) {
                    // optJSONObject gives null for an element that is not an object. The opt call
                    // below then throws inside the inner try, so that entry becomes an adapter
                    // with the default name and -1 limits.
                    JSONObject jsObj = sdkPriority.optJSONObject(i);
                    String name = StringDecoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        name = (String) jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        Object priorityObj = jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (priorityObj != null) {
                            try {
                                priority = (int) Double.parseDouble(priorityObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Object loopObj = jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (loopObj != null) {
                            try {
                                loopCount = (int) Double.parseDouble(loopObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + priority + StringDecoder.decode(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    } else if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedVideoBase ad = new DalbeLio.MiscRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    } else {
                        RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(rewardedCallback);
                        rewardedAds.add(ad);
                    }
                }
            }
        } catch (Exception e) {
            rewardedAds.clear();
            RewardedVideoBase ad = new DalbeLio.SdkRewardedAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                    new byte[]{}, ""));
            ad.setListener(rewardedCallback);
            rewardedAds.add(ad);
        }
        if (isNewDay() && rewardedAds != null && rewardedAds.size() > 0) {
            for (int i = 0; i < rewardedAds.size(); i++) {
                rewardedAds.get(i).onNewDay();
            }
        }
    }

    /** 构建插屏广告集合 */
    public void setAdsInterstitialPriority(JSONArray sdkPriority) {
        // Same rebuild for the interstitial list, using the interstitial adapters and the
        // interstitial callback.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            if (sdkPriority == null || sdkPriority.length() <= 0) {
                interstitialAds.clear();
                Telsalix.InterstitialAdBase ad = new DalbeLio.SdkInterstitialAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                        new byte[]{}, "")
                );
                ad.setListener(interstitialCallback);
                interstitialAds.add(ad);
            } else {
                interstitialAds.clear();
                for (int i = 0; i < sdkPriority.length(); i++) {
                    JSONObject jsObj = sdkPriority.optJSONObject(i);
                    String name = StringDecoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        name = (String) jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        Object priorityObj = jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (priorityObj != null) {
                            try {
                                priority = (int) Double.parseDouble(priorityObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Object loopObj = jsObj.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (loopObj != null) {
                            try {
                                loopCount = (int) Double.parseDouble(loopObj.toString());
                            } catch (Exception ignored) {
                                // 解析失败时保持 -1
                            }
                        }
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + priority + StringDecoder.decode(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        Telsalix.InterstitialAdBase ad = new DalbeLio.SdkInterstitialAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(interstitialCallback);
                        interstitialAds.add(ad);
                    } else if (TextUtils.equals(name, StringDecoder.decode(new byte[]{}, ""))) {
                        Telsalix.InterstitialAdBase ad = new DalbeLio.MiscInterstitialAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(interstitialCallback);
                        interstitialAds.add(ad);
                    } else {
                        Telsalix.InterstitialAdBase ad = new DalbeLio.SdkInterstitialAdapter(DorviMex.AppUtils.getContext(), name);
                        ad.setDailyLimit(priority);
                        ad.setLoopLimit(loopCount);
                        ad.setListener(interstitialCallback);
                        interstitialAds.add(ad);
                    }
                }
            }
        } catch (Exception e) {
            interstitialAds.clear();
            Telsalix.InterstitialAdBase ad = new DalbeLio.SdkInterstitialAdapter(DorviMex.AppUtils.getContext(), StringDecoder.decode(
                    new byte[]{}, ""));
            ad.setListener(interstitialCallback);
            interstitialAds.add(ad);
        }
        if (isNewDay() && interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                interstitialAds.get(i).onNewDay();
            }
        }
    }

    /** 检测是否为新的一天 */
    private boolean isNewDay() {
        // Called only by the three setters, so adapters hear onNewDay only when a priority list is
        // set.
        return DorviMex.AppUtils.getIsNewDay();
    }

    /** 检测激励视频广告是否可用 */
    public boolean hasRewardedVideo(String placement) {
        // True when any adapter reports a ready video, because once isReady is true the || keeps
        // it true for the rest of the walk. Example: not ready, ready, not ready gives true. With
        // an empty list, the global manager answers for the placement.
        boolean isReady = false;
        if (rewardedAds != null && rewardedAds.size() > 0) {
            for (int i = 0; i < rewardedAds.size(); i++) {
                if (rewardedAds.get(i).isVideoReady() || isReady) {
                    isReady = true;
                } else {
                    isReady = false;
                }
            }
        } else {
            isReady = RewardedVideoManager.getInstance().hasRewardedVideo(placement);
        }
        return isReady;
    }

    /** 从激励视频广告列表中找已就绪的广告显示 */
    private void showRewardedFromAds(String placement) {
        // Fallback when the priority rules showed nothing. It shows the first adapter in list
        // order whose video is ready, ignoring limits, and otherwise asks the global manager.
        boolean isShow = false;
        if (rewardedAds != null && rewardedAds.size() > 0) {
            for (int i = 0; i < rewardedAds.size(); i++) {
                RewardedVideoBase ad = rewardedAds.get(i);
                if (ad.isVideoReady()) {
                    ad.showVideoAd(placement);
                    isShow = true;
                    break;
                }
            }
        }
        if (!isShow) {
            // 交给全局激励视频管理器展示
            RewardedVideoManager.getInstance().showRewardedVideo(placement);
        }
    }

    /** 展示激励视频 */
    public void showRewardedVideo(String placement) {
        // Shows by priority. A single adapter is shown only if it is ready, and it always triggers
        // a loop reset. With several adapters, the first whose canShowAd is true is shown. The
        // reset flag is set when a skipped adapter is not limited, when the skipped last adapter
        // is limited, or when the shown adapter is last and almost limited. Once set, the flag
        // stays set.
        if (rewardedAds != null && rewardedAds.size() > 0) {
            boolean isShow = false;
            boolean isReset = false;
            int size = rewardedAds.size();
            if (size == 1) { // 集合中只有一个广告
                RewardedVideoBase ad = rewardedAds.get(0);
                if (ad.isVideoReady()) {
                    ad.showVideoAd(placement);
                    isShow = true;
                }
                isReset = true;
            } else { // 集合中不止一个广告
                isReset = false;
                // Example with three adapters: the first is limited and not last (no reset), the
                // second cannot show but is not limited (flag set), and the third can show and is
                // shown. The flag remains set, so every loop count is reset.
                for (int i = 0; i < size; i++) {
                    RewardedVideoBase ad = rewardedAds.get(i);
                    if (ad.canShowAd()) {
                        if (ad.isAlmostLimited() && i == size - 1) {
                            isReset = true;
                        }
                        ad.showVideoAd(placement);
                        isShow = true;
                        break;
                    } else {
                        if (ad.isLimited()) {
                            if (i == size - 1) {
                                isReset = true;
                            }
                        } else {
                            isReset = true;
                        }
                    }
                }
            }
            if (!isShow) { // 未能按优先级展示
                showRewardedFromAds(placement);
            }
            // Cleared on every call and set only when counts were reset, so the close callback
            // repeats just the latest show's reset.
            rewardedLoopReset = false;
            if (isReset) {
                rewardedLoopReset = true;
                for (int i = 0; i < rewardedAds.size(); i++) {
                    rewardedAds.get(i).resetLoopCount();
                }
            }
        } else {
            // 交给全局激励视频管理器展示
            RewardedVideoManager.getInstance().showRewardedVideo(placement);
        }
    }

    /** 显示插屏广告 */
    public void showInterstitialAd(String placement) {
        // Same priority walk as showRewardedVideo, using isAdReady and showAd. Example with two
        // adapters: the first is limited and not last, and the second can show and is almost
        // limited as the last; it is shown and all counts are reset.
        if (interstitialAds != null && interstitialAds.size() > 0) {
            boolean isShow = false;
            boolean isReset = false;
            int size = interstitialAds.size();
            if (size == 1) { // 集合中只有一个广告
                Telsalix.InterstitialAdBase ad = interstitialAds.get(0);
                if (ad.isAdReady()) {
                    ad.showAd(placement);
                    isShow = true;
                }
                isReset = true;
            } else { // 集合中不止一个广告
                isReset = false;
                for (int i = 0; i < size; i++) {
                    Telsalix.InterstitialAdBase ad = interstitialAds.get(i);
                    if (ad.canShowAd()) {
                        if (ad.isAlmostLimited() && i == size - 1) {
                            isReset = true;
                        }
                        ad.showAd(placement);
                        isShow = true;
                        break;
                    } else {
                        if (ad.isLimited()) {
                            if (i == size - 1) {
                                isReset = true;
                            }
                        } else {
                            isReset = true;
                        }
                    }
                }
            }
            if (!isShow) { // 未能按优先级展示
                showInterstitialFromAds(placement);
            }
            // Same flag handling as for rewarded videos, read later by the interstitial close
            // callback.
            interstitialLoopReset = false;
            if (isReset) {
                interstitialLoopReset = true;
                for (int i = 0; i < interstitialAds.size(); i++) {
                    interstitialAds.get(i).resetLoopCount();
                }
            }
        } else {
            // 交给全局插屏管理器展示
            DorviMex.InterstitialManager.getInstance().showInterstitialAd(placement);
        }
    }

    /** 检测插屏广告是否可用 */
    public boolean hasInterstitialAd(String placement) {
        // Same any-ready check as hasRewardedVideo; an empty list defers to the global
        // interstitial manager.
        boolean isReady = false;
        if (interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                if (interstitialAds.get(i).isAdReady() || isReady) {
                    isReady = true;
                } else {
                    isReady = false;
                }
            }
        } else {
            isReady = DorviMex.InterstitialManager.getInstance().hasInterstitialAd(placement);
        }
        return isReady;
    }

    /** 从插屏广告列表中找已就绪的广告显示 */
    private void showInterstitialFromAds(String placement) {
        // Fallback that takes the first ready interstitial regardless of limits, then the global
        // manager.
        boolean isShow = false;
        if (interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                Telsalix.InterstitialAdBase ad = interstitialAds.get(i);
                if (ad.isAdReady()) {
                    ad.showAd(placement);
                    isShow = true;
                    break;
                }
            }
        }
        if (!isShow) {
            // 交给全局插屏管理器展示
            DorviMex.InterstitialManager.getInstance().showInterstitialAd(placement);
        }
    }

    /**
     * 重置激励视频集合的循环计数
     */
    private void resetRewardedLoops() {
        // Repeats the reset only if the most recent show set the flag. The flag is not cleared
        // here, so every close before the next show resets the counts again.
        if (rewardedLoopReset && rewardedAds != null && rewardedAds.size() > 0) {
            for (int i = 0; i < rewardedAds.size(); i++) {
                rewardedAds.get(i).resetLoopCount();
            }
        }
    }

    /**
     * 重置插屏集合的循环计数
     */
    private void resetInterstitialLoops() {
        // Interstitial counterpart, driven by interstitialLoopReset.
        if (interstitialLoopReset && interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                interstitialAds.get(i).resetLoopCount();
            }
        }
    }

    // 激励视频广告回调
    private RewardedAdListener rewardedCallback = new RewardedAdListener() {
        // Each event is forwarded only when an external listener is set; with none, the event is
        // dropped.
        @Override
        public void onRewardedAdShowed(RewardedVideoBase ad) {
            // 激励视频广告开始展示回调
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdShowed(ad);
            }
        }

        @Override
        public void onRewardedAdCompleted(RewardedVideoBase ad) {
            // 激励视频广告展示完毕回调
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdCompleted(ad);
            }
        }

        @Override
        public void onRewardedAdClick(RewardedVideoBase ad) {
            // 激励视频广告展示中点击回调
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClick(ad);
            }
        }

        // On close the external listener is told first, and then loop counts are reset if the last
        // show flagged it.
        @Override
        public void onRewardedAdClosed(RewardedVideoBase ad) {
            // 激励视频广告被关闭回调
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClosed(ad);
            }
            resetRewardedLoops();
        }
    };

    /**
     * Interstitial counterpart with three events (showed, click and close), forwarded the same
     * way.
     */
    private Telsalix.InterstitialAdListener interstitialCallback = new Telsalix.InterstitialAdListener() {
        @Override
        public void onInterstitialAdShowed(Telsalix.InterstitialAdBase ad) {
            // 插屏广告展示回调
            if (getInterstitialListener() != null) {
                getInterstitialListener().onInterstitialAdShowed(ad);
            }
        }

        @Override
        public void onInterstitialAdClick(Telsalix.InterstitialAdBase ad) {
            // 插屏广告点击回调
            if (getInterstitialListener() != null) {
                getInterstitialListener().onInterstitialAdClick(ad);
            }
        }

        // As with rewarded videos, the listener hears the close before any flagged loop reset.
        @Override
        public void onInterstitialAdClosed(Telsalix.InterstitialAdBase ad) {
            // 插屏广告关闭回调
            if (getInterstitialListener() != null) {
                getInterstitialListener().onInterstitialAdClosed(ad);
            }
            resetInterstitialLoops();
        }
    };
}
