/*
 * Response envelope whose payload is one currency, reusing the currency-list fields.
 */
package PrideRio;

public class CurrencyResponse extends zalmeRex.Envelope<CurrencyResponse.Detail> {
    public static class Detail extends CurrenciesResponse.Currency {
    }
}
