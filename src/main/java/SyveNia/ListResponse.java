package SyveNia;

import java.util.List;

public class ListResponse extends zalmeRex.prkNCkd_lesaint_2<ListResponse.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Item {
        public @bravaVex.DorviMex_2("") String title;
        public @bravaVex.DorviMex_2("") int id;
        public @bravaVex.DorviMex_2("") String type;
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") List<Item> items;
    }
}
