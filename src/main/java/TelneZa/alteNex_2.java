/*
 * Holds a list of entries, each pairing a string with a long; the entry class is inner and not
 * static, so it needs an enclosing instance.
 */
package TelneZa;

import java.util.List;

import bravaVex.AliasName;

public class alteNex_2 {

    @AliasName("")
    public List<bxXbleh_lesaint_2> cXuokC4_lesaint;

    public class bxXbleh_lesaint_2 {

        @AliasName("")
        public String DRTuZTH_lesaint;

        @AliasName("")
        public long fM3vVrl_lesaint;

    }

}
