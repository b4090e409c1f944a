/*
 * Feeds a RecyclerView for a weekly course table in one of two modes fixed at construction. When t
 * is 0 every row is a single title label taken from the title list; otherwise every row is a
 * seven-column content row built from seven per-day lists. The row count always comes from the
 * title list, so in content mode a position indexes both the title list and each day list, and
 * element n of every non-empty day list must exist. onBindViewHolder dispatches on the holder
 * class, and content rows rebuild their columns from scratch on each bind by inflating one child
 * view per course item.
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

/**
 * Holds all data by reference as passed in and never copies or modifies the lists, so whatever
 * they contain at bind time is what gets shown.
 */
public class WeekCourseTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Drives getItemCount in both modes; a null list yields zero rows.
     */
    private List<String> mtitle;
    /**
     * Seven per-day lists, one per column ll_tri_week1 to ll_tri_week7 in matching order; element
     * n of each holds the cell contents for content row n.
     */
    private List<CourseContentEntity> mList1;
    private List<CourseContentEntity> mList2;
    private List<CourseContentEntity> mList3;
    private List<CourseContentEntity> mList4;
    private List<CourseContentEntity> mList5;
    private List<CourseContentEntity> mList6;
    private List<CourseContentEntity> mList7;

    /**
     * 0 selects title rows; any other value selects content rows for every position.
     */
    private int type;
    /**
     * These are instance fields rather than constants, but they are never reassigned.
     * onCreateViewHolder and getItemViewType must agree on them so that holder types match.
     */
    private int TITLE = 1;
    private int CONTENT = 2;

    /**
     * Used for content mode; each day list may be null or empty on its own, and then only that
     * column stays blank.
     */
    public WeekCourseTabAdapter(Context context,List<CourseContentEntity> Lists1, List<CourseContentEntity> Lists2, List<CourseContentEntity> Lists3,
                                List<CourseContentEntity> Lists4, List<CourseContentEntity> Lists5, List<CourseContentEntity> Lists6, List<CourseContentEntity> Lists7,
                                List<String> title,int t) {
        mContext = context;
        mList1=Lists1;
        mList2=Lists2;
        mList3=Lists3;
        mList4=Lists4;
        mList5=Lists5;
        mList6=Lists6;
        mList7=Lists7;
        mtitle = title;
        type =t;
    }

    /**
     * Leaves every day list null, so with t other than 0 each content row renders seven empty
     * columns; this fits title mode.
     */
    public WeekCourseTabAdapter(Context context, List<String> title,int t) {
        mContext = context;
        mtitle = title;
        type =t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType is whatever getItemViewType returned, so all holders created by one adapter are
        // of the same class.
        if (viewType == TITLE) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_lv_good_name, parent, false);
            return new GuapaiViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.layout_week_table_right_item, parent, false);
            return new ContentViewHolder(v);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches by holder class rather than by the type field; the two agree because viewType
        // decided the class at creation.
        if (holder instanceof GuapaiViewHolder) {
            GuapaiViewHolder guapaiViewHolder = (GuapaiViewHolder) holder;
            // setmStock must come before refreshView, which only reads the stored string.
            guapaiViewHolder.setmStock(mtitle.get(position));
            guapaiViewHolder.refreshView();
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The position is passed on so the holder can index the same slot in each day list.
            contentViewHolder.refreshView(position);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position, so one adapter never mixes titles and content.
        return type==0?TITLE:CONTENT;
    }

    @Override
    public int getItemCount() {
        // For example, a three-entry title list gives three rows, positions 0 to 2, in either
        // mode.
        return mtitle == null ? 0 : mtitle.size();
    }

    /**
     * RecycleView item ViewHolder
     */
    class GuapaiViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goodname;
        String mStock;

        public GuapaiViewHolder(View view) {
            super(view);
            // The lookup happens once per holder; rebinding only calls setText.
            tv_goodname = (TextView) view.findViewById(R.id.tv_name);
        }

        public void setmStock(String mStock) {
            this.mStock = mStock;
        }

        /**
         * Shows whatever was last set; a null string leaves the TextView empty.
         */
        void refreshView() {
            tv_goodname.setText(mStock);
        }

    }

    /**
     * Holds the seven day columns of one content row; the cells are rebuilt in refreshView rather
     * than cached.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name1;
        CourseContentEntity mStock;
        LinearLayout ll_tri_week1;
        LinearLayout ll_tri_week2;
        LinearLayout ll_tri_week3;
        LinearLayout ll_tri_week4;
        LinearLayout ll_tri_week5;
        LinearLayout ll_tri_week6;
        LinearLayout ll_tri_week7;
        public ContentViewHolder(View view) {
            super(view);
            // The columns are looked up once here and reused across every bind of this recycled
            // holder.
            ll_tri_week1 = view.findViewById(R.id.ll_tri_week1);
            ll_tri_week2 = view.findViewById(R.id.ll_tri_week2);
            ll_tri_week3 = view.findViewById(R.id.ll_tri_week3);
            ll_tri_week4 = view.findViewById(R.id.ll_tri_week4);
            ll_tri_week5 = view.findViewById(R.id.ll_tri_week5);
            ll_tri_week6 = view.findViewById(R.id.ll_tri_week6);
            ll_tri_week7 = view.findViewById(R.id.ll_tri_week7);
        }

        public void setmStock(CourseContentEntity mStock) {
            this.mStock = mStock;
        }

        /**
         * For each day column, one item view is appended per CourseContentItemEntity, in list
         * order. A null day list or null item list leaves that column empty.
         */
        void refreshView(final int position) {
            // A recycled holder still carries the child views of the row it last showed. Clearing
            // all seven columns first keeps items from piling up across binds, including in
            // columns whose list is now null.
            ll_tri_week1.removeAllViews();
            ll_tri_week2.removeAllViews();
            ll_tri_week3.removeAllViews();
            ll_tri_week4.removeAllViews();
            ll_tri_week5.removeAllViews();
            ll_tri_week6.removeAllViews();
            ll_tri_week7.removeAllViews();
            // Like the other six days, this list is null-checked and size-checked.
            if (mList1!=null&& mList1.size()>0){
                // Throws IndexOutOfBoundsException if this non-empty day list is shorter than the
                // title list, because the size check only guards against emptiness, not length.
                // For example, with four titles and two entries here, binding position 2 fails.
                List<CourseContentItemEntity> mList11= mList1.get(position).getCourseContentItemEntities();
                if (mList11!=null){
                    for (int z=0;z<mList11.size();z++){
                        CourseContentItemEntity data =mList11.get(z);

                        // No parent is passed, so the item root's layout_ attributes from XML are
                        // dropped and addView applies the container's default layout params.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        // An item with a null or empty course name is still inflated and added
                        // below, but it keeps the layout's default text, so it still takes a slot
                        // in the column.
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_course.setText(data.getKcmc());
                            // The third line joins the location and the head count as
                            // location(count plus a fixed suffix); a null value prints as the text
                            // null.
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }


                        // Items are appended in list order, so index 0 becomes the first child of
                        // the column; two items at this position give two child views.
                        ll_tri_week1.addView(view);
                    }
                }
            }
            // Second column: the same steps as above, reading mList2 into ll_tri_week2.
            if (mList2 !=null&& mList2.size()>0){
                List<CourseContentItemEntity> mList22= mList2.get(position).getCourseContentItemEntities();
                if (mList22!=null){
                    for (int z=0;z<mList22.size();z++){
                        CourseContentItemEntity data =mList22.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }

                        ll_tri_week2.addView(view);
                    }
                }
            }
            // Third column. From here the course name is set before the other fields, which
            // changes nothing since each setText targets its own view.
            if (mList3 !=null&& mList3.size()>0){
                List<CourseContentItemEntity> mList33= mList3.get(position).getCourseContentItemEntities();
                if (mList33!=null){
                    for (int z=0;z<mList33.size();z++){
                        CourseContentItemEntity data =mList33.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }

                        ll_tri_week3.addView(view);
                    }
                }
            }

            // Fourth column: mList4 into ll_tri_week4.
            if (mList4 !=null&& mList4.size()>0){
                List<CourseContentItemEntity> mList44= mList4.get(position).getCourseContentItemEntities();
                if (mList44!=null){
                    for (int z=0;z<mList44.size();z++){
                        CourseContentItemEntity data =mList44.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }

                        ll_tri_week4.addView(view);
                    }
                }
            }


            // Fifth column: mList5 into ll_tri_week5.
            if (mList5 !=null&& mList5.size()>0){
                List<CourseContentItemEntity> mList55= mList5.get(position).getCourseContentItemEntities();
                if (mList55!=null){
                    for (int z=0;z<mList55.size();z++){
                        CourseContentItemEntity data =mList55.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }

                        ll_tri_week5.addView(view);
                    }
                }
            }


            // Sixth column: mList6 into ll_tri_week6.
            if (mList6 !=null&& mList6.size()>0){
                List<CourseContentItemEntity> mList66= mList6.get(position).getCourseContentItemEntities();
                if (mList66!=null){
                    for (int z=0;z<mList66.size();z++){
                        CourseContentItemEntity data =mList66.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView   tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");

                        }

                        ll_tri_week6.addView(view);
                    }
                }
            }



            // Seventh and last column: mList7 into ll_tri_week7. Like the others, it inflates a
            // fresh view per item on every bind, so binding cost grows with the item count.
            if (mList7 !=null&& mList7.size()>0){
                List<CourseContentItemEntity> mList77= mList7.get(position).getCourseContentItemEntities();
                if (mList77!=null){
                    for (int z=0;z<mList77.size();z++){
                        CourseContentItemEntity data =mList77.get(z);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_week_item, null);
                        TextView   tv_acitem_course = view.findViewById(R.id.tv_acitem_course);
                        TextView  tv_acitem_zc = view.findViewById(R.id.tv_acitem_zc);
                        TextView  tv_acitem_jc = view.findViewById(R.id.tv_acitem_jc);
                        if (!TextUtils.isEmpty(data.getKcmc())){
                            tv_acitem_course.setText(data.getKcmc());
                            tv_acitem_zc.setText(data.getCdbs());
                            tv_acitem_jc.setText(data.getSkdd()+"("+data.getSkrs()+"人)");
                        }

                        // Once this loop ends the row is complete; nothing else in the holder is
                        // updated by refreshView.
                        ll_tri_week7.addView(view);
                    }
                }
            }
        }
    }
}
