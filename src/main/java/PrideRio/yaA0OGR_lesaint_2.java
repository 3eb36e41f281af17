package PrideRio;

public class yaA0OGR_lesaint_2 extends zalmeRex.prkNCkd_lesaint_2<yaA0OGR_lesaint_2.Detail> {
    public static class Detail extends PritaRia_2.bxXbleh_lesaint_2 {
    }
}
