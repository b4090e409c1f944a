package lib.goaltall.core.conf;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;

/**
 * What the whole app shares: the logged-in user, teacher and student, the approval processes'
 * resource ids, the school configuration that is in use, refresh flags and the records that one
 * screen hands to the next.
 */
public class GT_Config {

    /** The school configuration, one entry per school, shipped in the assets. */
    public static final String SER_CONFIG_ASSET = "sch_config.json";

    public static SysUser sysUser;
    public static SysTeacher sysTeacher;
    public static SysStudent sysStudent;

    /** Resource id of each approval process by its key (auth resource/list/menu). */
    public static Map<String, String> procResourceIdMap = new HashMap<>();

    /** The school in use; see getSerConfig. */
    public static SerConf serConf;
    public static List<SerConf> serConfList;
    private static Context appContext;

    /** Set by a screen that changed data, so that the list it returns to loads again. */
    public static boolean IS_REFSH = false;
    public static int IS_REFSH_FLG = 0;

    /** A record or list that one screen hands to the next. */
    public static JSONObject jsonObject;
    public static List<JSONObject> jsonObjectList;
    public static BackgroundImg backgroundImg;
    public static Map<String, String> schoolCalendarDayTimeDesp;

    /** The attendance release pickers' lists, kept between the two screens. */
    public static List smartBuildingList;
    public static List smartGradeList;
    public static List smartDeptList;
    public static List smartMajorList;
    public static List smartClassList;

    /**
     * Every school of the configuration asset, read once.
     */
    public static List<SerConf> getSerConfList(Context context) {
        remember(context);
        if (serConfList == null) {
            try {
                InputStream in = context.getAssets().open(SER_CONFIG_ASSET);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
                serConfList = JSON.parseArray(out.toString("UTF-8"), SerConf.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return serConfList;
    }

    /**
     * The school in use: the one chosen last, else the one whose number is stored under
     * SCHOOL_NUMBER; null when none is.
     */
    public static SerConf getSerConfig(Context context) {
        remember(context);
        if (serConf == null && context != null) {
            serConf = find(getSerConfList(context), SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context), false);
        }
        return serConf;
    }

    /**
     * Chooses the first school whose name contains name, stores its number under SCHOOL_NUMBER
     * and gives it back; null (and nothing changed) when no school's name does.
     */
    public static String getFilterName(Context context, String name) {
        SerConf sc = find(getSerConfList(context), name, true);
        if (sc == null) {
            return null;
        }
        serConf = sc;
        SharePreferenceTools.editStringValue("SCHOOL_NUMBER", context, sc.getNumber());
        return sc.getNumber();
    }

    /**
     * The logo (a mipmap) of the school with this number, or the default logo.
     */
    public static int getSchLogo(String number) {
        SerConf sc = appContext == null ? null : find(getSerConfList(appContext), number, false);
        int id = sc == null || sc.getLogo() == null ? 0
                : appContext.getResources().getIdentifier(sc.getLogo(), "mipmap", appContext.getPackageName());
        return id != 0 ? id : R.mipmap.icon_wanlun_logo;
    }

    /** The application context that requests read their stored login from. */
    public static Context getContext() {
        return appContext;
    }

    private static void remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static SerConf find(List<SerConf> list, String key, boolean byName) {
        if (list == null || key == null || key.length() == 0) {
            return null;
        }
        for (SerConf sc : list) {
            if (byName ? sc.getName() != null && sc.getName().contains(key) : key.equals(sc.getNumber())) {
                return sc;
            }
        }
        return null;
    }
}
