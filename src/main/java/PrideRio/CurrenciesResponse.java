/*
 * Plain data classes with AliasName-tagged public fields and no logic. Envelope carries Data as
 * its type parameter, and Data pairs a list of Currency entries with a message and an integer
 * status.
 */
package PrideRio;

import java.util.List;

import bravaVex.AliasName;
import zalmeRex.Envelope;

public class CurrenciesResponse extends Envelope<CurrenciesResponse.Data> {
    public static class Data {
        @AliasName("")
        public List<Currency> qXpFI9r_lesaint;
        @AliasName("")
        public String message;
        @AliasName("")
        public int status;
    }

    /**
     * Currency only holds int, String and float fields. Java leaves each one at 0, 0f or null
     * until something assigns it.
     */
    public static class Currency {
        @AliasName("")
        public int id;
        @AliasName("")
        public String type;
        @AliasName("")
        public String FdxcPYr_lesaint;
        @AliasName("")
        public String KbqL332_lesaint;
        @AliasName("")
        public String currency;
        @AliasName("")
        public int XEG49vE_lesaint;
        @AliasName("")
        public String format;
        @AliasName("")
        public float ekwhphX_lesaint;
        @AliasName("")
        public String symbol;
        @AliasName("")
        public float EDlnOsD_lesaint;
    }
}
