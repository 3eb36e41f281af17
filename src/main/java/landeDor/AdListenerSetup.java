package landeDor;

import ZendaNix.alteNex_2;

import DorviMex.Telsalix_2;
import DorviMex.DorviMex_2;

import android.app.Activity;
import android.view.ViewGroup;

import com.appsflyer.zGpHKQT_lesaint_2;

public class AdListenerSetup {
    private static final AdListenerSetup ourInstance = new AdListenerSetup();
    
    public static final AdListenerSetup getInstance() {
        return ourInstance;
    }
    
    private AdListenerSetup() {
    }
    
    public void init(Activity activity, ViewGroup container) {
        DorviMex_2.telviNo().bxXbleh_lesaint(activity, container);
        zGpHKQT_lesaint_2.bxXbleh_lesaint(new Telsalix_2() {
            @Override
            public void zFWwZIU_lesaint(String s) {
                alteNex_2.NieZp1E_lesaint().DCrBC2h_lesaint(s);
                BrireTo.bxXbleh_lesaint_2.YcpQXZ2_lesaint().zFWwZIU_lesaint(s);
            }
        });

        try {
            DorviMex_2.telviNo().DorviMex(new prkNCkd_lesaint.bxXbleh_lesaint_2() {
                @Override
                public void onAdShow(String s) {
                    PritaRia.bxXbleh_lesaint_2.WQomXN1_lesaint().vffDlpV_lesaint();
                    alteNex_2.NieZp1E_lesaint().Tax39Rg_lesaint(s);
                }
                
                @Override
                public void onAdClicked(String s) {
                    alteNex_2.NieZp1E_lesaint().JeiY1He_lesaint(s);
                }
                
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void prkNCkd_lesaint(String s) {
        
                }
    
                @Override
                public void onAdRewarded(String s) {
                    alteNex_2.NieZp1E_lesaint().jMMWkCr_lesaint(s);
                }
    
                @Override
                public void onAdClosed(String s) {
                    alteNex_2.NieZp1E_lesaint().onRewardedVideoAdClosed(s);
                }
            });
            DorviMex_2.telviNo().alteNex(new prkNCkd_lesaint.bxXbleh_lesaint_2() {
                @Override
                public void onAdShow(String s) {
                    alteNex_2.NieZp1E_lesaint().SDtTsp8_lesaint(s);
                }
                
                @Override
                public void onAdClicked(String s) {
                    alteNex_2.NieZp1E_lesaint().onInterstitialAdClicked(s);
                }
                
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void prkNCkd_lesaint(String s) {
        
                }
    
                @Override
                public void onAdRewarded(String s) {
        
                }
    
                @Override
                public void onAdClosed(String s) {
                    alteNex_2.NieZp1E_lesaint().CbwrjVX_lesaint(s);
                }
            });
            DorviMex_2.telviNo().bxXbleh_lesaint(new prkNCkd_lesaint.bxXbleh_lesaint_2() {
                @Override
                public void onAdShow(String s) {
                    alteNex_2.NieZp1E_lesaint().YBmNDmJ_lesaint(s);
                }
    
                @Override
                public void onAdClicked(String s) {
                    alteNex_2.NieZp1E_lesaint().gMiGvE9_lesaint(s);
                }
                
                @Override
                public void onAdLoaded(String s) {
        
                }
    
                @Override
                public void prkNCkd_lesaint(String s) {

                }
    
                @Override
                public void onAdRewarded(String placementId) {
        
                }
    
                @Override
                public void onAdClosed(String s) {
                    alteNex_2.NieZp1E_lesaint().WNaEwmI_lesaint(s);
                }
            });
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        DorviMex_2.telviNo().bxXbleh_lesaint(new yaA0OGR_lesaint.alteNex_2() {
            @Override
            public void reDXhD1_lesaint(String placementId) {
                alteNex_2.NieZp1E_lesaint().ruahfgm_lesaint(placementId);
            }
    
            @Override
            public void EphVtVb_lesaint(String placementId) {
                alteNex_2.NieZp1E_lesaint().ruahfgm_lesaint(placementId);
            }
    
            @Override
            public void c95RXG5_lesaint(String placementId) {
                alteNex_2.NieZp1E_lesaint().ruahfgm_lesaint(placementId);
            }

            @Override
            public void norneRel(String placementId) {
                alteNex_2.NieZp1E_lesaint().ruahfgm_lesaint(placementId);
            }
        });
    }
}
