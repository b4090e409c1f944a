/*
 * Shows a two-column grid of library entries, either an information list or a service list. The
 * choice comes from the IS_INFO_EXPRESS boolean extra set by the launching screen; when the extra
 * is absent, the service list is shown. init fills mDataList with the matching entries before
 * handing it to InfoExpressAdapter, which also gets the flag. showLoading and hideLoading do
 * nothing here.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.InfoExpressAdapter;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 图书馆-信息速递/服务专区
 */
public class InfoExpressActivity extends GTBaseActivity implements ILibView {
    /**
     * Grid items in display order, filled once in init before the adapter receives the list.
     */
    private List<TextImageEntity> mDataList;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String taskTag, String msgTag, List<?> datas) {

    }

    /**
     * Grid RecyclerView; its field name differs from its layout id, and the binding class maps one
     * to the other.
     */
    @BindView(R.id.rv_aie_lable)
    RecyclerView rv_aml_lable;

    /**
     * True for the information list and false for the service list; it is also false when the
     * extra is missing.
     */
    private boolean isinfo;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_info_express);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // Binding must come first because rv_aml_lable is used at the end of init.
        ButterKnife.bind(this);
        mDataList = new ArrayList<>();
        if(getIntent()!=null){
            isinfo = getIntent().getBooleanExtra("IS_INFO_EXPRESS",false);
        }
        // The header title and the item list are chosen together from the same flag.
        if(isinfo) {
            initHead("信息速递", 1, 0);
            setTopData();
        }else{
            initHead("服务专区", 1, 0);
            setSeverTopData();
        }
        InfoExpressAdapter infoExpressAdapter = new InfoExpressAdapter(this,
                R.layout.layout_libray_type_item, mDataList,isinfo);
        // With two columns, the seven information items fill four rows with one item in the last,
        // and the three service items fill two rows.
        GridLayoutManager mgrid = new GridLayoutManager(this, 2);
        rv_aml_lable.setLayoutManager(mgrid);
        rv_aml_lable.setAdapter(infoExpressAdapter);
    }

    private void setTopData() {
        TextImageEntity btsg = new TextImageEntity();
        btsg.setImage(R.mipmap.icon_cxts);
        btsg.setTitle("超星图书");
        TextImageEntity cnki = new TextImageEntity();
        cnki.setImage(R.mipmap.icon_zgzw);
        cnki.setTitle("中国知网");

        TextImageEntity b = new TextImageEntity();
        b.setImage(R.mipmap.icon_sy_datas);
        b.setTitle("试用数据库");

        TextImageEntity c = new TextImageEntity();
        c.setImage(R.mipmap.icon_ckzx);
        c.setTitle("参考咨询");

        TextImageEntity d = new TextImageEntity();
        // Entries d and e reuse icon_ckzx, the same icon as entry c.
        d.setImage(R.mipmap.icon_ckzx);
        d.setTitle("行知电子图书");

        TextImageEntity e = new TextImageEntity();
        e.setImage(R.mipmap.icon_ckzx);
        e.setTitle("万方数据");

        TextImageEntity f = new TextImageEntity();
        f.setImage(R.mipmap.icon_wanlun_logo);
        f.setTitle("维普经纶");

        // Display order follows these adds, not the build order: b and c are built before d, e and
        // f but appear after them.
        mDataList.add(btsg);
        mDataList.add(cnki);
        mDataList.add(d);
        mDataList.add(e);
        mDataList.add(f);
        mDataList.add(b);
        mDataList.add(c);
    }
    /**
     * Three service entries, added in the order they were built.
     */
    private void setSeverTopData(){
        TextImageEntity btsg = new TextImageEntity();
        btsg.setImage(R.mipmap.iocn_tszn);
        btsg.setTitle("服务指南");
        TextImageEntity cnki = new TextImageEntity();
        cnki.setImage(R.mipmap.icon_ttkt);
        cnki.setTitle("图图课堂");

        TextImageEntity b = new TextImageEntity();
        b.setImage(R.mipmap.icon_xinxiang);
        b.setTitle("馆长信箱");

        mDataList.add(btsg);
        mDataList.add(cnki);
        mDataList.add(b);
    }
}
