/*
 * Keeps state for a paged, four-way list of PianoRoom items: a selector flg, four page sizes and
 * page numbers, and four result lists, all reached through getters and setters. absLoadData checks
 * configuration and then the logged-in user; each failed check reports "err" through the listener
 * and returns.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.PianoRoom;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class PianoRoomImpl extends BaseicListImple {
    private String TAG = "PianoRoomImpl";
    private Context context;
    /**
     * Read and written only through getFlg and setFlg; nothing in this class branches on it.
     */
    int flg=0;

    /**
     * Index i of pageSize and of pageNum belongs to the same list, and each list starts at page 1
     * with 15 rows.
     */
    int[] pageSize = new int[]{15,15,15,15};
    int[] pageNum = new int[]{1,1,1,1};

    List<PianoRoom> nList1 = new ArrayList<PianoRoom>();
    List<PianoRoom> nList2 = new ArrayList<PianoRoom>();
    List<PianoRoom> nList3 = new ArrayList<PianoRoom>();
    List<PianoRoom> nList4 = new ArrayList<PianoRoom>();
    @Override
    public void setcon(Context context) {
        this.context = context;
    }



    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // The "website" entry of GT_Config.procResourceIdMap must be present. It is checked before
        // the user, so a missing entry is reported even when no user is logged in.
        if (GT_Config.procResourceIdMap.get("website") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
       // Missing user: the error is sent first, then the "init_stu" broadcast goes to
       // BOARD_MAIN_ACTIVITY.
       if(GT_Config.sysUser==null){
           onLoadListener.onComplete("err","用户数据异常,请返回重试!");
           Map<String,Object> map=  new HashMap<>();
           map.put("arg","init_stu");
           MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
           return;
       }

        GtReqInfo request = new GtReqInfo();
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<PianoRoom> getnList1() {
        return nList1;
    }

    public void setnList1(List<PianoRoom> nList1) {
        this.nList1 = nList1;
    }

    public List<PianoRoom> getnList2() {
        return nList2;
    }

    public void setnList2(List<PianoRoom> nList2) {
        this.nList2 = nList2;
    }

    public List<PianoRoom> getnList3() {
        return nList3;
    }

    public void setnList3(List<PianoRoom> nList3) {
        this.nList3 = nList3;
    }

    /**
     * Ignores both arguments and returns a freshly constructed BaseDetailModel.
     */
    public BaseDetailModel buildDetailData(PianoRoom dt, int meType) {
        return new BaseDetailModel();
    }
}
