/*
 * Collects a secondary password on an on-screen keypad and submits it through PassSecImpl. The arg
 * extra picks the flow. With new or forget, the new password is entered twice and sent with flag
 * 1. With update, the old password is entered first, then the new one twice, and it is sent with
 * flag 2. Each key press fills one slot and reveals its dot, and currentIndex moves to the next
 * slot. When all slots are full, step advances, the view is cleared and currentIndex restarts at
 * 0. After the final round, the presenter's fetch sends the request, and hideLoading finishes the
 * screen on err, createOk or updateOk.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.my.PassSecImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.pay.widget.KeyboardAdapter;
import lib.goaltall.core.base.ui.pay.widget.KeyboardView;
import lib.goaltall.core.base.ui.pay.widget.PasswordView;

public class PassSec extends GTBaseActivity implements ILibView, KeyboardAdapter.OnKeyboardClickListener {


    @BindView(R.id.item_tip_desp)
    TextView item_tip_desp;
    @BindView(R.id.item_oldtip_text)
    TextView item_oldtip_text;
    @BindView(R.id.title_tip_1)
    TextView title_tip_1;
    //==视图
    @BindView(R.id.item_tip_text)
    TextView tipText;

    @BindView(R.id.password_view)
    public PasswordView passwordView;
    @BindView(R.id.keyboard_view)
    public KeyboardView keyboardView;

    /**
     * Keypad labels taken from keyboardView; the position of a clicked key indexes into this list.
     */
    private List<String> datas;

    /**
     * Digit slots of the password view; its length is the password length and the upper bound for
     * currentIndex.
     */
    private String[] numbers;

    /**
     * One dot per slot, shown when that slot holds a digit.
     */
    private ImageView[] points;

    /**
     * Next slot to fill, from 0 up to numbers.length.
     */
    private int currentIndex;

    String arg = "";

    /**
     * Runs 1 to 2 in the new and forget flows and 1 to 3 in update.
     */
    int step = 1;  //当前输入步骤
    /**
     * Stays empty in the new and forget flows, so that empty value is what setOldPasswd receives
     * there.
     */
    String oldPass = "";
    String newPass = "";
    String newPass2 = "";

    //==逻辑
    PassSecImpl pass2Impl;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so inputPassRes can set the passwords and flag on the same object the
        // presenter fetches with.
        pass2Impl = new PassSecImpl();
        return new ILibPresenter<>(pass2Impl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.my_pay_sec);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // May be null when the extra is absent. All comparisons call equals on the literal, so
        // null falls through safely, and arg new lands in the last heading branch.
        arg = getIntent().getStringExtra("arg");
        if ("forget".equals(arg)) {
            initHead("二级密码找回", 1, 0);
            title_tip_1.setText("第二步 设置密码");
        } else if ("update".equals(arg)) {
            initHead("修改二级密码", 1, 0);
            title_tip_1.setText("修改密码");
            item_tip_desp.setVisibility(View.INVISIBLE);
            item_oldtip_text.setVisibility(View.VISIBLE);
        } else {
            initHead("设置支付密码", 1, 0);
        }


        keyboardView.llBack.setVisibility(View.GONE);//不显示X号
        keyboardView.setOnKeyBoardClickListener(this);


        datas = keyboardView.getDatas();

        //获取密码文本框
        numbers = passwordView.getNumbers();
        //获取代表密码的小圆点
        points = passwordView.getPoints();

        for (int i = 0; i < passwordView.getFrameLayouts().length; i++) {
            final int finalI = i;
            passwordView.getFrameLayouts()[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a slot only opens the keypad when that slot is still empty and the
                    // keypad is hidden.
                    if (points[finalI].getVisibility() == View.VISIBLE || keyboardView.isVisible()) {
                        return;
                    }
                    keyboardView.show();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "提交中...");
    }

    @Override
    public void hideLoading(String errerTag, String msg, List<?> infoList) {
        // All three tags toast and finish; any other tag leaves the screen as it is.
        if ("err".equals(errerTag)) {
            toast(msg);
            finish();
            return;
        }
        if ("createOk".equals(errerTag)) {
            toast(msg);
            finish();
            return;
        }
        if ("updateOk".equals(errerTag)) {
            toast(msg);
            finish();
            return;
        }


    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A press at position 9 is dropped; every other position goes on as an index into datas.
        if (position == 9) {

            return;
        }
        inputPassRes(position);
    }

    /**
     * 输入密码
     */
    public void inputPassRes(int position) {
        if ("new".equals(arg) || "forget".equals(arg)) {

            // After the final round submits, currentIndex stays at numbers.length. Further presses
            // stop here until the screen closes.
            if (currentIndex < 0 || currentIndex >= numbers.length) {
                return;
            }
            numbers[currentIndex] = datas.get(position);
            points[currentIndex].setVisibility(View.VISIBLE);
            currentIndex++;

            // For example, with six slots the sixth press moves currentIndex from 5 to 6, which
            // completes the round.
            if (currentIndex == numbers.length) {

                if (step == 1) {
                    newPass = passwordView.getPassword();
                    tipText.setText("请再次输入密码");
                    passwordView.clear();
                    step = 2;
                    currentIndex = 0;
                } else {
                    newPass2 = passwordView.getPassword();
                    // On a mismatch, step stays where it is, so only the confirmation is
                    // re-entered, not the first new password.
                    if (!newPass2.equals(newPass)) {
                        toast("两次输入新密码不一致,请重新输入!");
                        passwordView.clear();
                        tipText.setText("请再次输入密码");
                        currentIndex = 0;
                        return;
                    }
                    //==上传
                    pass2Impl.setNewPasswd(newPass);
                    pass2Impl.setOldPasswd(oldPass);
                    pass2Impl.setFlg(1);
                    // Sends the request with the fields just set; the result comes back through
                    // hideLoading.
                    iLibPresenter.fetch();

                }

            }

            return;
        }

        // Same slot handling as the branch above, but with three rounds so the old password is
        // read first.
        if ("update".equals(arg)) {

            if (currentIndex < 0 || currentIndex >= numbers.length) {
                return;
            }
            numbers[currentIndex] = datas.get(position);
            points[currentIndex].setVisibility(View.VISIBLE);
            currentIndex++;

            if (currentIndex == numbers.length) {

                if (step == 1) {
                    // The old-password hint is hidden once the first round completes.
                    item_oldtip_text.setVisibility(View.GONE);
                    oldPass = passwordView.getPassword();
                    tipText.setText("设置新密码");
                    passwordView.clear();
                    step = 2;
                    currentIndex = 0;
                } else if (step == 2) {
                    item_oldtip_text.setVisibility(View.GONE);
                    newPass = passwordView.getPassword();
                    tipText.setText("确认新密码");
                    passwordView.clear();
                    step = 3;
                    currentIndex = 0;
                } else {
                    newPass2 = passwordView.getPassword();
                    // A mismatch here keeps step at 3, so the user retypes only the confirmation.
                    if (!newPass2.equals(newPass)) {
                        toast("两次输入新密码不一致,请重新输入!");
                        passwordView.clear();
                        tipText.setText("请再次输入密码");
                        currentIndex = 0;
                        return;
                    }
                    //==上传
                    pass2Impl.setNewPasswd(newPass);
                    pass2Impl.setOldPasswd(oldPass);
                    pass2Impl.setFlg(2);
                    iLibPresenter.fetch();
                }

            }

            return;
        }


    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Nothing is deleted when no slot is filled, or when currentIndex sits at numbers.length
        // after submitting. For example, with three digits entered currentIndex is 3, and delete
        // empties slot 2, hides dot 2 and leaves currentIndex at 2.
        if (currentIndex <= 0 || currentIndex >= numbers.length) {
            return;
        }

        //清除最后一位并隐藏对应的小圆点
        numbers[--currentIndex] = "";
        points[currentIndex].setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        return null;
    }
}
