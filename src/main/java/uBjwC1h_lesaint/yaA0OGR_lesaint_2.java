package uBjwC1h_lesaint;

public class yaA0OGR_lesaint_2 extends dorteVex.bxXbleh_lesaint_2 {
    @bravaVex.DorviMex_2("")
    public bxXbleh_lesaint_2 GDsN1R9_lesaint;

    public static class bxXbleh_lesaint_2 {
        @bravaVex.DorviMex_2("")
        public String aVxuXFl_lesaint;
    }
}
