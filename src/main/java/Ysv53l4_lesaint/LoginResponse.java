/*
 * Result whose LoginData payload groups a shop config, a nested holder of one string, a long, a
 * string, a Config that adds nothing to the promo data it extends, and one field typed only as
 * Object.
 */
package Ysv53l4_lesaint;

public class LoginResponse extends dorteVex.Result<LoginResponse.LoginData> {

    public static class LoginData {
        @bravaVex.AliasName("")
        public PrideRio.ShopData.Config wOvvScH_lesaint;
        @bravaVex.AliasName("")
        public alteNex_2 hWKXaDg_lesaint;
        @bravaVex.AliasName("")
        public long d32vUiI_lesaint;
        @bravaVex.AliasName("")
        public String j0BH6dH_lesaint;
        @bravaVex.AliasName("")
        public Config PKa23pG_lesaint;
        @bravaVex.AliasName("")
        public Object Y8FxNXm_lesaint;
    }

    /**
     * Distinct from TelneZa.alteNex_2; inside LoginData the name means this nested class.
     */
    public static class alteNex_2 {
        @bravaVex.AliasName("")
        public String GK4mn9l_lesaint;
    }

    public static class Config extends PrideRio.PromoResponse.PromoData {
    }
}
