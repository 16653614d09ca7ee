/*
 * Declares an empty class with no fields or methods.
 */
package app.paymentcode.viewmodel;

public class PaymentCodeSupport {
}
