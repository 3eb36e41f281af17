/*
 * Ad-revenue event payload holding placement ids, format, unit, revenue, country, sampling and two
 * or four extra strings. toJSONObject writes them all into one flat JSON object, and null fields
 * appear as JSON null.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** An ad-revenue event (torveNia.EventReporter.logAd): where the ad ran, its unit and what it earned. */
public class AdRevenueEvent extends EventPayload {
    private final String adSite;
    private final String adClientId;
    private final String adSlotId;
    private final String adFormat;
    private final String adUnit;
    private final double revenue;
    private final String country;
    private final String sampling;
    /**
     * Holds two or four entries, depending on which public constructor built it. The array itself
     * is never null, but its entries may be.
     */
    private final String[] extras;

    public AdRevenueEvent(String adSite, String adClientId, String adSlotId, String adFormat, String adUnit,
                             double revenue, String country, String sampling,
                             String extra0, String extra1) {
        this(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, country, sampling,
                new String[]{extra0, extra1});
    }

    public AdRevenueEvent(String adSite, String adClientId, String adSlotId, String adFormat, String adUnit,
                             double revenue, String country, String sampling,
                             String extra0, String extra1, String extra2, String extra3) {
        this(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, country, sampling,
                new String[]{extra0, extra1, extra2, extra3});
    }

    private AdRevenueEvent(String adSite, String adClientId, String adSlotId, String adFormat, String adUnit,
                              double revenue, String country, String sampling, String[] extras) {
        this.adSite = adSite;
        this.adClientId = adClientId;
        this.adSlotId = adSlotId;
        this.adFormat = adFormat;
        this.adUnit = adUnit;
        this.revenue = revenue;
        this.country = country;
        this.sampling = sampling;
        this.extras = extras;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "adSite", adSite);
        put(json, "adClientId", adClientId);
        put(json, "adSlotId", adSlotId);
        put(json, "adFormat", adFormat);
        put(json, "adUnit", adUnit);
        // Revenue is boxed to a Double. A NaN or infinite value makes org.json throw, which
        // EventPayload.put prints, so the revenue key is left out.
        put(json, "revenue", revenue);
        put(json, "country", country);
        put(json, "sampling", sampling);
        // Extras are keyed by position: four extras give keys extra0 to extra3, in the order they
        // were passed.
        for (int i = 0; i < extras.length; i++) {
            put(json, "extra" + i, extras[i]);
        }
        return json;
    }
}
