/*
 * Builds the three-page welcome-statistics screen on the paged base activity: buildTitles gives
 * the page titles and sets the screen title, and buildFragment returns the fragment for each page
 * index.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

import android.support.v4.app.Fragment;

import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.PayFeeFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.RegisterFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.TransactFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧迎新
 */
public class WelActivity extends BasePageActivity {

    /**
     * The fragments are created once, together with the activity, so buildFragment returns the
     * same instance every time a position is asked for.
     */
    private RegisterFragment fmRegister = new RegisterFragment();
    private PayFeeFragment fmPayfee = new PayFeeFragment();
    private TransactFragment fmTransact = new TransactFragment();

    @Override
    public void onError(String flag, String msg) {

    }

    @Override
    protected Fragment buildFragment(int position) {
        // Positions 0 and 1 map to the register and pay-fee fragments; every other position,
        // including any past 2, falls to the transact fragment.
        if (position == 0)
            return fmRegister;
        else if (position == 1)
            return fmPayfee;
        else
            return fmTransact;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("计划与报到");
        titles.add("缴费情况");
        titles.add("各办理步骤");

        setTitle("智慧迎新大数据");
        return titles;
    }


    @Override
    public void onSuccess(Object model, String flag) {

    }
}
