package lib.goaltall.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The lists' pull-to-refresh and load-more layout, with one call that ends both.
 */
public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishRefreshAndLoadMore() {
        finishRefresh();
        finishLoadMore();
    }
}
