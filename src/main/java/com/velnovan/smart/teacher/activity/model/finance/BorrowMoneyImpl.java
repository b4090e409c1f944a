/*
 * Backs the borrow-money screens with network calls, chosen by the integer flg: 0, 1 and 2 load
 * three paged lists, 3 submits the application held in bean, 4 uploads the images in imgList, 5
 * fetches the user's arrears sum and 6 fetches the related expense records of currItem. Each call
 * reports back through the listener's onComplete with a code string such as "ok", "err", "subok",
 * "upOk", "upErr", "qiankuan" or "guanlian", plus a message. Results are kept in fields that
 * callers read through getters: the three lists, qiankuanObj, guanlianList and the accessory ids
 * inside bean. buildDetailData turns one record plus guanlianList into a read-only detail layout.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.BorrowMoney;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Extends BaseicListImple, so loading is driven through setcon and absLoadData. All state is per
 * instance and is changed from inside request callbacks.
 */
public class BorrowMoneyImpl extends BaseicListImple {
    private Context context;
    private String TAG = "BorrowMoneyImpl";

    /**
     * Selects what absLoadData runs (0 to 6). Values 0 to 2 also index pageSize and pageNum and
     * pick nList1 to nList3. getGuanLianYewu leaves it at 7, which matches no branch.
     */
    int flg = 0;
    /**
     * Per-tab page size and number, indexed by flg 0 to 2. A page number of 1 makes getListData
     * replace that tab's list instead of appending to it.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1,1};
    /**
     * Lists for tabs 0, 1 and 2 in that order. getListData clears, refills or appends to them in
     * place, so a list obtained from a getter stays current until its setter replaces it.
     */
    List<BorrowMoney> nList1 = new ArrayList<>();
    List<BorrowMoney> nList2 = new ArrayList<>();
    List<BorrowMoney> nList3 = new ArrayList<>();
    /**
     * Record whose related business getGuanLianYewu looks up. It must be set before flg 6 is run,
     * because its number is read directly.
     */
    BorrowMoney currItem;

    /**
     * Submission body sent by sub. It must hold a nested JSONObject under "bean", into which sub
     * writes resourceId and putAccessory writes accessory.
     */
    JSONObject bean = new JSONObject();
    /**
     * Arrears data parsed from the data field of the last successful getDicFlg response.
     */
    JSONObject qiankuanObj = new JSONObject();

