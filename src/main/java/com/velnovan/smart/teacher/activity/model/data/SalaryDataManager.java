/*
 * Fetches salary records from the finance service and turns one record into the detail-page model.
 * The request methods build URLs with GtHttpUrlUtils and pass them to HttpUtils, which parses
 * replies as SalaryListBean and reports to the activity under tag. getSalaryList needs the
 * logged-in user and reports an error when there is none. buildDetailData is static and makes no
 * request. It lays a record out as a title group, a basic-information group, a salary-detail group
 * filled from the record's own fields, and an optional note group.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryListBean;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class SalaryDataManager {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static SalaryDataManager manager;
    public static SalaryDataManager getInstance(){
        if(manager==null)
            manager = new SalaryDataManager();
        return manager;
    }

    /**
     * 获取工资发放的人员信息
     * @param baseActivity
     * @param tag
     * @param salaryNumber
     * @param pageNo
     */
    public void getSalaryInfo(BaseActivity baseActivity, String tag, String salaryNumber, int pageNo){

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity,"finance","salaryInfo/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        // Requests only the people whose salaryNumber matches, 20 rows per page; there is no login
        // check in this method.
        gtReqInfo.getCondition().add(new Condition("salaryNumber","EQ",salaryNumber));
        gtReqInfo.setPage(new Page(pageNo,20));

        HttpUtils.httpReList(gtReqInfo,httpReqUrl,tag, SalaryListBean.class,baseActivity);

    }


    /**
     * 获取工资发放单列表
     * @param baseActivity
     * @param tag
     */
    public void getSalaryList(BaseActivity baseActivity, String tag){
        // Unlike the application lists, a missing user is reported through onError with a message,
        // so the screen learns that the call was refused.
        if(GT_Config.sysUser == null){
            baseActivity.onError("用户信息异常，请稍后重试",tag);
            return;
        }
        // The user id is part of the path, so no request body is needed and null is passed.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity,"finance",
                "salaryInfo/personalSalaryRecord/"+GT_Config.sysUser.getId());

        HttpUtils.httpReList(null,httpReqUrl,tag, SalaryListBean.class,baseActivity);

    }


    /**
     * 获取薪资发放单中某个职工的薪资明细信息
     * @param baseActivity
     * @param tag
     * @param id
     */
    public void getSalaryListInfo(BaseActivity baseActivity, String tag, String id){
        // The id is appended to the path as given, and the reply is parsed as one SalaryListBean
        // rather than a list.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity,"finance",
                "salaryInfo/personalSalaryRecord/detail/"+id);

        HttpUtils.httpRe(null,httpReqUrl,tag, SalaryListBean.class,baseActivity);
    }



    /**
     * 转换详情页面所需要的基础数据
     * @param entity
     * @param isApproval
     * @return
     */
    public static BaseDetailModel buildDetailData(SalaryListBean entity, int isApproval){
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);

        // The first group has no title and holds only the highlighted salary-title row.
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem();


        BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"薪资",entity.getSalaryTitle(),false);
        item1.setColor("#2AB1FF");
        item1.setEdit(false);
        item1.setModule(CommonModuleEnum.LableEditText);
        item1.setShowLine(false);
        baseDetailViewItem.getViewList().add(item1);

        baseDetailModel.getGroupList().add(baseDetailViewItem);


        BaseDetailViewItem item2 = new BaseDetailViewItem();
        item2.setGroupTitle("基本信息");

        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"部门",entity.getDeptName(),false);
        item2.getViewList().add(item3);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"姓名",entity.getRealName(),false);
        item2.getViewList().add(item4);

        BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"身份证",entity.getIdCard(),false);
        // The last row of the basic group hides its separator line.
        item5.setShowLine(false);
        item2.getViewList().add(item5);

        baseDetailModel.getGroupList().add(item2);




        BaseDetailViewItem item6 = new BaseDetailViewItem();
        item6.setGroupTitle("薪资明细");


        // Turning the bean into JSON lets each salary project look up its value by
        // salaryColumnName, which names a field of this same record.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(entity
        ));



        //薪资项目转换
        if (entity.getSalaryProjects() != null && entity.getSalaryProjects().size()>0){

            // Each project becomes one row labelled with salaryName. Its value is read with
            // getDoubleValue and shown with two decimals, e.g. 3500 becomes 3500.00, and a missing
            // field reads as 0 and shows 0.00.
            for (SalaryListBean.SalaryProjects salaryProject : entity.getSalaryProjects()) {
                BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, salaryProject.getSalaryName(), String.format("%.2f",jsonObject.getDoubleValue(salaryProject.getSalaryColumnName())), false);
                //最后一项单独处理，标红加粗
                if(entity.getSalaryProjects().indexOf(salaryProject)==entity.getSalaryProjects().size() -1){
                    // The row at the last index is drawn in red, in bold and without a separator.
                    item.setLableTextColor("#FD5858");
                    item.setColor("#FD5858");
                    item.setBole(true);
                    item.setShowLine(false);
                }
                item6.getViewList().add(item);
            }
        }

        // The salary-detail group is added even when the project list is null or empty, which
        // leaves a titled group with no rows.
        baseDetailModel.getGroupList().add(item6);

        // The note group appears only when note is non-empty.
        if (!TextUtils.isEmpty(entity.getNote())){
            BaseDetailViewItem item7 = new BaseDetailViewItem();
            item7.setGroupTitle("备注");

            BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"备注",entity.getNote(),false);
            item8.setShowLine(false);
            item7.getViewList().add(item8);

            baseDetailModel.getGroupList().add(item7);
        }


        return baseDetailModel;

    }
}
