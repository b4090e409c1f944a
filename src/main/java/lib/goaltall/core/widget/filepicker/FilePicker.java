/*
 * Keeps the chosen items in data and shows one name row per item under the add button. A headless
 * Chooser fragment, tagged by the view's id, starts the picker and receives its result. The
 * constructor looks that fragment up again, so after the activity is recreated the restored
 * fragment is attached to the new view. upload walks the paths one request at a time, each started
 * from the previous request's success callback.
 */
package lib.goaltall.core.widget.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Attachment row: "添加附件" opens FilePickerActivity (request code 2, files of the set suffixes, at
 * most max) through a fragment of its own, which hands the chosen files back to this picker with
 * setData, so that several pickers on one screen each get their own; they are listed by name.
 * upload sends them one after another to file_ser/upload and gives the subscriber the file ids
 * joined by ",", or the first failure.
 */
public class FilePicker extends LinearLayout {
    /**
     * The request code the chooser uses; the result is not checked against it, since the fragment
     * starts no other activity.
     */
    public static final int REQUEST_CODE = 2;
    private final LinearLayout names;
    /**
     * Raw list: the chooser supplies Uris, but any object is accepted, and getPaths turns each
     * into a path.
     */
    private List data = new ArrayList();
    private String[] suffix = new String[0];
    /**
     * Defaults to nine and is passed to FilePickerActivity on each launch.
     */
    private int max = 9;
    private Chooser chooser;

    public FilePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView add = new TextView(context);
        add.setText("添加附件");
        add.setTextColor(Color.parseColor("#29B1FF"));
        add.setPadding(30, 24, 30, 24);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A FragmentActivity is needed to host the chooser; in any other context the tap
                // does nothing.
                if (getContext() instanceof FragmentActivity) {
                    Intent intent = new Intent(getContext(), FilePickerActivity.class);
                    intent.putExtra(FilePickerActivity.SUFFIX, suffix);
                    intent.putExtra(FilePickerActivity.MAX, max);
                    // The chooser is created once and reused; commitNow adds it at once, so
                    // startActivityForResult runs on an attached fragment. With no view id the tag
                    // is null and the constructor cannot find it later.
                    if (chooser == null) {
                        chooser = new Chooser();
                        chooser.picker = FilePicker.this;
                        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(chooser, chooserTag()).commitNow();
                    }
                    // Starting from the fragment sends the result to Chooser.onActivityResult
                    // rather than to the activity, which is how each picker gets only its own
                    // files.
                    chooser.startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        addView(add);
        names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        addView(names);
        // Finds the fragment left from before a recreation by its tag and points it at this new
        // view, so a result that arrives after, say, a rotation reaches the live picker.
        if (context instanceof FragmentActivity && chooserTag() != null) {
            chooser = (Chooser) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(chooserTag());
            if (chooser != null) {
                chooser.picker = this;
            }
        }
    }

    private String chooserTag() {
        // The tag is the class name followed by the id, e.g. id 42 gives the name ending in
        // Chooser42; two pickers on one screen need different ids.
        return getId() == NO_ID ? null : Chooser.class.getName() + getId();
    }

    public void setSuffix(String[] suffix) {
        // A null list becomes an empty one, so the extra sent to the activity is never null.
        this.suffix = suffix == null ? new String[0] : suffix;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** The chosen files (Uris of files), replacing those before. */
    public void setData(List files) {
        // Replaces rather than appends, so a new choice drops the earlier files and null clears
        // them; the name rows are rebuilt from getPaths each time.
        data = files == null ? new ArrayList() : files;
        names.removeAllViews();
        for (String path : getPaths()) {
            TextView name = new TextView(getContext());
            // Shows only the last path segment, e.g. /storage/docs/plan.pdf shows plan.pdf.
            name.setText(new File(path).getName());
            name.setPadding(30, 8, 30, 8);
            names.addView(name);
        }
    }

    public List getData() {
        return data;
    }

    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (Object item : data) {
            // A Uri gives its path part and anything else its string form, so a String path passes
            // through unchanged.
            paths.add(item instanceof Uri ? ((Uri) item).getPath() : String.valueOf(item));
        }
        return paths;
    }

    public void upload(OnSubscriber subscriber) {
        upload(getPaths(), 0, new StringBuilder(), subscriber);
    }

    private void upload(final List<String> paths, final int index, final StringBuilder ids, final OnSubscriber subscriber) {
        // After the last file, or straight away for an empty list, the subscriber gets the joined
        // ids; an empty list yields "".
        if (index >= paths.size()) {
            subscriber.onSuccess(ids.toString(), "upload");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Each request carries one file under the form field "file".
        params.put("file", new File(paths.get(index)));
        LibBaseHttp.uploadFile(params, GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "upload"),
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        // A failed response ends the chain: later files are not sent and the ids
                        // gathered so far are not reported.
                        if (res == null || !res.isFlag()) {
                            subscriber.onError(res == null ? "附件上传失败" : res.getMessage(), "upload");
                            return;
                        }
                        // The comma goes only before the second and later ids, e.g. "a" then "b"
                        // gives "a,b"; the response data is parsed as a JSON object and its id
                        // field taken.
                        ids.append(ids.length() > 0 ? "," : "").append(JSONObject.parseObject(res.getData()).getString("id"));
                        // The next upload starts only inside this callback, so files go strictly
                        // in order and the ids follow the list's order.
                        upload(paths, index + 1, ids, subscriber);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A network failure reports the same message as a null response, and the
                        // exception is not passed on.
                        subscriber.onError("附件上传失败", "upload");
                    }
                });
    }

    /** Starts the chooser for its picker and gives it the files that the chooser returns. */
    public static class Chooser extends Fragment {
        /**
         * Not saved with the fragment: after recreation it stays null until a new FilePicker's
         * constructor sets it, and a result arriving before then is dropped.
         */
        FilePicker picker;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A cancelled pick or an empty result leaves the current files as they are.
            if (picker != null && resultCode == Activity.RESULT_OK && data != null) {
                picker.setData(data.getParcelableArrayListExtra(FilePickerActivity.RESULT));
            }
        }
    }
}
