package lib.goaltall.core.base.ui.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import lib.goaltall.core.db.bean.SysFile;

/**
 * The attachment grid for files that aren't pictures: each attachment is a named cell ("附件 n"
 * or its file name) that opens the file's address.
 */
public class ImageGridSelPickerText extends ImageGridSelPicker {

    public ImageGridSelPickerText(Context context) {
        super(context);
    }

    @Override
    protected View cell(final SysFile file) {
        if (ADD.equals(file.getFileurl())) {
            return super.cell(file);
        }
        TextView name = new TextView(getContext());
        name.setGravity(Gravity.CENTER);
        name.setTextColor(Color.parseColor("#29B1FF"));
        name.setBackgroundColor(Color.parseColor("#EEEEEE"));
        int number = getListdata().indexOf(file) + 1;
        if (ADD.equals(getListdata().get(0).getFileurl())) {
            number--;
        }
        name.setText(file.getFileName() != null ? file.getFileName() : "附件 " + number);
        name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(file.getFileurl())));
                } catch (ActivityNotFoundException e) {
                    // no app can open this address
                }
            }
        });
        return name;
    }
}
