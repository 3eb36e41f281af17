package PrideRio;

import java.util.List;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class GroupResponse extends prkNCkd_lesaint_2<GroupResponse.Payload> {
    public static class Payload {
        @DorviMex_2("")
        public List<Group> groups;
        @DorviMex_2("")
        public int status;
    }

    public static class Group {
        @DorviMex_2("")
        public int id;
        @DorviMex_2("")
        public List<Tag> tags;
        @DorviMex_2("")
        public ShopData.Timing timing;
    }

    public static class Tag {
        @DorviMex_2("")
        public String code;
        @DorviMex_2("")
        public String name;
        @DorviMex_2("")
        public String label;
    }
}
