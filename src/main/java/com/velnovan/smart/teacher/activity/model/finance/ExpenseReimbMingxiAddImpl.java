/*
 * Runs one of two actions picked by flg: a submit step that reports completion at once, or an
 * upload run that sends the entries of imgList to the file service one at a time. The run keeps
 * its place in upIndex and moves on by calling upFile again. Skipped entries do this directly, and
 * uploads do it from the upload callback, so only one upload is pending at a time. Returned ids
 * are collected and, after the last entry, joined into the "accessory" key of bean. The caller
 * sets flg and imgList before absLoadData.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;

public class ExpenseReimbMingxiAddImpl extends BaseicListImple {
	private Context con;
    private String TAG = "ExpenseReimbMingxiAddImpl";
    
    // 标记 3=提交，4=上传图片
    int flg = 0;
    
    /**
     * Form data handed in through setBean; an upload run writes only its "accessory" key.
     */
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<SysFile>();
    
	@Override
	public void setcon(Context con) {
		this.con = con;
	}

	@Override
	public void absLoadData(ILibModel.OnLoadListener loadListener) {
		// Any flg other than 3 or 4 returns without calling loadListener.
		if(flg == 3){
			// 提交
			sub(loadListener);
		}else if(flg == 4){
			// 上传图片
			upFile(loadListener);
		}
	}
	
	/**
	 * File URLs that are keys here count as already uploaded, and upFile skips them.
	 */
	public Map<String,String> map = new HashMap<String,String>();

	/**
	 * 	提交数据
	 */
	private void sub(ILibModel.OnLoadListener loadListener) {
		// No request is sent; the listener gets "subok" at once.
		loadListener.onComplete("subok", "");
	}
	
	/**
	 * Maps a file's absolute path to the id the server returned. Insertion order is kept, and a
	 * path uploaded twice keeps one entry at its first position.
	 */
	Map<String,String> upMap = new LinkedHashMap<String,String>();
	/**
	 * Position in imgList. It goes back to 0 when a run ends, and upMap is cleared when a run
	 * starts there.
	 */
	int upIndex = 0;
	public void upFile(final ILibModel.OnLoadListener loadListener){
		if(upIndex == 0) upMap.clear();
		// imgList must hold at least one entry, because the first call reads index 0.
		SysFile sf = imgList.get(upIndex);
		final File f = new File(sf.getFileurl());
		// An entry whose fileurl is "0" or a key in map gets no request and only advances the run.
		if("0".equals(sf.getFileurl()) || map.get(sf.getFileurl()) != null){
			// 已上传
			if(upIndex == imgList.size()-1){
				// If the last entry is skipped, "accessory" is set from the ids uploaded so far.
				if(!upMap.isEmpty()){
					String ids = "";
					for(String id : upMap.values()){
						ids += id + ",";
					}
					ids = ids.substring(0, ids.length()-1);
					LogUtil.i(TAG,"上传图片id>>"+ids);
					bean.put("accessory", ids);
				}
				upIndex = 0;
				// The skip path ends the run the same way a successful last upload does, with
				// "upOk".
				loadListener.onComplete("upOk","图片上传成功");
			}else{
				upIndex++;
				upFile(loadListener);
			}
		}else{
			String url = GtHttpUrlUtils.getHttpReqUrl(con, "file_ser", "upload");
			Map<String,Object> maps = new HashMap<String,Object>();
			maps.put("file", f);
			LibBaseHttp.uploadFile((HashMap)maps, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
				@Override
				public void onSuccess(GtHttpResList bean) {
					// A response whose type is "loading" is ignored and neither advances nor ends
					// the run.
					if(!"loading".equals(bean.getType())){
						if(bean.isFlag()){
							JSONObject oBean = JSONObject.parseObject(bean.getData());
							// The response data must carry an "id" value, which becomes the
							// entry's id.
							upMap.put(f.getAbsolutePath(), oBean.get("id").toString());

							// Joins ids in upload order. For example, ids a and b
							// give "a,b," and then "a,b".
							if(upIndex == imgList.size()-1){
								String ids="";
								Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();
								while(it.hasNext()){
									Map.Entry<String, String> entry=it.next();
									ids += entry.getValue()+",";
								}
								if(!Tools.isEmpty(ids) && ids.length() > 0){
									ids = ids.substring(0, ids.length()-1);
								}
								LogUtil.i(TAG,"上传图片id>>"+ids);
								// The outer bean is named in full because the callback parameter
								// is also called bean.
								ExpenseReimbMingxiAddImpl.this.bean.put("accessory", ids);
								upIndex = 0;
								loadListener.onComplete("upOk","图片上传成功");
							}else{
								upIndex++;
								upFile(loadListener);
							}
						}else{
							// The run stops here and ids gathered so far are not written to bean;
							// a new run re-uploads earlier entries unless their URLs are keys in
							// map.
							upIndex = 0;
							loadListener.onComplete("upErr","上传失败");
							LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+f.getAbsolutePath());
						}
					}
				}
				@Override
				public void onFailure(Exception e) {
					String err = new ExceptionHandler().handlerByException(e);
					LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+err);
					upIndex = 0;
					loadListener.onComplete("upErr",err);
				}
			});
		}
	}

	public int getFlg() {
		return flg;
	}

	public void setFlg(int flg) {
		this.flg = flg;
	}

	public JSONObject getBean() {
		return bean;
	}

	public void setBean(JSONObject bean) {
		this.bean = bean;
	}

	public List<SysFile> getImgList() {
		return imgList;
	}

	public void setImgList(List<SysFile> imgList) {
		this.imgList = imgList;
	}

}
