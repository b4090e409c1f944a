/*
 * Builds a library search screen from three mutually exclusive category views, a single-choice row
 * of six search-field tags and a text box. initView sets the defaults: category 1 and the first
 * tag. Clicks on tags and categories update the `position` and `type` fields. The search click
 * checks the text, then starts LibrayQueryActivity with both selections and the trimmed text. The
 * network callbacks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.BookIndexEntity;
import com.velnovan.smart.teacher.activity.widget.FlowLayout;
import com.velnovan.smart.teacher.activity.widget.TagAdapter;
import com.velnovan.smart.teacher.activity.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 图书馆查询
 */

public class BookQueryActivity extends BaseActivity {

    @BindView(R.id.tfl_alq_text)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.tv_alq_all)
    TextView tv_alq_all;
    @BindView(R.id.tv_alq_book)
    TextView tv_alq_book;
    @BindView(R.id.tv_alq_kq)
    TextView tv_alq_kq;
    @BindView(R.id.et_alq_content)
    ContainsEmojiEditText et_alq_content;

    /**
     * Marks exactly one of the three category views as selected for tag values 1 to 3. Any other
     * value leaves the current selection as it is.
     */
    private void selectView(int tag) {
        switch (tag) {
            case 1:
                tv_alq_all.setSelected(true);
                tv_alq_book.setSelected(false);
                tv_alq_kq.setSelected(false);
                break;
            case 2:
                tv_alq_all.setSelected(false);
                tv_alq_book.setSelected(true);
                tv_alq_kq.setSelected(false);
                break;
            case 3:
                tv_alq_all.setSelected(false);
                tv_alq_book.setSelected(false);
                tv_alq_kq.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Category code 1 to 3. Callers always set it next to the matching selectView call, and it is
     * sent as an extra when searching.
     */
    private int type;
    /**
     * Index of the chosen tag in the six-entry list. It starts at Java's default of 0, which
     * matches the first tag being preselected in initView.
     */
    private int position;

    @Override
    protected void initView() {
        selectView(1);
        type = 1;
        // Final so the click listener can change the entries. The adapter draws from the same
        // objects, so flags set there appear after notifyDataChanged.
        final List<BookIndexEntity> listString = new ArrayList<>();
        BookIndexEntity tso = new BookIndexEntity("题名");
        // Preselecting the first entry keeps the visible tag in agreement with the default
        // position 0.
        tso.setSelect(true);
        listString.add(tso);
        listString.add(new BookIndexEntity("责任者"));
        listString.add(new BookIndexEntity("出版者"));
        listString.add(new BookIndexEntity("标准编码"));
        listString.add(new BookIndexEntity("索书号"));
        listString.add(new BookIndexEntity("全部字段"));

        final LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(new TagAdapter<BookIndexEntity>(listString) {
            @Override
            public View getView(FlowLayout parent, int position, BookIndexEntity o) {
                View v = mInflater.inflate(R.layout.layout_indexes_item, mFlowLayout, false);
                ImageView iv_image = v.findViewById(R.id.iv_lii_image);
                TextView textView = v.findViewById(R.id.tv_lii_content);
                textView.setText(o.getName());
                // The icon's selected state mirrors the entity flag, so each redraw reflects the
                // latest click.
                if (o.isSelect()) {
                    iv_image.setSelected(true);
                } else {
                    iv_image.setSelected(false);
                }
                return v;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every flag and then sets only the clicked one, so exactly one tag stays
                // marked. Its index is remembered for the search.
                for (int i = 0; i < listString.size(); i++) {
                    BookIndexEntity entity = listString.get(i);
                    entity.setSelect(false);
                }
                BookIndexEntity entity = listString.get(position);
                entity.setSelect(true);
                BookQueryActivity.this.position = position;
                // Rebuilds the tag views so the icons show the new flags.
                mFlowLayout.getAdapter().notifyDataChanged();
                return true;
            }
        });
        mFlowLayout.setMaxSelectCount(1);
    }

    @Override
    protected void addListener() {

    }


    @OnClick({R.id.tv_alq_all, R.id.tv_alq_book, R.id.tv_alq_kq, R.id.ll_alq_search})
    public void btn1(View v) {
        switch (v.getId()) {
            case R.id.tv_alq_all:
                selectView(1);
                type = 1;
                break;
            case R.id.tv_alq_book:
                selectView(2);
                type = 2;
                break;
            case R.id.tv_alq_kq:
                selectView(3);
                type = 3;
                break;
            case R.id.ll_alq_search:
                // Whitespace-only input trims to empty, so it gets the toast and no navigation
                // happens.
                String search_text = et_alq_content.getText().toString().trim();
                if (TextUtils.isEmpty(search_text)) {
                    LKToastUtil.showToastShort("请输入搜索内容");
                    return;
                }
                Intent intent = new Intent(this, LibrayQueryActivity.class);
                // searchType is one-based. Tapping the fifth tag (index 4) sends 5, and the
                // default sends 1.
                intent.putExtra("searchType", position + 1);
                intent.putExtra("bookType ", type);
                intent.putExtra("searchContent", search_text);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_query;
    }

    @Override
    public void onSuccess(Object o, String method) {

    }

    @Override
    public void onError(String toastMessage, String method) {

    }
}
