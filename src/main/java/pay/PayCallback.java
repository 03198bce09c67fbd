/*
 * The callbacks take no arguments, so an implementer learns only which outcome occurred.
 */
package pay;

/**
 * A screen that waits for a payment's outcome. PayHelper (Alipay) and WXPayEntryActivity (WeChat)
 * call every callback in PayCallbackRegistry with the result.
 */
public interface PayCallback {

    void onPaySuccess();

    void onPayFail();

    void onPayCancel();
}
