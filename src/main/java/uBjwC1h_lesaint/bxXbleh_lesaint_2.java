package uBjwC1h_lesaint;

import java.util.Map;

public class bxXbleh_lesaint_2 extends dorteVex.bxXbleh_lesaint_2 {
    @bravaVex.DorviMex_2("")
    public int F7JzeLH_lesaint;
    @bravaVex.DorviMex_2("")
    public Map<String, String> JoNfNN8_lesaint;
    @bravaVex.DorviMex_2("")
    public String FfGrLsi_lesaint;
}
