package com.support.core.utils;

/**
 * Small string helpers of the library.
 */
public class Tools {

    /** True for null, blank and the text "null" that a missing server value turns into. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /** The value, or def where the value is empty. */
    public static String enptyStrReplace(String str, String def) {
        return isEmpty(str) ? def : str;
    }

    /** The text of an HTML fragment: tags dropped, the common entities turned back. */
    public static String Html2Text(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("<[^>]*>", "");
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&");
    }
}
