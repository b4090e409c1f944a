/*
 * Exercises the teacher information form and the QR code screen in Robolectric, against the server
 * held by the TestSchool rule. The form test logs in and checks the name and number shown. It
 * writes a small JPEG to a temporary folder and answers the form's picker launch with that path
 * under selectItems. Then it enters a phone number, waits until the upload sets imgId, submits,
 * and checks the record the server stored. A second form instance must load the image and phone
 * back. start builds each activity from an explicit intent and runs it through setup.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 → 信息采集 (GatherTeacherActivity) with its photo upload, and 下载二维码 (MyQRCodeActivity),
 * against the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoGatherTest {

    /**
     * Logs the teacher in and keeps the server whose stored records the form test reads.
     */
    @Rule
    public TestSchool school = new TestSchool();
    /**
     * Holds the photo file, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Uses an explicit intent so each activity starts as it would from another screen, with no
     * extras.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The form shows the teacher, uploads the chosen photo, saves the gathering and shows it again. */
    @Test
    public void gatheringIsSavedWithItsPhotoAndShownAgain() throws Exception {
        school.login("zhangsan");
        GatherTeacherActivity form = start(GatherTeacherActivity.class);
        assertEquals("张三", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("T001", ((TextView) form.findViewById(R.id.tv_student_no)).getText().toString());

        File photo = tmp.newFile("face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x50 bitmap saved as JPEG at quality 90, so the picked file is a real image the
            // upload can read.
            Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.iv_add_img).performClick();
        // The picker's launch is captured but never run; receiveResult hands the form the reply
        // the picker would send.
        Intent picker = shadowOf(form).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        // The path goes back as a String list under selectItems, the key the form reads for picked
        // images.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen));
        ((EditText) form.findViewById(R.id.et_tel)).setText("13900000009");
        // Submitting waits until the upload has stored an imgId on the form, so the saved record
        // can carry the photo's id.
        TestSchool.waitUntil(() -> form.objectGather.getString("imgId") != null, 20000);
        form.findViewById(R.id.btn_sub).performClick();
        // Waits for up to 20 s until the server has stored at least one record under
        // oa/teacherInfoCollection.
        TestSchool.waitUntil(() -> !school.server.records("oa/teacherInfoCollection").isEmpty(), 20000);
        JSONObject saved = school.server.records("oa/teacherInfoCollection").get(0);
        assertEquals("张三", saved.getString("realName"));
        assertEquals("13900000009", saved.getString("mobilePhone"));
        assertNotNull(saved.getString("imgId"));

        GatherTeacherActivity again = start(GatherTeacherActivity.class);
        // A fresh instance must fetch the saved gathering; the image being drawn shows that
        // loading finished before the phone is checked.
        TestSchool.waitUntil(() -> ((ImageView) again.findViewById(R.id.iv_add_img)).getDrawable() != null, 20000);
        assertEquals("13900000009", ((EditText) again.findViewById(R.id.et_tel)).getText().toString());
    }

    /** 下载二维码 shows the app's download code. */
    @Test
    public void downloadCodeIsShown() {
        MyQRCodeActivity a = start(MyQRCodeActivity.class);
        // Checks only that the screen builds and contains the QR code view.
        assertNotNull(a.findViewById(R.id.iv_qr_code));
    }
}
