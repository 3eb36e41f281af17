package TelneZa;

import java.util.List;

import bravaVex.DorviMex_2;

public class Catalog {

    @DorviMex_2("")
    public List<Item> items;

    public class Item {

        @DorviMex_2("")
        public String name;

        @DorviMex_2("")
        public long value;

    }

}
