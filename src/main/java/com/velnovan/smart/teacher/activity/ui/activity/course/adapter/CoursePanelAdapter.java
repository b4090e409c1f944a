/*
 * Feeds a RecyclerView where every row has the same kind, picked once by the constructor's type: 0
 * gives single-text title rows, and any other value gives content rows. The number of rows always
 * equals the size of mtitle, and both row kinds take their label text from mtitle at the row's
 * position. A content row also has seven LinearLayout containers. Container N is filled from list
 * N at that same position, with one inflated child view for each item entity. Holders read the
 * adapter's lists directly when bound, so the adapter holds the data that all rows share.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentItemEntity;

import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

public class CoursePanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * The seven lists run in parallel with mtitle, and list N feeds ll_tri_weekN. Any list that is
     * not null must have an entry at every index below mtitle.size(), because binding calls
     * get(position) without a bounds check.
     */
    private List<CourseContentEntity> mList1;
    private List<CourseContentEntity> mList2;
    private List<CourseContentEntity> mList3;
    private List<CourseContentEntity> mList4;
    private List<CourseContentEntity> mList5;
    private List<CourseContentEntity> mList6;
    private List<CourseContentEntity> mList7;
    /**
     * Sets the row count and supplies the text shown by both title rows and content rows.
     */
    private List<String> mtitle;

    /**
     * Fixed at construction. getItemViewType checks it for every position, so one adapter instance
     * never mixes row kinds.
     */
    private int type;
    /**
     * These are the view-type codes returned by getItemViewType. onCreateViewHolder tests only for
     * TITLE and builds a content holder for any other value.
     */
    private int TITLE = 1;
    private int CONTENT =2;

    public CoursePanelAdapter(Context context, List<CourseContentEntity> mList1,
                              List<CourseContentEntity> mList2, List<CourseContentEntity> mList3,
                              List<CourseContentEntity> mList4, List<CourseContentEntity> mList5,
                              List<CourseContentEntity> mList6, List<CourseContentEntity> mList7,
                              List<String> mtitle, int type) {
        this.mContext = context;
        this.mList1 = mList1;
        this.mList2 = mList2;
        this.mList3 = mList3;
        this.mList4 = mList4;
        this.mList5 = mList5;
        this.mList6 = mList6;
        this.mList7 = mList7;
        this.mtitle = mtitle;
        this.type =type;
    }

    /**
     * Leaves all seven lists null. With type 0 this gives plain title rows. With any other type,
     * content rows show only the mtitle label above empty containers, because refreshView skips
     * each null list.
     */
    public CoursePanelAdapter(Context context, List<String> mtitle, int type) {
        this.mContext = context;
        this.mtitle = mtitle;
        this.type =type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always comes from getItemViewType, which depends only on type, so every holder
        // this adapter creates is of the same class.
        if (viewType == TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_lv_good_name, parent, false);
            return new GuapaiViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.table_right_item, parent, false);
            return new ContentViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Chooses the bind path by the holder's class rather than by viewType. Both paths index
        // mtitle with the same position.
        if (holder instanceof GuapaiViewHolder) {
            GuapaiViewHolder guapaiViewHolder = (GuapaiViewHolder) holder;
            guapaiViewHolder.setmStock(mtitle.get(position));
            guapaiViewHolder.refreshView();

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder holder1 = (ContentViewHolder) holder;
          holder1.refreshView(position);
        }
    }

    //type 为 0 时返回标题布局 TITLE，否则返回内容布局 CONTENT
    @Override
    public int getItemViewType(int position) {
        if (type == 0) {
            return TITLE;
        } else
            return CONTENT;
    }


    @Override
    public int getItemCount() {
        // A null mtitle yields zero rows, so no holder is ever bound and the lists are never read.
        return mtitle == null ? 0 : mtitle.size();
    }

    /**
     * Holder for title rows. onBindViewHolder calls setmStock before refreshView, so the text
     * shown is always the one stored for the current position.
     */
    class GuapaiViewHolder extends RecyclerView.ViewHolder {
        String mStock;
        TextView tv_goodname;

        public GuapaiViewHolder(View itemView) {
            super(itemView);
            tv_goodname = (TextView) itemView.findViewById(R.id.tv_name);

        }

        public void setmStock(String mStock) {
            this.mStock = mStock;
        }

        void refreshView() {
            tv_goodname.setText(mStock);
        }
    }


    /**
     * Holder for content rows. refreshView builds its contents from the adapter's lists by
     * position, not from the mStock field.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        CourseContentEntity mStock;
        LinearLayout ll_tri_week1;
        LinearLayout ll_tri_week2;
        LinearLayout ll_tri_week3;
        LinearLayout ll_tri_week4;
        LinearLayout ll_tri_week5;
        LinearLayout ll_tri_week6;
        LinearLayout ll_tri_week7;

        TextView tv_name1;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_tri_week1 = itemView.findViewById(R.id.ll_tri_week1);
            ll_tri_week2 = itemView.findViewById(R.id.ll_tri_week2);
            ll_tri_week3 = itemView.findViewById(R.id.ll_tri_week3);
            ll_tri_week4 = itemView.findViewById(R.id.ll_tri_week4);
            ll_tri_week5 = itemView.findViewById(R.id.ll_tri_week5);
            ll_tri_week6 = itemView.findViewById(R.id.ll_tri_week6);
            ll_tri_week7 = itemView.findViewById(R.id.ll_tri_week7);
            tv_name1 = itemView.findViewById(R.id.tv_name1);

        }

        public void setmStock(CourseContentEntity mStock) {
            this.mStock = mStock;
        }

        /**
         * Sets the row label, empties all seven containers, then refills each container from the
         * list with the same number. It reads that list's entry at position and inflates one
         * adapter_course_item view for each item entity in it.
         */
        void refreshView(int position) {


            tv_name1.setText(mtitle.get(position));
            // Holders are recycled across positions. Without these calls, views left from an
            // earlier position would stay in place and the new ones would be added after them.
            ll_tri_week1.removeAllViews();
            ll_tri_week2.removeAllViews();
            ll_tri_week3.removeAllViews();
            ll_tri_week4.removeAllViews();
            ll_tri_week5.removeAllViews();
            ll_tri_week6.removeAllViews();
            ll_tri_week7.removeAllViews();


            // mList1 is only checked for null. Lists 2 to 7 are also skipped when empty, but an
            // empty non-null mList1 throws on get(position).
            if (mList1 != null) {
                List<CourseContentItemEntity> list = mList1.get(position).getCourseContentItemEntities();
                // A null item list for this position leaves the container empty. An empty list
                // does the same, because the loop body never runs.
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        // The view is inflated with a null parent, so the layout_ attributes on
                        // the item layout's root are not applied. addView then gives the child
                        // default LinearLayout parameters.
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        // A child view is added even when kcmc is empty. In that case neither text
                        // view is set, and the item shows the layout's own default text.
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                // The schedule must split into at least three parts. For example,
                                // "a:b:c" with getSkrs() returning 30 becomes "b  【c】(30人)". A
                                // value with fewer than three parts, or with no colon at all,
                                // leaves tv_acitem_jc unset.
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week1.addView(mRootView1);
                    }
                }
            }

            // Lists 2 to 7 repeat the same steps as list 1. Each is skipped when null or empty,
            // and each adds its views only to its own container.
            if (mList2 != null && mList2.size()>0) {
                List<CourseContentItemEntity> list = mList2.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week2.addView(mRootView1);
                    }
                }
            }
            if (mList3 != null && mList3.size()>0) {
                List<CourseContentItemEntity> list = mList3.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week3.addView(mRootView1);
                    }
                }
            }
            if (mList4 != null && mList4.size()>0) {
                List<CourseContentItemEntity> list = mList4.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week4.addView(mRootView1);
                    }
                }
            }
            if (mList5 != null && mList5.size()>0) {
                List<CourseContentItemEntity> list = mList5.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            // This log call runs before the emptiness check, so a null or empty
                            // schedule for list 5 is still logged.
                            LogOperate.e("周===="+model.getSemesterSchedule());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week5.addView(mRootView1);
                    }
                }
            }
            if (mList6 != null && mList6.size()>0) {
                List<CourseContentItemEntity> list = mList6.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week6.addView(mRootView1);
                    }
                }
            }
            if (mList7 != null && mList7.size()>0) {
                List<CourseContentItemEntity> list = mList7.get(position).getCourseContentItemEntities();
                if(list != null){
                    for(int i = 0;i<list.size();i++){
                        CourseContentItemEntity model = list.get(i);
                        View mRootView1 = LayoutInflater.from(mContext)
                                .inflate(R.layout.adapter_course_item, null);
                        TextView tv_acitem_course = mRootView1.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = mRootView1.findViewById(R.id.tv_acitem_jc);
                        if(!TextUtils.isEmpty(model.getKcmc())){
                            tv_acitem_course.setText(model.getKcmc());
                            if(!TextUtils.isEmpty(model.getSemesterSchedule())){
                                String str[] = model.getSemesterSchedule().split(":");
                                if(str != null && str.length>2)
                                    tv_acitem_jc.setText(str[1]+"  【"+str[2]+"】" +"("+model.getSkrs()+"人)");
                            }
                        }
                        ll_tri_week7.addView(mRootView1);
                    }
                }
            }
        }
    }
}
