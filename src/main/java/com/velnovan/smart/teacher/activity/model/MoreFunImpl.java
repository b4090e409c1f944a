/*
 * Holds the menu data for a teacher app's function screen. It builds a two-level tree of SysMenu
 * groups, each with child entries, and varies that tree by the server configuration name. It also
 * runs one of two asynchronous lookups, chosen by flg: a menu-status dictionary stored as a map,
 * or a work list that sets a red-dot flag. Callers set the context and flg, call loadData, and
 * read the results through the getters once the listener's onComplete fires. buildMenuData appends
 * to menuList and never clears it, so each call adds another full set of groups.
 */
package com.velnovan.smart.teacher.activity.model;

import android.content.Context;
import android.text.TextUtils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.utils.TeacherServiceUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * Keeps the built menu tree and the results of both lookups as instance state. None of it is reset
 * between calls, so results from earlier loads stay visible through the getters.
 */
public class MoreFunImpl implements ILibModel {

    /**
     * Needed by buildMenuData to read the server configuration and by both service requests, so
     * setContext must run before either of them.
     */
    Context context;

    /**
     * Root groups in the order buildMenuData appends them. Each group carries its entries in its
     * child list, and every root is built with the parent key root.
     */
    List<SysMenu> menuList = new ArrayList<>();
    /**
     * Replaced by the list each successful menu-status load returns; getMenuState then indexes it
     * into statusMap.
     */
    List<Dictionary> mstatusList = new ArrayList<>();
    /**
     * Keyed by each dictionary entry's data value. Entries are only added, never removed, so two
     * entries with the same value leave the later one in the map.
     */
    Map<String, Dictionary> statusMap = new HashMap<>();

    /**
     * Selects what loadData does: 1 loads the menu-status dictionary and 2 loads the work list.
     * Any other value, including the default 0, makes loadData return without calling the
     * listener.
     */
    int flg = 0;

