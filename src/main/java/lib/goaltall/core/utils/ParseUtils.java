/*
 * Reads numbers from server text, with any unreadable input, null included, giving 0, and spells
 * money amounts in capital Chinese numerals.
 */
package lib.goaltall.core.utils;

import java.math.BigDecimal;

/**
 * Numbers from server text: a value that is no number reads as 0; amounts in capital Chinese.
 */
public class ParseUtils {

    public static int parseInt(String str) {
        try {
            // A null input throws inside the try, so both attempts fail and the result is 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            try {
                // The fallback accepts decimal text and truncates toward zero: "12.7" gives 12 and
                // "-2.9" gives -2.
                return (int) Double.parseDouble(str.trim());
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    public static long parseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static final String[] DIGIT = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Indexed by a digit's place counted from the right, so place 4 is ten-thousands and place 8
     * is hundred-millions.
     */
    private static final String[] UNIT = {"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万"};

    /**
     * An amount in capital Chinese as on a cheque, e.g. "1005.2" gives 壹仟零伍元贰角整 and
     * "-3" gives 负叁元整; text that is no number gives "".
     */
    public static String digitUppercase(String amount) {
        BigDecimal n;
        try {
            // Rounds to two decimals first, half up, so "0.125" is handled as 0.13.
            n = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return "";
        }
        String sign = n.signum() < 0 ? "负" : "";
        n = n.abs();
        long yuan = n.longValue();
        // The fractional part moved two places gives whole cents, for example 3.07 gives 7.
        int cents = n.subtract(new BigDecimal(yuan)).movePointRight(2).intValue();
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        int jiao = cents / 10;
        int fen = cents % 10;
        if (jiao > 0) {
            sb.append(DIGIT[jiao]).append("角");
        } else if (fen > 0 && yuan > 0) {
            sb.append("零");
        }
        if (fen > 0) {
            sb.append(DIGIT[fen]).append("分");
        }
        // An amount of zero, such as "0" or "0.004", would otherwise be empty and becomes 零元整.
        if (sb.length() == 0) {
            sb.append("零元");
        }
        if (fen == 0) {
            sb.append("整");
        }
        return sign + sb;
    }

    private static String integerPart(long value) {
        String digits = String.valueOf(value);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            sb.append(DIGIT[digits.charAt(i) - '0']).append(UNIT[digits.length() - 1 - i]);
        }
        // The replacements collapse zeros: 100000 first builds 壹拾零万零佰零拾零零, then becomes 壹拾零万零零零零,
        // then 壹拾万零零零零, then 壹拾万零, and the trailing 零 is dropped below.
        String s = sb.toString().replaceAll("零[拾佰仟]", "零").replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿").replace("亿万", "亿").replaceAll("零+", "零");
        return s.endsWith("零") ? s.substring(0, s.length() - 1) : s;
    }
}
