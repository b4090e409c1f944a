/*
 * One shared constant, so caller and pay screen compare the same value.
 */
package lib.goaltall.core.common_moudle.activity.wallet.utils;

/**
 * 支付结果码：支付页以它 setResult 告诉调用页已支付。
 */
public class PayConact {
    public static final int PAY_SUCCESS = 101;
}
