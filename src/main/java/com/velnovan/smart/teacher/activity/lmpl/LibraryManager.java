/*
 * Builds and sends the library, letter, news and banner requests through one shared instance. Most
 * methods fill a GtReqInfo with conditions, a sort order and a page, then resolve an endpoint
 * under the oa, multisource or finance service with GtHttpUrlUtils. They pass it to HttpUtils
 * together with the result class, the tag and the OnSubscriber. The booking and renewal calls
 * instead append path segments to the library server base in GT_Config.serConf and use
 * httpBookGet. Methods that check login read GT_Config.sysUser or sysTeacher.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.model.library.BorrowRecordEntity;
import com.velnovan.smart.teacher.activity.model.library.CardNoEntity;
import com.velnovan.smart.teacher.activity.model.library.LetterListEntity;
import com.velnovan.smart.teacher.activity.model.library.ReturnValueEntity;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class LibraryManager {
    /**
     * Created on the first getInstance call and returned to every later caller; the class holds no
     * other state.
     */
    private static LibraryManager manager;

    public static LibraryManager getInstance(){
        if(manager==null){
            manager=new LibraryManager();
        }
        return manager;
    }
    //查询图书收藏
    public void listCollection(Context ctx, String tag, int page, OnSubscriber<List<LibrayQueryEntity>> subscriber) {
        // With no logged-in user only a toast is shown and the subscriber is never called, so a
        // caller waiting on it gets nothing. The same guard recurs in the methods below.
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "bookCollect/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("stuId", "EQ",
                GT_Config.sysUser.getId()));
        //降序排
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        //分页
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, tag, LibrayQueryEntity.class, subscriber);
    }
    //查询信件列表
    public void listletter(Context ctx, String tag, int page,String replyState, OnSubscriber<List<LetterListEntity>> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "letter/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("addresserId", "EQ",
                GT_Config.sysUser.getId()));
        // A null or empty replyState adds no reply filter, so letters in every reply state come
        // back; any other value adds an exact match.
        if (!TextUtils.isEmpty(replyState))
        gtReqInfo.getCondition().add(new Condition("replyState", "EQ", replyState));
        //降序排
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, tag, LetterListEntity.class, subscriber);
    }

    /**
     *删除收藏
     * @param ctx
     * @param id
     * @param subscriber
     * @param tag
     */
    public void deleteCollention(Context ctx, String id, OnSubscriber subscriber, String tag) {
        // No login check here; the id is only a path segment, so id 7 calls bookCollect/delete/7,
        // and the reply is parsed as DeleteResponse.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa",
                "bookCollect/delete/" + id);
        HttpUtils.httpRe(null, url, tag, DeleteResponse.class, subscriber);
    }
    /**
     * 图书馆的公告列表
     * @param ctx
     * @param tag
     * @param page
     * @param subscriber
     */
    public void listNews(Context ctx, String tag,  int page,String type,OnSubscriber<List<MyLibrayBean>> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "libraryNews/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The newsType condition is added even when type is null or empty; pages here hold 5
        // items.
        Condition gBaseCondition=new Condition("newsType", "EQ",type);
        gtReqInfo.getCondition().add(gBaseCondition);
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 5));
        HttpUtils.httpReList(gtReqInfo, url, tag, MyLibrayBean.class, subscriber);
    }
    //图书馆新闻列表,可按标题和日期筛选
    public void listNewsMore(Context ctx, String tag,  int page,String type,OnSubscriber<List<MyLibrayBean>> subscriber,String title,String createTime) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "libraryNews/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The title filter is a LIKE match and is added only for a non-empty title.
        if (!TextUtils.isEmpty(title)) {
            Condition gBaseCondition = new Condition("title", "LIKE", title);
            gtReqInfo.getCondition().add(gBaseCondition);
        }
        if (!TextUtils.isEmpty(createTime)) {
            // A date becomes a whole-day range: for a date D the two conditions give D 00:00:00 ≤
            // createTime ≤ D 23:59:59, so callers pass only the date part.
            Condition gBaseCondition = new Condition("createTime", "LE", createTime+" 23:59:59");
            Condition gBaseCondition1 = new Condition("createTime", "GE", createTime+" 00:00:00");
            gtReqInfo.getCondition().add(gBaseCondition);
            gtReqInfo.getCondition().add(gBaseCondition1);
        }
        Condition gBaseCondition=new Condition("newsType", "EQ",type);
        gtReqInfo.getCondition().add(gBaseCondition);
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // Unlike listNews, pages here hold 15 items.
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, tag, MyLibrayBean.class, subscriber);
    }

    //查询用户阅读卡
    public void listReadNo(Context ctx, String tag, OnSubscriber<CardNoEntity> subscriber) {
        // This method and the borrow and reservation record calls check sysTeacher instead of
        // sysUser, because the teacher's identity number goes into the URL.
        if(GT_Config.sysTeacher==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/getCardNo/"+GT_Config.sysTeacher.getIdentityNo());
        HttpUtils.httpRe(null, url, tag, CardNoEntity.class, subscriber);
    }
    //图书馆预约信息提交
    public void listMainBook(Context ctx, String tag,String isbnNo,String csrq, OnSubscriber<ReturnValueEntity> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The URL is built directly on the library server base with isbnNo and csrq as path
        // segments, not through GtHttpUrlUtils.
        String url=GT_Config.serConf.getLib_ser()+"/datasnap/rest/TInterFace/pbespeakbook/"+isbnNo+"/"+csrq;
        HttpUtils.httpBookGet(url, tag, ReturnValueEntity.class, subscriber);
    }
    //图书馆取消预约信息提交
    public void listMainBookCancle(String tag,String isbnNo,String csrq, OnSubscriber<ReturnValueEntity> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same server and argument layout as listMainBook, on the cancelbesk path.
        String url=GT_Config.serConf.getLib_ser()+"/datasnap/rest/TInterFace/cancelbesk/"+isbnNo+"/"+csrq;
        HttpUtils.httpBookGet(url, tag, ReturnValueEntity.class, subscriber);
    }

    //图书馆预约信息提交
    public void listsubscribe(Context ctx, String tag,String jsonString,String barcode, OnSubscriber<CardNoEntity> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/subscribe/"+barcode);
        // jsonString is parsed by fastjson into the request body, and the barcode goes in the
        // path.
        HttpUtils.httpRe(JSON.parseObject(jsonString), url, tag, CardNoEntity.class, subscriber);
    }
    public void listsubscribeCancle(Context ctx, String tag,String barcode,String deleteBarcode, OnSubscriber<String> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Path order is deleteBarcode first, then barcode; the reply is delivered as a raw String.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/deleteRecode/"+deleteBarcode+"/"+barcode);
        HttpUtils.httpRe(null, url, tag, String.class, subscriber);
    }
    //图书馆借阅记录
    public void borrowRecord(Context ctx, String tag, String cardNo, OnSubscriber<List<BorrowRecordEntity>> subscriber) {
        if(GT_Config.sysTeacher==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The identity number becomes the identityNo query parameter and the cardNo argument
        // becomes the date parameter, both concatenated as given.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/borrow?identityNo="+GT_Config.sysTeacher.getIdentityNo()+"&date="+cardNo);
        HttpUtils.httpReList(null, url, tag, BorrowRecordEntity.class, subscriber);
    }
    //图书馆预约记录
    public void subscribeRecord(Context ctx, String tag, String cardNo, OnSubscriber<List<LibrayQueryEntity>> subscriber) {
        if(GT_Config.sysTeacher==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Path segments are the identity number, then cardNo; the reply is parsed as a list of
        // LibrayQueryEntity.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/subscribeRecode/"+GT_Config.sysTeacher.getIdentityNo()+"/"+cardNo);
        HttpUtils.httpReList(null, url, tag, LibrayQueryEntity.class, subscriber);
    }

    /**
     *图书馆借阅详情
     * @param ctx
     * @param tag
     * @param cardNo
     * @param subscriber
     */
    public void borrowDetail(Context ctx, String tag, String cardNo, String returnDate, String title, String author, OnSubscriber<LibrayQueryEntity> subscriber) {
        // No login check; all four values become path segments in this order, so cardNo A,
        // returnDate R, title T and author W give borrowDetail/A/R/T/W.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "multisource", "CQBook/borrowDetail/"+cardNo+"/"+returnDate+"/"+title+"/"+author);
        HttpUtils.httpRe(null, url, tag, LibrayQueryEntity.class, subscriber);
    }
    //图书馆续借
    public void listRenew(String tag,String isbnNo,String userNo, OnSubscriber<ReturnValueEntity> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Renewal goes to the library server base like booking, with isbnNo then userNo as path
        // segments.
        String url=GT_Config.serConf.getLib_ser()+"/datasnap/rest/TInterFace/prenewbook/"+isbnNo+"/"+userNo;
        HttpUtils.httpBookGet(url, tag, ReturnValueEntity.class, subscriber);
    }
    //发送信件
    public void sendEmail(Context ctx, String tag,String jsonString, OnSubscriber<LibrayQueryEntity> subscriber) {
        // Saves a letter whose body is parsed from jsonString; no login check is made before
        // sending.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "letter/save");
        HttpUtils.httpRe(JSON.parseObject(jsonString), url, tag, LibrayQueryEntity.class, subscriber);
    }

    /**
     * 图书参考资料
     * @param ctx
     * @param tag
     * @param page
     * @param type
     * @param subscriber
     * @param title
     * @param createTime
     */
    public void refrence(Context ctx, String tag,  int page,String type,OnSubscriber<List<MyLibrayBean>> subscriber,String title,String createTime) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same title and day filters as listNewsMore, but on libraryIntroduce/list, with a
        // lowercase like operator and the category matched on type instead of newsType.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "libraryIntroduce/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        if (!TextUtils.isEmpty(title)) {
            Condition gBaseCondition = new Condition("title", "like", title);
            gtReqInfo.getCondition().add(gBaseCondition);
        }
        if (!TextUtils.isEmpty(createTime)) {
            Condition gBaseCondition = new Condition("createTime", "LE", createTime+" 23:59:59");
            Condition gBaseCondition1 = new Condition("createTime", "GE", createTime+" 00:00:00");
            gtReqInfo.getCondition().add(gBaseCondition);
            gtReqInfo.getCondition().add(gBaseCondition1);
        }
        Condition gBaseCondition=new Condition("type", "EQ",type);
        gtReqInfo.getCondition().add(gBaseCondition);
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, tag, MyLibrayBean.class, subscriber);
    }

    /**
     * 数据库试用
     * @param ctx
     * @param tag
     * @param page
     * @param subscriber
     */
    public void trialDb(Context ctx, String tag, int page, OnSubscriber<List<TextImageEntity>> subscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "trialDb/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // No conditions: every trial database entry is returned, newest first, 30 per page.
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 30));
        HttpUtils.httpReList(gtReqInfo, url, tag, TextImageEntity.class, subscriber);
    }

    /**
     * 获取首页背景
     * @param ctx
     * @param tag
     * @param subscriber
     */
    public void getHomeImg(Context ctx, String tag, String characteristic,OnSubscriber<List<BackgroundImg>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx,"oa","backgroundMap/list");
        GtReqInfo gtReqInfo=new GtReqInfo();
        // With no characteristic the request carries no condition, so every background entry is
        // returned.
        if(!TextUtils.isEmpty(characteristic))
            gtReqInfo.getCondition().add(new Condition("characteristic","EQ",characteristic));
        HttpUtils.httpReList(gtReqInfo,url,tag,BackgroundImg.class,subscriber);
    }

    /**
     * 获取首页轮播图
     * @param ctx
     * @param tag
     * @param subscriber
     */
    public void getBannerImg(Context ctx, String tag, OnSubscriber<List<BannerBean>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx,"oa","carousel/list");
        GtReqInfo gtReqInfo=new GtReqInfo();
        // Banners come back unpaged, sorted by ascending carouselOrder.
        gtReqInfo.getOrder().add(new Order("carouselOrder", "asc"));
        HttpUtils.httpReList(gtReqInfo,url,tag,BannerBean.class,subscriber);
    }
    /**
     * 获取首页合同轮播图
     * @param ctx
     * @param tag
     * @param subscriber
     */
    public void getHTBannerImg(Context ctx, String tag, OnSubscriber<List<BannerBean>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx,"finance","businessShufflingFigure/list");
        GtReqInfo gtReqInfo=new GtReqInfo();
        // The fixed business type selects only the contract carousel entries, in ascending
        // figureOrder.
        gtReqInfo.getCondition().add(new Condition("businessType","EQ","合同轮播图"));
        gtReqInfo.getOrder().add(new Order("figureOrder", "asc"));
        HttpUtils.httpReList(gtReqInfo,url,tag,BannerBean.class,subscriber);
    }
    /**
     * 按业务类型获取轮播图
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getBusinessBannerImg(Context context, String tag,String businessType,OnSubscriber<List<BannerBean>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"finance","businessShufflingFigure/list");
        GtReqInfo gtReqInfo=new GtReqInfo();
        // Same endpoint as getHTBannerImg, but the caller supplies the business type and results
        // come newest createTime first.
        gtReqInfo.getCondition().add(new Condition("businessType","EQ",businessType));
        gtReqInfo.getOrder().add(new Order("createTime","DESC"));
        HttpUtils.httpReList(gtReqInfo,url,tag,BannerBean.class,subscriber);
    }
}
