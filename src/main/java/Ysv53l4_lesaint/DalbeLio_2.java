package Ysv53l4_lesaint;

public class DalbeLio_2 extends dorteVex.Result<DalbeLio_2.DorviMex_2> {

    public static class DorviMex_2 {
        @bravaVex.DorviMex_2("")
        public PrideRio.bxXbleh_lesaint_2.PritaRia_2 wOvvScH_lesaint;
        @bravaVex.DorviMex_2("")
        public alteNex_2 hWKXaDg_lesaint;
        @bravaVex.DorviMex_2("")
        public long d32vUiI_lesaint;
        @bravaVex.DorviMex_2("")
        public String j0BH6dH_lesaint;
        @bravaVex.DorviMex_2("")
        public PritaRia_2 PKa23pG_lesaint;
        @bravaVex.DorviMex_2("")
        public Object Y8FxNXm_lesaint;
    }

    public static class alteNex_2 {
        @bravaVex.DorviMex_2("")
        public String GK4mn9l_lesaint;
    }

    public static class PritaRia_2 extends PrideRio.DalbeLio_2.bxXbleh_lesaint_2 {
    }
}
