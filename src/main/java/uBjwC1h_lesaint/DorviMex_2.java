package uBjwC1h_lesaint;

import java.util.List;

public class DorviMex_2 extends dorteVex.bxXbleh_lesaint_2 {
    @bravaVex.DorviMex_2("")
    public List<String> oHlr8u7_lesaint;
}
