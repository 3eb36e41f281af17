/*
 * Placeholder subclass holding an int, a string-to-string map and a string, each tagged with
 * AliasName.
 */
package uBjwC1h_lesaint;

import java.util.Map;

public class ParamsRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public int F7JzeLH_lesaint;
    @bravaVex.AliasName("")
    public Map<String, String> JoNfNN8_lesaint;
    @bravaVex.AliasName("")
    public String FfGrLsi_lesaint;
}
