/*
 * Callback that receives ad revenue data as a single string.
 */
package DorviMex;

public interface AdRevenueListener {
    void onAdRevenue(String params);
}
