/*
 * Holds app-wide constants, the application Context set once through init, and a search history
 * kept as one comma-joined string in shared preferences under SEARCH_HISTORY. saveHistory appends
 * to that string and getHistoryList splits it back into terms, so both depend on a stored term
 * never containing a comma.
 */
package com.velnovan.smart.teacher.activity.base;

import android.content.Context;
import android.text.TextUtils;

import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;

import java.util.Arrays;
import java.util.List;

public class CommonMoudle {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Static, so getAppContext returns null until init has run.
     */
    private static Context AppContext;


    public static void init(Context context) {
        AppContext = context;
    }

    public static Context getAppContext() {
        return AppContext;
    }

    /**
     * Empty input is ignored. A term already stored as a whole entry is not
     * appended again.
     */
    public static void saveHistory(String search) {
        if (!TextUtils.isEmpty(search)) {
            String SearchHistory = (String) SharedPreferencesUtils.get(SEARCH_HISTORY, "");
            if (!TextUtils.isEmpty(SearchHistory)) {

                // Compares whole terms after splitting, so "b" is not treated as stored just
                // because "bc" is. For example, stored "a,bc" with search "b" splits to [a, bc],
                // finds no match and becomes "a,bc,b".
                if (!Arrays.asList(SearchHistory.split(",")).contains(search)) {
                    SearchHistory = SearchHistory + "," + search;
                }
            } else {
                SearchHistory = search;
            }
            SharedPreferencesUtils.put(SEARCH_HISTORY, SearchHistory);
        }
    }


    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";

    /**
     * Returns null, not an empty list, when nothing is stored. The list from Arrays.asList is
     * fixed-size, so callers cannot add or remove terms through it.
     */
    public static List<String> getHistoryList() {
        String s = (String) SharedPreferencesUtils.get(SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(s)) {
            return Arrays.asList(s.split(","));
        }
        return null;
    }


}
