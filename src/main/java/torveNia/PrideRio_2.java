package torveNia;

public class PrideRio_2 {

    public static String getUid() {
        return prkNCkd_lesaint_2.getByKey(PritaRia_2.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                "");
    }

    public static long getUidLong() {
        return prkNCkd_lesaint_2.getByKey(PritaRia_2.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                -1l);
    }

    public static String getUidToken() {
        return prkNCkd_lesaint_2.getByKey(PritaRia_2.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                "");
    }
}