    /**
     * Written only by the work-list callback or by setRedPoint.
     */
    boolean isRedPoint =  false; //是否显示红点

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener listener) {
        // The field is read when loadData is called, so setFlg must come first. Changing flg
        // during a load has no effect on that load.
        if(flg == 1){
            getMenuState(listener);
        }else if(flg == 2){
            getWorkManager(listener);
        }
    }

    /**
     * Creates a new service helper on each call and starts the work-list request with the fixed
     * arguments 1 and 10. The callback is attached only after the request call, so it sees the
     * result only if the request finishes later.
     */
    private void  getWorkManager(final OnLoadListener onLoadListener){
        TeacherServiceUtils serviceUtils = new TeacherServiceUtils();
        serviceUtils.getDicTionList(context,1,10);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                // Inside this callback, flg is the status string passed in, not the field of the
                // same name. A status of ok reports the tag work, not ok, so one listener can tell
                // this load apart from the menu-status load.
                if("ok".equals(flg)){
                    List list = (List)obj;
                    // A list of 3 items sets the red dot on. A null or empty list turns it off.
                    if(null!=list&&list.size()>0){
                        isRedPoint  = true;
                    }else {
                        isRedPoint  = false;
                    }
                    onLoadListener.onComplete("work","");
                }else {
                    // Any status other than ok clears the red dot and passes obj on as the error
                    // message. The cast requires the error payload to be a String.
                    isRedPoint  = false;
                    onLoadListener.onComplete("err",(String)obj);
                }
            }
        });
    }

  /**
     * 获取菜单状态字典，按字典值建立映射
     */
    private void  getMenuState(final OnLoadListener onLoadListener){
        // Asks for the dictionary of type menu_status through the shared ServiceUtils, not the
        // teacher-specific helper used for the work list.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context,"menu_status");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if("ok".equals(flg)){
                    // The unchecked cast assumes the success payload is a list of Dictionary. The
                    // previous list reference is dropped, but earlier map entries stay in place.
                    mstatusList = (List<Dictionary>) obj;
                    for (Dictionary dd : mstatusList) {
                        statusMap.put(dd.getDataValue(), dd);
                    }
                    // Reported only after every entry has been put into the map, so the listener
                    // can read getStatusMap right away.
                    onLoadListener.onComplete("ok","");
                }else {
                    onLoadListener.onComplete("err",(String)obj);
                }
            }
        });
    }

    /**
    * 构建菜单结构数据
    */
    public void buildMenuData(){
        // The configuration may be null. In that case only three groups are added: the office
        // group with no children, the publicity group with its seven entries, and the campus-life
        // group with no children.
        SerConf serConf = GT_Config.getSerConfig(context);
        //OA
        SysMenu oaSysMenu = new SysMenu("OA","协同办公","root");
        // The office group's children depend on the configuration. The first fixed name gets 14
        // entries with mipmap icons, and any other name gets 15 entries, mostly drawable icons
        // plus a union entry. Both then get the same three entries, which gives 17 or 18 in total.
        if(serConf != null){
            // TextUtils.equals compares the exact string, including its leading space, so a
            // configuration name without that space takes the else branch.
            if(TextUtils.equals(" Example School A", serConf.getName())){
                oaSysMenu.getChildList().add(new SysMenu("工作管理", "", R.mipmap.hometop_icon_gzgl, "work"));
                oaSysMenu.getChildList().add(new SysMenu("会议纪要", "", R.mipmap.hometop_icon_hyjy, "meet_summary"));
                oaSysMenu.getChildList().add(new SysMenu("电子公文", "", R.mipmap.hometop_icon_dzgw, "doc_mana"));
                oaSysMenu.getChildList().add(new SysMenu("通知管理", "", R.mipmap.hometop_icon_tzck, "notice_mana"));
                oaSysMenu.getChildList().add(new SysMenu("用章管理", "", R.mipmap.hometop_icon_yzgl, "in_chaper"));
                oaSysMenu.getChildList().add(new SysMenu("请示管理", "", R.mipmap.hometop_icon_qsgl, "ask_for"));
                oaSysMenu.getChildList().add(new SysMenu("公告查看", "", R.mipmap.hometop_icon_ggck, "announcementr"));
                oaSysMenu.getChildList().add(new SysMenu("会议室预定", "", R.mipmap.hometop_icon_hysyd, "meet_room"));
                oaSysMenu.getChildList().add(new SysMenu("公务接待", "", R.mipmap.hometop_icon_gwjd, "official_reception"));
                oaSysMenu.getChildList().add(new SysMenu("文印申请", "", R.mipmap.hometop_icon_wysq, "wenyin"));
                oaSysMenu.getChildList().add(new SysMenu("意见箱", "", R.mipmap.hometop_icon_yjx, "suggbox"));
                oaSysMenu.getChildList().add(new SysMenu("任务管理", "", R.mipmap.hometop_icon_rwgl, "taskManager"));
                oaSysMenu.getChildList().add(new SysMenu("公文查询", "", R.mipmap.hometop_icon_cjcx, "official"));
                oaSysMenu.getChildList().add(new SysMenu("我的课表", "", R.mipmap.hometop_icon_wdkb, "course_table"));
            }else{
                oaSysMenu.getChildList().add(new SysMenu("工作管理", "", R.mipmap.hometop_icon_gzgl, "work"));
                oaSysMenu.getChildList().add(new SysMenu("电子公文", "", R.drawable.menu_icon_gongwenjieshou, "doc_mana"));
                oaSysMenu.getChildList().add(new SysMenu("通知管理", "", R.drawable.menu_icon_notice_send, "notice_mana"));
                oaSysMenu.getChildList().add(new SysMenu("请示管理", "", R.drawable.menu_icon_qingshi, "ask_for"));
                oaSysMenu.getChildList().add(new SysMenu("用章管理", "", R.drawable.menu_icon_yongzhang, "in_chaper"));
                oaSysMenu.getChildList().add(new SysMenu("会议室预定", "", R.drawable.menu_icon_huiyishi, "meet_room"));
                oaSysMenu.getChildList().add(new SysMenu("会议纪要", "", R.drawable.menu_icon_huiyijiyao, "meet_summary"));
                oaSysMenu.getChildList().add(new SysMenu("任务管理", "", R.drawable.menu_icon_task, "taskManager"));
                oaSysMenu.getChildList().add(new SysMenu("公告查看", "", R.drawable.menu_icon_gonggao, "announcementr"));
                oaSysMenu.getChildList().add(new SysMenu("公务接待", "", R.drawable.menu_icon_gongwujiedai, "official_reception"));
                oaSysMenu.getChildList().add(new SysMenu("文印申请", "", R.drawable.menu_icon_wenyin, "wenyin"));
                oaSysMenu.getChildList().add(new SysMenu("工会管理", "", R.drawable.menu_icon_labor, "labor"));
                oaSysMenu.getChildList().add(new SysMenu("意见箱", "", R.drawable.menu_icon_yijianxiang, "suggbox"));
                oaSysMenu.getChildList().add(new SysMenu("我的课表", "", R.mipmap.hometop_icon_wdkb, "course_table"));
                oaSysMenu.getChildList().add(new SysMenu("公文查询", "", R.drawable.menu_icon_official, "official"));
            }
            // These three entries are added after either branch, for any configuration that is not
            // null.
            oaSysMenu.getChildList().add(new SysMenu("学生考勤", "", R.mipmap.ic_smart_attendance_img, "smartAttendance"));
            oaSysMenu.getChildList().add(new SysMenu("合同管理", "", R.mipmap.hometop_icon_htgl, "contractManagement"));
            oaSysMenu.getChildList().add(new SysMenu("校长信箱", "", R.mipmap.hometop_icon_xzxx, "principalmailbox"));
        }
        // Added even when the configuration is null. In that case the group has an empty child
        // list.
        menuList.add(oaSysMenu);

        /*******************行政管理**************************/
        if(serConf != null && (
                TextUtils.equals(" Example School A", serConf.getName())
                ||TextUtils.equals("Example School B", serConf.getName()) || TextUtils.equals("Example Test C", serConf.getName()))) {
            // Built only for the three named configurations. It holds 35 entries, many of which
            // repeat keys found in other groups, such as tea_leave, salary and caigou.
            SysMenu xzSysMenu = new SysMenu("XZ", "行政管理", "root");
            xzSysMenu.getChildList().add(new SysMenu("教师请假", "", R.mipmap.hometop_icon_jsqj, "tea_leave"));
            xzSysMenu.getChildList().add(new SysMenu("考勤管理", "", R.mipmap.hometop_icon_kqgl, "kaoqin"));
            xzSysMenu.getChildList().add(new SysMenu("出差申请", "", R.mipmap.hometop_icon_ccsq, "exection"));
            xzSysMenu.getChildList().add(new SysMenu("工资查询", "", R.mipmap.hometop_icon_gzcx, "salary"));
            xzSysMenu.getChildList().add(new SysMenu("在线报修", "", R.mipmap.hometop_icon_zsbx, "line_repair"));
            xzSysMenu.getChildList().add(new SysMenu("掌上学工", "", R.mipmap.hometop_icon_zsxg, "hand_held_school_worker"));
            xzSysMenu.getChildList().add(new SysMenu("健康登记", "", R.mipmap.hometop_icon_jkdj, "jankangdengji"));
            xzSysMenu.getChildList().add(new SysMenu("辅导员考评", "", R.drawable.menu_icon_fudaoyaun, "fudaoyuan"));
            xzSysMenu.getChildList().add(new SysMenu("加班申请", "", R.drawable.menu_icon_overtime, "overtime_apply"));
            xzSysMenu.getChildList().add(new SysMenu("教工转正", "", R.drawable.menu_icon_positive, "positive"));
            xzSysMenu.getChildList().add(new SysMenu("教工离职", "", R.drawable.menu_icon_dimission, "dimission"));
            xzSysMenu.getChildList().add(new SysMenu("费用申请", "", R.drawable.menu_icon_feiyongshenqing, "cost_apply"));
            xzSysMenu.getChildList().add(new SysMenu("缓缴管理", "", R.drawable.menu_icon_hjgl, "hjsp"));
            xzSysMenu.getChildList().add(new SysMenu("用车申请", "", R.drawable.menu_icon_usecar, "use_car"));
            xzSysMenu.getChildList().add(new SysMenu("采购申请", "", R.drawable.menu_icon_caigou, "caigou"));
            xzSysMenu.getChildList().add(new SysMenu("物资申购", "", R.drawable.menu_icon_wuzishengou, "meterial_pur"));
            xzSysMenu.getChildList().add(new SysMenu("工会管理", "", R.mipmap.hometop_icon_ghgl, "labor"));
            xzSysMenu.getChildList().add(new SysMenu("假期管理", "", R.drawable.jiaqiguanli, "jiaqi"));
            xzSysMenu.getChildList().add(new SysMenu("借款申请", "", R.drawable.menu_icon_borrow_money, "borrowmoney"));
            xzSysMenu.getChildList().add(new SysMenu("报销申请", "", R.drawable.menu_icon_apply, "apply"));
            xzSysMenu.getChildList().add(new SysMenu("调休申请", "", R.drawable.menu_icon_tiaoxiu, "tiaoxiu"));
            xzSysMenu.getChildList().add(new SysMenu("团学评优发布", "", R.drawable.menu_icon_tuanxuepy, "tuanxuepy"));
            xzSysMenu.getChildList().add(new SysMenu("校园活动", "", R.drawable.menu_icon_school_action, "school_action"));
            xzSysMenu.getChildList().add(new SysMenu("摆摊管理", "", R.drawable.menu_icon_paitan, "paitan"));
            xzSysMenu.getChildList().add(new SysMenu("迎新大数据", "", R.mipmap.hometop_icon_yxdshj, "yingxin_data"));
            xzSysMenu.getChildList().add(new SysMenu("宣传管理", "", R.drawable.menu_icon_xuanchuang, "xuanchuang"));
            xzSysMenu.getChildList().add(new SysMenu("合同查询", "", R.drawable.menu_icon_hetong, "hetong"));
            xzSysMenu.getChildList().add(new SysMenu("资产盘点", "", R.drawable.menu_icon_zichan, "zichan"));
            xzSysMenu.getChildList().add(new SysMenu("资产查询", "", R.drawable.menu_icon_zichan_query, "zichan_query"));
            xzSysMenu.getChildList().add(new SysMenu("资产调拨", "", R.drawable.menu_icon_zichan_tiaobo, "zichan_tiaobo"));
            xzSysMenu.getChildList().add(new SysMenu("资产报废", "", R.drawable.menu_icon_zichan_baofei, "zichan_baofei"));
            xzSysMenu.getChildList().add(new SysMenu("科研管理", "", R.drawable.menu_icon_keyan_manager, "keyan_manager"));
            xzSysMenu.getChildList().add(new SysMenu("宿舍管理", "", R.drawable.menu_icon_suguan_manager, "suguan_manager"));
            xzSysMenu.getChildList().add(new SysMenu("校车查询", "", R.drawable.menu_icon_xiaoche_query, "xiaoche_query"));
            xzSysMenu.getChildList().add(new SysMenu("寝室调整", "", R.drawable.menu_icon_qinshi_tiaozheng, "qinshi_tiaozheng"));



            //教学管理
            menuList.add(xzSysMenu);
            // The teaching group follows the administration group in menuList and appears only
            // under the same name check. Its 7 entries include a second course_table entry, in
            // addition to the one in the office group.
            SysMenu teacherSysMenu = new SysMenu("JX","教学管理","root");
            teacherSysMenu.getChildList().add(new SysMenu("图书馆", "", R.mipmap.hometop_icon_tsg, "libray"));
            teacherSysMenu.getChildList().add(new SysMenu("我的课表", "", R.mipmap.hometop_icon_wdkb, "course_table"));
            teacherSysMenu.getChildList().add(new SysMenu("课表查询","",R.mipmap.hometop_icon_wdkb,"timetableQuery"));
            teacherSysMenu.getChildList().add(new SysMenu("掌上课堂","",R.mipmap.hometop_icon_zskt,"zhangshang_ketang"));
            teacherSysMenu.getChildList().add(new SysMenu("学生请假","",R.mipmap.hometop_icon_xsqj,"student_leave"));
            teacherSysMenu.getChildList().add(new SysMenu("智能巡课","",R.mipmap.hometop_icon_xyxl,"Intelligent_class"));
            teacherSysMenu.getChildList().add(new SysMenu("教学评价","",R.mipmap.hometop_icon_jspx,"teacher_evaluation"));
            menuList.add(teacherSysMenu);
        }
        //FIANCE
        SysMenu financeSysMenu = new SysMenu("FIANCE","财务管理","root");
        // All nine finance entries are built every time, but the group is added to the list only
        // for a configuration that is not null.
        financeSysMenu.getChildList().add(new SysMenu("费用申请", "", R.drawable.menu_icon_feiyongshenqing, "cost_apply"));
        financeSysMenu.getChildList().add(new SysMenu("因公借款", "", R.drawable.menu_icon_jiekuan, "borrow_money"));
        financeSysMenu.getChildList().add(new SysMenu("费用报销", "", R.drawable.menu_icon_feiyongbaoxiao, "expense_reimb"));
        financeSysMenu.getChildList().add(new SysMenu("校园e码通", "", R.drawable.menu_icon_qrcode, "e_qrcode"));
        financeSysMenu.getChildList().add(new SysMenu("缓缴管理", "", R.drawable.menu_icon_hjgl, "hjsp"));
        financeSysMenu.getChildList().add(new SysMenu("付费查询","",R.drawable.icon_pay_query,"pay_query"));
        financeSysMenu.getChildList().add(new SysMenu("差旅报销","",R.drawable.icon_clf,"travel"));
        financeSysMenu.getChildList().add(new SysMenu("付款申请","",R.drawable.icon_clf,"pay_apply"));
        financeSysMenu.getChildList().add(new SysMenu("付款查询","",R.drawable.icon_clf,"pay_query"));

        if(serConf != null){
            menuList.add(financeSysMenu);
        }
        //HR
        SysMenu HRSysMenu = new SysMenu("HR","人事管理","root");
        // Without the overtime entry, the HR group has seven entries; with it, eight.
        HRSysMenu.getChildList().add(new SysMenu("工资查询", "", R.drawable.menu_icon_xinzi, "salary"));
        HRSysMenu.getChildList().add(new SysMenu("出差申请", "", R.drawable.menu_icon_chuchai, "exection"));
        // Reads the static GT_Config.serConf field, not the local serConf obtained from
        // getSerConfig. If that field is null, the overtime entry is left out even when the local
        // configuration exists.
        if(GT_Config.serConf!=null && (!"Example School D".equals(GT_Config.serConf.getName()))){
            HRSysMenu.getChildList().add(new SysMenu("加班申请", "", R.drawable.menu_icon_overtime, "overtime_apply"));
        }
        HRSysMenu.getChildList().add(new SysMenu("教师请假", "", R.drawable.menu_icon_tea_qingjia, "tea_leave"));
        HRSysMenu.getChildList().add(new SysMenu("辅导员考评", "", R.drawable.menu_icon_fudaoyaun, "fudaoyuan"));
        HRSysMenu.getChildList().add(new SysMenu("考勤管理", "", R.drawable.menu_icon_attent, "kaoqin"));
        HRSysMenu.getChildList().add(new SysMenu("教工转正", "", R.drawable.menu_icon_positive, "positive"));
        HRSysMenu.getChildList().add(new SysMenu("教工离职", "", R.drawable.menu_icon_dimission, "dimission"));

        // HR is left out both when there is no configuration and for the first fixed name, which
        // already gets these entries in the administration group.
        if(serConf != null && !TextUtils.equals(" Example School A", serConf.getName())){
            menuList.add(HRSysMenu);
        }

        //XUANCHUAN
        SysMenu xuanchuanSysMenu = new SysMenu("XUANCHUAN","宣传管理","root");
        // The publicity group's entries and its addition to the list do not depend on the
        // configuration, so it appears in every case.
        xuanchuanSysMenu.getChildList().add(new SysMenu("LED宣传", "", R.drawable.menu_icon_led_prppaganda, "led_propaganda"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("哲学社科活动", "", R.drawable.menu_icon_zhexuesheke, "zhexuesheke"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("横幅宣传", "", R.drawable.menu_icon_hengfu, "banner"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("展板宣传", "", R.drawable.menu_icon_zhanban, "zhanban"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("官网新闻", "", R.drawable.menu_icon_website, "sys_news"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("宣传摄影", "", R.drawable.menu_icon_photo_prppaganda, "photo_propaganda"));
        xuanchuanSysMenu.getChildList().add(new SysMenu("新闻报道", "", R.drawable.menu_icon_news, "sys_baodao"));
        menuList.add(xuanchuanSysMenu);

        //REAR
        SysMenu REARSysMenu = new SysMenu("REAR","后勤管理","root");
        // Built in every case. Like the HR and purchasing groups, it is added only for a
        // configuration that is not null and that does not match the first fixed name.
        REARSysMenu.getChildList().add(new SysMenu("在线报修", "", R.drawable.menu_icon_baoxiu, "line_repair"));
        REARSysMenu.getChildList().add(new SysMenu("用车申请", "", R.drawable.menu_icon_usecar, "use_car"));
        REARSysMenu.getChildList().add(new SysMenu("校车预定", "", R.drawable.xiaocheyuding, "school_car"));
        if( serConf != null && !TextUtils.equals(" Example School A", serConf.getName())){
            menuList.add(REARSysMenu);
        }
        //SCHOOL
        SysMenu schoolMenu = new SysMenu("SCHOOL", "校园生活", "root");
        // The first fixed name gets wallet, QR-code and card entries. Other names get library,
        // card, holiday and health entries. The takeaway entry is added in both cases, so the
        // group has four or five children.
        if(serConf != null){
            if (TextUtils.equals(" Example School A", serConf.getName())) {
                schoolMenu.getChildList().add(new SysMenu("我的钱包", "", R.mipmap.hometop_icon_wdqb, "wallet"));
                schoolMenu.getChildList().add(new SysMenu("校园e码通", "", R.drawable.menu_icon_qrcode, "e_qrcode"));
                schoolMenu.getChildList().add(new SysMenu("一卡通", "", R.mipmap.hometop_icon_ykt, "one_card"));
            }else{
                schoolMenu.getChildList().add(new SysMenu("图书馆", "", R.drawable.icon_libray, "libray"));
                schoolMenu.getChildList().add(new SysMenu("一卡通", "", R.mipmap.hometop_icon_ykt, "one_card"));
                schoolMenu.getChildList().add(new SysMenu("假期管理", "", R.drawable.jiaqiguanli, "jiaqi"));
                schoolMenu.getChildList().add(new SysMenu("健康登记", "", R.drawable.icon_jkdj, "jankangdengji"));
            }
            schoolMenu.getChildList().add(new SysMenu("外卖点餐", "", R.mipmap.hometop_icon_sqzzy, "o2o"));
        }
        // Always added, even with no children when the configuration is null.
        menuList.add(schoolMenu);



        //BUYER
        SysMenu buyerSysMenu = new SysMenu("BUYER","采购管理","root");
        // The purchasing entries repeat the caigou and meterial_pur keys also used in the
        // administration group.
        buyerSysMenu.getChildList().add(new SysMenu("采购申请", "", R.drawable.menu_icon_caigou, "caigou"));
        buyerSysMenu.getChildList().add(new SysMenu("物资申购", "", R.drawable.menu_icon_wuzishengou, "meterial_pur"));
        // This group is appended last, so when it is present it is always the final root in
        // menuList.
        if( serConf != null && !TextUtils.equals(" Example School A", serConf.getName())){
            menuList.add(buyerSysMenu);
        }
    }

    public List<SysMenu> getMenuList() {
        // Returns the live list, not a copy. Changes made by the caller affect later appends by
        // buildMenuData.
        return menuList;
    }

    public void setMenuList(List<SysMenu> menuList) {
        // Replaces the list that later buildMenuData calls append to.
        this.menuList = menuList;
    }

    public Map<String, Dictionary> getStatusMap() {
        // Filled only by a successful flg 1 load. Until then it is empty.
        return statusMap;
    }

    public void setStatusMap(Map<String, Dictionary> statusMap) {
        // getMenuState adds entries to whatever map is set here, so a map passed in keeps its
        // existing entries.
        this.statusMap = statusMap;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        // Set to 1 or 2 before loadData to choose the lookup.
        this.flg = flg;
    }

    public boolean isRedPoint() {
        // False until a work-list load succeeds with at least one item.
        return isRedPoint;
    }

    public void setRedPoint(boolean redPoint) {
        // Lets the caller override the flag. A later work-list result overwrites it.
        isRedPoint = redPoint;
    }
}
