/*
 * Binds BookQueryActivity's flow layout, three category text views and edit text to its fields. It
 * forwards clicks on those three views and the search container to btn1. unbind drops the field
 * references and removes the four listeners, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.TagFlowLayout;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class BookQueryActivity_ViewBinding implements Unbinder {
  private BookQueryActivity target;

  private View tvAlqAllView;

  private View tvAlqBookView;

  private View tvAlqKqView;

  private View llAlqSearchView;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view has been set.
   */
  @UiThread
  public BookQueryActivity_ViewBinding(BookQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookQueryActivity_ViewBinding(final BookQueryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is also kept in its own field so unbind can later
    // remove its listener.
    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_alq_text, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alq_all, "field 'tv_alq_all' and method 'btn1'");
    target.tv_alq_all = Utils.castView(view, R.id.tv_alq_all, "field 'tv_alq_all'", TextView.class);
    tvAlqAllView = view;
    // The debouncing listener ignores rapid repeat clicks. It passes the clicked view on, and btn1
    // uses its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alq_book, "field 'tv_alq_book' and method 'btn1'");
    target.tv_alq_book = Utils.castView(view, R.id.tv_alq_book, "field 'tv_alq_book'", TextView.class);
    tvAlqBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alq_kq, "field 'tv_alq_kq' and method 'btn1'");
    target.tv_alq_kq = Utils.castView(view, R.id.tv_alq_kq, "field 'tv_alq_kq'", TextView.class);
    tvAlqKqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    target.et_alq_content = Utils.findRequiredViewAsType(source, R.id.et_alq_content, "field 'et_alq_content'", ContainsEmojiEditText.class);
    // The search container has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_alq_search, "method 'btn1'");
    llAlqSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookQueryActivity target = this.target;
    // Taking a local copy and then clearing the field makes a second unbind fail fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.tv_alq_all = null;
    target.tv_alq_book = null;
    target.tv_alq_kq = null;
    target.et_alq_content = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvAlqAllView.setOnClickListener(null);
    tvAlqAllView = null;
    tvAlqBookView.setOnClickListener(null);
    tvAlqBookView = null;
    tvAlqKqView.setOnClickListener(null);
    tvAlqKqView = null;
    llAlqSearchView.setOnClickListener(null);
    llAlqSearchView = null;
  }
}
