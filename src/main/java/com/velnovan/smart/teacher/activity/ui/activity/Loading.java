/*
 * Splash screen that shows the splash image and moves to the login or main screen once the base
 * loading flow reports where to go. Both setHideLoading and handlerRedrict route through the
 * handle handler. Message 1 opens the login screen, message 2 opens the main screen, and each then
 * finishes this activity. It also forwards pause and resume to the push library, swallowing any
 * exception, and implements CancelAdapt so screen-size adaptation is skipped here.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.MyApp;

import lib.goaltall.core.common_moudle.activity.BaseLoading;

import me.jessyan.autosize.internal.CancelAdapt;

//屏蔽分辨率适配
public class Loading extends BaseLoading implements CancelAdapt {

  @SuppressLint("HandlerLeak")
  public Handler handle = new Handler() {
    @Override
    public void dispatchMessage(Message msg) {
      super.dispatchMessage(msg);
      switch (msg.what) {
        case 1:
          Intent intent1 = new Intent(context, LoginActivity.class);
        startActivity(intent1);
        finish();
          break;
        case 2:
          Intent intent2 = new Intent(context, NewMainActivity.class);
        startActivity(intent2);
        finish();
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected void setLayout() {
    setContentView(R.layout.activity_main);
  }

  @Override
  protected void init() {
    getSupportActionBar().hide();
  }


  @Override
  protected void onPause() {
    super.onPause();
    try {
      JPushInterface.onPause(MyApp.getContext());
    } catch (Exception e) {
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      JPushInterface.onResume(MyApp.getContext());
    } catch (Exception e) {
    }

  }


  @Override
  public void setLayoutBackGround(RelativeLayout lay) {
    // Uses the theme-aware drawable lookup when a context is set, otherwise falls back to the
    // lookup without a theme.
    if (null != context) {
      lay.setBackground(getResources().getDrawable(R.drawable.splash_pic, context.getTheme()));
    } else {
      lay.setBackground(getResources().getDrawable(R.drawable.splash_pic));
    }
  }

  @Override
  public void setHideLoading(String status, String msg) {
    // status must not be null. On success the toast and the move to the main screen happen at
    // once; on failure both run after a 500 ms delay and lead to the login screen.
    if (status.equals("ok")) {
      toast(msg);
      handle.sendEmptyMessage(2);
    } else {
      handle.postDelayed(new Runnable() {
        @Override
        public void run() {
          toast(msg);
          handle.sendEmptyMessage(1);
        }
      }, 500);
    }
  }

  @Override
  public void handlerRedrict(String o) {
    // Any value other than "login" or "main" leaves this screen as it is.
    if ("login".equals(o)) {
      handle.sendEmptyMessage(1);
    } else if ("main".equals(o)) {
      handle.sendEmptyMessage(2);
    }

  }
}
