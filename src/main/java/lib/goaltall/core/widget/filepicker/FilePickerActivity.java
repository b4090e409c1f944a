/*
 * Lists folders and files of the external storage directory so the user can tick files and return
 * them as file Uris. Entries are sorted with folders first, then by name, and only files whose
 * name ends in one of the suffix extras are kept; with no suffix extra, every file is kept. open
 * fills files and calls refresh. pick either opens a folder or toggles a file in chosen, then
 * calls refresh. refresh rebuilds the list rows and the button count from files and chosen, so row
 * i always shows files.get(i). The button returns chosen with RESULT_OK, and back climbs one
 * folder until it reaches root.
 */
package lib.goaltall.core.widget.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Chooses files for a FilePicker: folders open, files of the allowed suffixes (any, if none given)
 * are ticked on and off, at most MAX of them; "确定" returns them as Uris under "ResultPickFILE".
 * Back goes up a folder, and leaves at the top one.
 */
public class FilePickerActivity extends Activity {
    /**
     * Extra key of the result intent; its value is chosen, a list of Uris.
     */
    public static final String RESULT = "ResultPickFILE";
    /**
     * Extra read in onCreate: a String array of suffixes, given without the dot.
     */
    static final String SUFFIX = "suffix";
    /**
     * Extra read in onCreate: the most files that can be ticked, 9 when it is absent.
     */
    static final String MAX = "max";

    /**
     * Ticked files as file Uris, in the order they were ticked. contains and remove use Uri
     * equality, so a second tap on the same file unticks it.
     */
    private final ArrayList<Uri> chosen = new ArrayList<>();
    /**
     * Entries of the folder on screen, in row order; the click listener maps a row position
     * straight to an index here.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * root is where back stops climbing; folder is the directory shown now.
     */
    private File root, folder;
    private ArrayAdapter<String> adapter;
    private String[] suffix;
    private int max;
    private TextView ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffix = getIntent().getStringArrayExtra(SUFFIX);
        // With a max of 0 or less, the size < max test in pick never passes, so no file can be
        // ticked.
        max = getIntent().getIntExtra(MAX, 9);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ok = new TextView(this);
        ok.setPadding(30, 30, 30, 30);
        ok.setTextColor(Color.parseColor("#29B1FF"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT, chosen));
                finish();
            }
        });
        page.addView(ok);
        ListView list = new ListView(this);
        // The adapter is given a growable ArrayList because refresh clears and refills it on each
        // change.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(files.get(position));
            }
        });
        page.addView(list);
        setContentView(page);
        // listFiles may return null for this directory, for example when it can't be read; open
        // then shows an empty list.
        root = Environment.getExternalStorageDirectory();
        open(root);
    }

    /**
     * Compares case-insensitively against "." plus each suffix. For example, the suffix "PDF"
     * accepts "Report.pdf", because both sides become ".pdf", but it refuses "pdf" with no dot.
     */
    private boolean allowed(File file) {
        if (suffix == null || suffix.length == 0) {
            return true;
        }
        for (String s : suffix) {
            if (file.getName().toLowerCase().endsWith("." + s.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void open(File dir) {
        folder = dir;
        files.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            // Puts directories before files, then orders by String.compareTo, which is
            // case-sensitive, so "B.txt" sorts before "a.txt".
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareTo(b.getName());
                }
            });
            for (File child : children) {
                // Folders are kept whatever the suffixes are, so the user can still go into them.
                if (child.isDirectory() || allowed(child)) {
                    files.add(child);
                }
            }
        }
        refresh();
    }

    private void pick(File file) {
        if (file.isDirectory()) {
            open(file);
            return;
        }
        Uri uri = Uri.fromFile(file);
        // Tick toggle: remove if present, add only while under max, otherwise warn and change
        // nothing.
        if (chosen.contains(uri)) {
            chosen.remove(uri);
        } else if (chosen.size() < max) {
            chosen.add(uri);
        } else {
            Toast.makeText(this, "最多选择" + max + "个文件", Toast.LENGTH_SHORT).show();
        }
        refresh();
    }

    private void refresh() {
        adapter.clear();
        for (File file : files) {
            // Row label: folders get "[目录] ", ticked files "☑ " and other files "☐ ".
            adapter.add((file.isDirectory() ? "[目录] " : chosen.contains(Uri.fromFile(file)) ? "☑ " : "☐ ") + file.getName());
        }
        // The button shows the count against the limit, for example "确定(2/9)" after two ticks with
        // the default max.
        ok.setText("确定(" + chosen.size() + "/" + max + ")");
    }

    @Override
    public void onBackPressed() {
        // Climbs to the parent unless the shown folder equals root or has no parent; otherwise the
        // activity closes without setting a result.
        if (folder != null && !folder.equals(root) && folder.getParentFile() != null) {
            open(folder.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
