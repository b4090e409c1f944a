package lib.goaltall.core.base.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;

/**
 * Grid of attached pictures, four a row. Its list (getListdata) holds the pictures as SysFile:
 * picked ones by local path (fileurl), ones already on the server (setIds) by id. While adding is
 * on (the default) the list begins with the "+" cell, a SysFile whose fileurl is "0", which opens
 * the image picker (request code 1, results under "selectItems", which the screen hands to
 * setData); uploads skip it, and write the ids once they reach the list's last entry, a picture.
 * With deleting on, each picture has a "×" that removes it.
 */
public class ImageGridSelPicker extends LinearLayout {
    public static final String ADD = "0";
    public static final int REQUEST_CODE = 1;
    private static final int MAX = 9;

    protected final TextView label;
    protected final GridLayout grid;
    private final List<SysFile> listdata = new ArrayList<>();
    private boolean add = true, del = false;

    public ImageGridSelPicker(Context context) {
        this(context, null);
    }

    public ImageGridSelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setVisibility(GONE);
        addView(label);
        grid = new GridLayout(context);
        grid.setColumnCount(4);
        addView(grid);
        refresh();
    }

    public List<SysFile> getListdata() {
        return listdata;
    }

    /** Local paths of picked pictures, replacing the pictures before. */
    public void setData(List<String> paths) {
        listdata.clear();
        if (paths != null) {
            for (String path : paths) {
                SysFile file = new SysFile();
                file.setFileurl(path);
                file.setFileName(new File(path).getName());
                listdata.add(file);
            }
        }
        refresh();
    }

    /** Server file ids joined by ",", replacing the pictures before. */
    public void setIds(String ids) {
        listdata.clear();
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                if (!TextUtils.isEmpty(id.trim())) {
                    SysFile file = new SysFile();
                    file.setId(id.trim());
                    file.setFileurl(GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + id.trim()));
                    listdata.add(file);
                }
            }
        }
        refresh();
    }

    public void setAdd(boolean add) {
        this.add = add;
        refresh();
    }

    public void setDel(boolean del) {
        this.del = del;
        refresh();
    }

    public void setLabelText(String text) {
        label.setText(text);
        label.setVisibility(VISIBLE);
    }

    /** The label in the form rows' style. */
    public void setTextStye() {
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(14);
        label.setPadding(30, 24, 30, 12);
    }

    private int pictures() {
        int count = 0;
        for (SysFile file : listdata) {
            count += ADD.equals(file.getFileurl()) ? 0 : 1;
        }
        return count;
    }

    /** Puts the "+" cell first while adding is on and the grid isn't full, then redraws. */
    private void refresh() {
        for (int i = listdata.size() - 1; i >= 0; i--) {
            if (ADD.equals(listdata.get(i).getFileurl())) {
                listdata.remove(i);
            }
        }
        if (add && pictures() < MAX) {
            SysFile plus = new SysFile();
            plus.setFileurl(ADD);
            listdata.add(0, plus);
        }
        grid.removeAllViews();
        int size = getResources().getDisplayMetrics().widthPixels / 4 - 20;
        for (final SysFile file : new ArrayList<>(listdata)) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(10, 10, 10, 10);
            grid.addView(cell(file), params);
        }
    }

    /** The view of one entry: "+" or the picture with its "×". */
    protected View cell(final SysFile file) {
        FrameLayout cell = new FrameLayout(getContext());
        cell.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if (ADD.equals(file.getFileurl())) {
            TextView plus = new TextView(getContext());
            plus.setText("+");
            plus.setTextSize(30);
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick();
                }
            });
            return cell;
        }
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image);
        Glide.with(getContext()).load(file.getFileurl()).into(image);
        if (del) {
            TextView remove = new TextView(getContext());
            remove.setText("×");
            remove.setTextColor(Color.WHITE);
            remove.setBackgroundColor(Color.parseColor("#99000000"));
            remove.setPadding(12, 0, 12, 0);
            remove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listdata.remove(file);
                    refresh();
                }
            });
            cell.addView(remove, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
        return cell;
    }

    private void pick() {
        if (getContext() instanceof Activity) {
            ImagePicker.getInstance()
                    .setTitle("选择图片")
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setMaxCount(MAX)
                    .setImageLoader(new GlideLoader())
                    .start((Activity) getContext(), REQUEST_CODE);
        }
    }
}
