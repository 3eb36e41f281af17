/*
 * Wires the ad SDK's callbacks into one application-wide dispatcher. init first initialises
 * AdManager with the host activity and view container. It then registers a revenue listener with
 * MaxMediation, plus separate listeners for rewarded, interstitial, banner and icon ads, and each
 * one forwards its placement or revenue string to DelegatingListener. Load and load-failure
 * callbacks are ignored for every ad type. The class is an eagerly created singleton, and its only
 * work happens in init.
 */
package landeDor;

import ZendaNix.DelegatingListener;

import DorviMex.AdRevenueListener;
import DorviMex.AdManager;

import android.app.Activity;
import android.view.ViewGroup;

import com.appsflyer.MaxMediation;

public class AdListenerSetup {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AdListenerSetup ourInstance = new AdListenerSetup();
    
    public static final AdListenerSetup getInstance() {
        return ourInstance;
    }
    
    private AdListenerSetup() {
    }
    
    /**
     * AdManager is initialised before any of its listener setters below are called; the activity
     * and container are passed straight through.
     */
    public void init(Activity activity, ViewGroup container) {
        AdManager.getInstance().init(activity, container);
        // Each revenue string goes to two sinks in order, first the dispatcher and then
        // AnalyticsReporter.trackRevenue, so an exception from the first skips the second.
        MaxMediation.setRevenueListener(new AdRevenueListener() {
            @Override
            public void onAdRevenue(String s) {
                DelegatingListener.getInstance().onAdRevenue(s);
                BrireTo.AnalyticsReporter.getInstance().trackRevenue(s);
            }
        });

        // Only the rewarded, interstitial and banner setters are guarded. An exception from one is
        // printed and the setters after it in this block are skipped, but the icon listener below
        // is still registered.
        try {
            AdManager.getInstance().setRewardedListener(new prkNCkd_lesaint.GameAdListener() {
                @Override
                public void onAdShow(String s) {
                    // The show time is recorded before the shown event is forwarded.
                    PritaRia.RewardedAdShowTime.getInstance().updateLastShownTime();
                    DelegatingListener.getInstance().onRewardedVideoAdShown(s);
                }
                
                @Override
                public void onAdClicked(String s) {
                    DelegatingListener.getInstance().onRewardedVideoAdClicked(s);
                }
                
                // Load results are not reported for rewarded ads, and the listeners below drop
                // them in the same way.
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void onAdLoadFailed(String s) {
        
                }
    
                @Override
                public void onAdRewarded(String s) {
                    DelegatingListener.getInstance().onRewardedVideoAdRewarded(s);
                }
    
                @Override
                public void onAdClosed(String s) {
                    DelegatingListener.getInstance().onRewardedVideoAdClosed(s);
                }
            });
            AdManager.getInstance().setInterstitialListener(new prkNCkd_lesaint.GameAdListener() {
                @Override
                public void onAdShow(String s) {
                    DelegatingListener.getInstance().onInterstitialAdShown(s);
                }
                
                @Override
                public void onAdClicked(String s) {
                    DelegatingListener.getInstance().onInterstitialAdClicked(s);
                }
                
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void onAdLoadFailed(String s) {
        
                }
    
                // Interstitials forward no reward event; only show, click and close reach the
                // dispatcher.
                @Override
                public void onAdRewarded(String s) {
        
                }
    
                @Override
                public void onAdClosed(String s) {
                    DelegatingListener.getInstance().onInterstitialAdClosed(s);
                }
            });
            AdManager.getInstance().setAdListener(new prkNCkd_lesaint.GameAdListener() {
                @Override
                public void onAdShow(String s) {
                    DelegatingListener.getInstance().onBannerAdShown(s);
                }
    
                @Override
                public void onAdClicked(String s) {
                    DelegatingListener.getInstance().onBannerAdClicked(s);
                }
                
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void onAdLoadFailed(String s) {

                }
    
                // Banners likewise forward only show, click and close.
                @Override
                public void onAdRewarded(String placementId) {
        
                }
    
                @Override
                public void onAdClosed(String s) {
                    DelegatingListener.getInstance().onBannerAdClosed(s);
                }
            });
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        // All four icon callbacks make the same onIconAdEvent call, so the receiver gets only the
        // placement id and cannot tell show, click, reward and close apart.
        AdManager.getInstance().newbyearSetListener(new yaA0OGR_lesaint.IconAdListener() {
            @Override
            public void onAdShow(String placementId) {
                DelegatingListener.getInstance().onIconAdEvent(placementId);
            }
    
            @Override
            public void onAdClick(String placementId) {
                DelegatingListener.getInstance().onIconAdEvent(placementId);
            }
    
            @Override
            public void onAdReward(String placementId) {
                DelegatingListener.getInstance().onIconAdEvent(placementId);
            }

            @Override
            public void onAdClose(String placementId) {
                DelegatingListener.getInstance().onIconAdEvent(placementId);
            }
        });
    }
}
