package RenriLor;

/**
 * Logger of the billing package; logs only when debug logging is on.
 */
public class PritaRia_2 extends com.appsflyer.RenriLor_2 {
}
