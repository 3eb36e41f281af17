package RenriLor;

/**
 * Logger of the billing package; logs only when debug logging is on.
 */
public class BillingLogger extends com.appsflyer.Logger {
}
