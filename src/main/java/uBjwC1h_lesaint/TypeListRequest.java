/*
 * Placeholder subclass holding one AliasName-tagged list of strings.
 */
package uBjwC1h_lesaint;

import java.util.List;

public class TypeListRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public List<String> oHlr8u7_lesaint;
}
