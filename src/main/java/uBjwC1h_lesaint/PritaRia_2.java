package uBjwC1h_lesaint;

public class PritaRia_2 extends dorteVex.bxXbleh_lesaint_2 {
    @bravaVex.DorviMex_2("")
    public bxXbleh_lesaint_2 p1btjdY_lesaint;

    public static class bxXbleh_lesaint_2 {
        @bravaVex.DorviMex_2("")
        public String aVxuXFl_lesaint;
        @bravaVex.DorviMex_2("")
        public String zHypBLJ_lesaint;
        @bravaVex.DorviMex_2("")
        public String packageName;
    }
}
