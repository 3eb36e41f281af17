package uBjwC1h_lesaint;

public class prkNCkd_lesaint_2 extends dorteVex.bxXbleh_lesaint_2 {
    @bravaVex.DorviMex_2("")
    public long id;
}