    /**
     * Related expense records of currItem, replaced by each successful getGuanLianYewu and read by
     * buildDetailData.
     */
    List<JSONObject> guanlianList = new ArrayList<>();

    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keyed by file url. Any entry with a non-null value makes upFile skip that file instead of
     * uploading it.
     */
    public Map<String,String> map = new HashMap<>();
    /**
     * Maps absolute path to server file id for the current upload run. LinkedHashMap keeps
     * insertion order, so putAccessory joins the ids in upload order.
     */
    Map<String,String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file the next upFile step handles.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        // Any flg outside 0 to 6, such as the 7 set by getGuanLianYewu, falls through every
        // branch, so nothing is sent and the listener is never called.
        if (flg == 0 || flg == 1 || flg ==2) {
            getListData(listener);
        }else if (flg == 3) {
            sub(listener);
        }else if (flg == 4) {
            upFile(listener);
        }else if (flg == 5) {
        	getDicFlg(listener);
        }else if (flg == 6) {
            getGuanLianYewu(listener);
        }
    }
    
    private void getListData(ILibModel.OnLoadListener listener) {
        // Without a process resource id for borrowMoney no list can be requested, so the call
        // reports err and stops.
        if (GT_Config.procResourceIdMap.get("borrowMoney") == null) {
            listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no logged-in user, the error is reported and a broadcast with arg init_stu is sent
        // to the main activity before returning.
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map1 = new HashMap<>();
            map1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map1);
            return;
        }
        GtReqInfo gtReqUserInfo = new GtReqInfo();
        String URL;
        // Tab 0 asks the task endpoint for items of this process resource. Tab 1 filters the
        // borrowMoney list by the user's number. Any other flg, in practice 2, asks the process
        // handling history endpoint.
        if (flg ==0) {
        	gtReqUserInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("borrowMoney"));
            URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        }else  if (flg ==1) {
            gtReqUserInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/list");
        }else  {
        	gtReqUserInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("borrowMoney"));
        	URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }
        // Newest first. Page number and size come from the arrays at the current flg; for example,
        // tab 1 with pageNum[1] set to 2 sends Page(2, 15).
        gtReqUserInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqUserInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // flg is a shared field that may change before the response arrives, so it is captured
        // here. Both callbacks set it back to the value used for this request.
        final int reqFlg = flg;
        LogUtil.i(TAG, "借款申请列表发送请求>>>>>>" + JSON.toJSONString(gtReqUserInfo));
        LibBaseHttp.sendJsonRequest(gtReqUserInfo, URL, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                flg = reqFlg;
                LogUtil.i(TAG, "借款申请列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                // isFlag false means the server rejected the request, and its short message is
                // passed on with err.
                if (gtHttpResList.isFlag()) {
                    String Json = JSONArray.toJSONString(gtHttpResList.getDatas());
                    // The datas are serialized and parsed again so that each element becomes a
                    // BorrowMoney.
                    List<BorrowMoney> tmList = JSONArray.parseArray(Json).toJavaList(BorrowMoney.class);
                    // The tab is the flg captured when the request was sent, so a tab switch while
                    // it is in flight does not move the page to another list. Page 1 replaces the
                    // list and later pages append to it.
                    if (pageNum[reqFlg] == 1) {
                    	if(reqFlg == 0) {
                    		nList1.clear();
                            nList1.addAll(tmList);
                    	}else if (reqFlg == 1) {
                    		nList2.clear();
                            nList2.addAll(tmList);
						}else {
							nList3.clear();
							nList3.addAll(tmList);
						}
                    } else {
                    	if(reqFlg == 0) {
                    		nList1.addAll(tmList);
						}else if (reqFlg == 1) {
                    		nList2.addAll(tmList);
						}else {
							nList3.addAll(tmList);
						}
                    }
                    listener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    listener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                flg = reqFlg;
                String errInfo = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "借款申请列表：失败结果>>>>>>" + errInfo);
                listener.onComplete("err", errInfo);
            }
        });
    }

    private void getDicFlg(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map1 = new HashMap<>();
            map1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map1);
            return;
        }
        String username;
        try {
            // The user number is encoded for the query string. If encoding throws, the raw number
            // is used instead.
            username = Uri.encode(GT_Config.sysUser.getUserNumber(), "utf8");
        }catch ( Exception e){
            e.printStackTrace();
            username = GT_Config.sysUser.getUserNumber();
        }
        // No request body is sent; the user name travels only in the query string.
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/selectBorrowerSumMoney" + "?userName=" + username), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "查找欠款请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    JSONArray.toJSONString(gtHttpResList.getDatas());
                    // qiankuanObj is replaced with the parsed data field, and the qiankuan code
                    // tells the caller it is ready.
                    qiankuanObj = JSONObject.parseObject(gtHttpResList.getData());
                    listener.onComplete("qiankuan", gtHttpResList.getMessage());
                } else {
                    listener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String errInfo = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "查找欠款列表：失败结果>>>>>>" + errInfo);
                listener.onComplete("err", errInfo);
            }
        });
    }

    private void sub(ILibModel.OnLoadListener listener) {
    	String procDefKey = GT_Config.procResourceIdMap.get("borrowMoney");
        // A missing process id stops the submit before the body is touched.
        if (procDefKey == null) {
        	listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // The nested bean is read with a cast, so bean must already hold a JSONObject under
        // "bean". The resourceId written into that object goes out as part of bean.
        String URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/start");
        ((JSONObject)bean.get("bean")).put("resourceId", procDefKey);
        LogUtil.i(TAG, "借款申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean,URL, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "借款申请添加结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // Success is reported as subok, a code distinct from the ok used by the list
                    // loads.
                    listener.onComplete("subok", gtHttpResList.getMessage());
                } else {
                    listener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String errInfo = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "借款申请添加:失败结果>>>>>>" + errInfo);
                listener.onComplete("err", errInfo);
            }
        });
    }

    /**
     * Uploads imgList one file at a time, starting at upIndex. The next upload starts only after
     * the previous one succeeds. imgList must be non-empty. upIndex goes back to 0 once a run
     * ends, so the next run starts afresh.
     */
    public void upFile(ILibModel.OnLoadListener listener) {
        // Only the start of a run clears upMap, so ids gathered by earlier steps of the same run
        // survive the recursive calls.
        if (upIndex == 0) {
            upMap.clear();
        }
        // Throws if imgList is empty or if upIndex has moved past its end.
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // Entries whose url is "0", or that already have a value in map, are not uploaded and go
        // to the skip branch.
        if (!"0".equals(sysFile.getFileurl())&&map.get(sysFile.getFileurl()) == null) {
                String URL = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
                Map<String, Object> params = new HashMap<>();
                params.put("file", f);
                LibBaseHttp.uploadFile((HashMap<String, Object>) params, URL, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList gtHttpResList) {
                        // Callbacks typed loading carry no result and are ignored; only the final
                        // callback moves the run on.
                        if ("loading".equals(gtHttpResList.getType())) {
                        } else {
                            if (gtHttpResList.isFlag()) {
                                JSONObject object = JSONObject.parseObject(gtHttpResList.getData());
                                // Keyed by absolute path, so a file listed twice keeps a single
                                // entry, at its first position, holding the latest id.
                                upMap.put(f.getAbsolutePath(), object.get("id").toString());
                                // On the last index the ids go into bean's accessory and the run
                                // resets. Otherwise the next file starts from inside this
                                // callback. For example, three images run as 0, 1, 2, and only the
                                // third success reports upOk.
                                if (upIndex == imgList.size() - 1) {
                                    putAccessory();
                                    upIndex = 0;
                                    listener.onComplete("upOk", "图片上传成功");
                                } else {
                                    upIndex = upIndex + 1;
                                    upFile(listener);
                                }
                            } else {
                                // A rejected upload ends the whole run: upIndex resets, later
                                // files are not tried and accessory is left unchanged.
                                upIndex = 0;
                                listener.onComplete("upErr", "上传失败");
                                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        String errInfo = new ExceptionHandler().handlerByException(exception);
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errInfo);
                        upIndex = 0;
                        listener.onComplete("upErr", errInfo);
                    }
                });
        }else {
            // When the last entry is skipped, accessory is rewritten from the ids uploaded so far,
            // if any; otherwise it keeps whatever the nested bean held before.
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    putAccessory();
                }
                upIndex = 0;
                listener.onComplete("upOk", "图片上传成功");
            } else {
                // A skipped entry moves straight on to the next index without any network call.
                upIndex = upIndex + 1;
                upFile(listener);
            }
        }
    }

    private void putAccessory() {
        // The ids are joined from upMap in upload order. For example,
        // ids 12 and 7 become
        // "12,7," and then "12,7" once the trailing comma is cut.
        String ids = "";
        for (Map.Entry<String, String> entry : upMap.entrySet()) {
            String substring =entry.getValue();
            ids = ids + substring + ",";
        }
        if (!Tools.isEmpty(ids) && ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + ids);
        // Writes into the same nested object that sub later sends. Putting it back under "bean"
        // leaves bean holding that object.
        JSONObject bean1 = (JSONObject) bean.get("bean");
        bean1.put("accessory", ids);
        bean.put("bean", bean1);
    }

    /**
     * 查询详情关联业务
     *
     */
    private void getGuanLianYewu(ILibModel.OnLoadListener listener) {
        // flg moves off 6 here, so a repeated absLoadData does not run this lookup again until a
        // caller sets flg anew.
        flg =7;
        String URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Asks for the expense application whose id equals currItem's related business number.
        gtReqInfo.getCondition().add(new Condition("id", "EQ", currItem.getRelevancyBusinessNum()));
        LibBaseHttp.sendJsonRequest(gtReqInfo,URL, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "查找详情关联业务结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    String Json = JSONArray.toJSONString(gtHttpResList.getDatas());
                    // The list is replaced, not appended to, so it holds only the records from the
                    // latest lookup.
                    guanlianList = JSONArray.parseArray(Json).toJavaList(JSONObject.class);
                    listener.onComplete("guanlian", gtHttpResList.getMessage());
                } else {
                    listener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String errInfo = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "查找详情关联业务：失败结果>>>>>>" + errInfo);
                listener.onComplete("err", errInfo);
            }
        });
    }

    /**
     * isMine is passed through as the approval flag. The model points at the finance module's
     * borrowMoney/complete endpoint, with the record's process id.
     */
    public BaseDetailModel buildDetailData(BorrowMoney item, int isMine) {
        BaseDetailModel dev = new BaseDetailModel();
        dev.setIsApproval(isMine);
        dev.setApplyStatus(item.getApplyStatus());
        dev.setModel("finance");
        dev.setUrl("borrowMoney/complete");
        dev.setProcessId(item.getProceessId());
        // Serializing and parsing the record gives the model its own JSONObject of the record's
        // fields. This local bean shadows the submission bean field.
        JSONObject bean = JSONObject.parseObject(JSONObject.toJSONString(item));
        dev.setBean(bean);
        dev.setBusiness("borrowmoney");
        BaseDetailViewItem tmp = new BaseDetailViewItem();
        tmp.setLablelStr("申请状态");
        
        tmp.setValStr(item.getApplyStatus());
        tmp.setColor("#2AB1FF");
        tmp.setEdit(false);
        tmp.setShowLine(false);
        tmp.setModule(CommonModuleEnum.LableEditText);
        // The status row goes straight into the group list, ahead of the titled groups.
        dev.getGroupList().add(tmp);

        BaseDetailViewItem group1 = new BaseDetailViewItem();
        group1.setGroupTitle("基本信息");
        BaseDetailViewItem tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", item.getBorrowNo(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", item.getTitle(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借款人", item.getRealName(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借款人部门", item.getDeptName(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门类型", item.getDeptType(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "本次借款金额", "" + item.getBorrowAmount(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开户行", "" + item.getOpeningBank(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开户行卡号", item.getOpeningCardNum(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收款单位/个人", item.getReceivingSide(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借款类型", item.getRelevancyBusiness(), false);
        group1.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借款事由", item.getBorrowReason(), false);
        tmp1.setShowLine(false);
        group1.getViewList().add(tmp1);
        dev.getGroupList().add(group1);

        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("基本信息");
        // An empty arrears value is shown as 0.0 rather than left blank.
        if (!Tools.isEmpty(item.getAmountMneyArrearsSum())) {
            tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "欠款金额", item.getAmountMneyArrearsSum(), false);
        } else {
            tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "欠款金额", "0.0", false);
        }
        group2.getViewList().add(tmp1);
        // The total is the numeric sum of the two values.
        String ljmoney = "" + item.getBorrowAmount();
        if (!Tools.isEmpty(item.getAmountMneyArrearsSum())) {
            ljmoney = new BigDecimal(ljmoney).add(new BigDecimal(item.getAmountMneyArrearsSum().trim())).toPlainString();
        }
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "累计借款总额", ljmoney, false);
        group2.getViewList().add(tmp1);
        tmp1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "欠款未还原因", item.getOutstandingCause(), false);
        tmp1.setShowLine(false);
        group2.getViewList().add(tmp1);
        dev.getGroupList().add(group2);

        //关联业务
        if(guanlianList != null && guanlianList.size() > 0) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("关联业务");
            for (JSONObject obj : guanlianList){
                BaseDetailViewItem tmp3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", obj.getString("applyUserName"), false);
                group3.getViewList().add(tmp3);
                tmp3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用部门", obj.getString("expenseDeptName"), false);
                group3.getViewList().add(tmp3);
                tmp3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预计费用", obj.getString("expensesAmount"), false);
                group3.getViewList().add(tmp3);
                tmp3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "时间", obj.getString("createTime"), false);
                group3.getViewList().add(tmp3);
            }
            dev.getGroupList().add(group3);
        }

        // The attachment group is added only when the record has an accessory value, which is
        // handed unchanged to the image grid module.
        if (!TextUtils.isEmpty(item.getAccessory())) {
            BaseDetailViewItem group7 = new BaseDetailViewItem();
            group7.setGroupTitle("附件");
            group7.setValStr(item.getAccessory());
            group7.setModule(CommonModuleEnum.ImageGridSelPicker);
            dev.getGroupList().add(group7);
        }
        return dev;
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

	/**
	 * Returns the live array, so a caller can change a tab's page number in place before the next
	 * load.
	 */
	public int[] getPageNum() {
		return pageNum;
	}

	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}  

	public List<BorrowMoney> getnList1() {
		return nList1;
	}

	public void setnList1(List<BorrowMoney> nList1) {
		this.nList1 = nList1;
	}

	public List<BorrowMoney> getnList2() {
		return nList2;
	}

	public void setnList2(List<BorrowMoney> nList2) {
		this.nList2 = nList2;
	}

	public List<BorrowMoney> getnList3() {
		return nList3;
	}

	public void setnList3(List<BorrowMoney> nList3) {
		this.nList3 = nList3;
	}

	public JSONObject getQiankuanObj() {
		return qiankuanObj;
	}

	public void setQiankuanObj(JSONObject qiankuanObj) {
		this.qiankuanObj = qiankuanObj;
	}
	/**
	 * The list upFile walks by index; replacing it during a run changes which files the remaining
	 * steps read.
	 */
	public List<SysFile> getImgList() {
		return imgList;
	}

	/**
	 * Returns the live object, so changes made through it are what sub sends.
	 */
	public JSONObject getBean() {
		return bean;
	}

	public void setBean(JSONObject bean) {
		this.bean = bean;
	}

	public void setImgList(List<SysFile> imgList) {
		this.imgList = imgList;
	}

	public BorrowMoney getCurrItem() {
		return currItem;
	}

	public void setCurrItem(BorrowMoney currItem) {
		this.currItem = currItem;
	}

	public List<JSONObject> getGuanlianList() {
		return guanlianList;
	}

	public void setGuanlianList(List<JSONObject> guanlianList) {
		this.guanlianList = guanlianList;
	}

}
