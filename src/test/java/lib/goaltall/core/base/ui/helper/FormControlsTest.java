/*
 * Builds each form control directly on a bare Activity themed with AppTheme and checks it under
 * Robolectric. The controls are the labelled rows' hints and emptiness, the wheel and multi-select
 * pickers, the date and year-month pickers, the confirm dialog and the picture grid. row builds
 * the attributes of a required, labelled row. record appends each callback's status and then its
 * data to answer, so one assertion can check the whole sequence of callbacks. openedBy clears
 * Robolectric's dialog record before clicking, so a null result means the click opened no dialog.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.db.bean.SysFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The form rows as the screens use them: a screen refuses to submit while
 * TextUtils.isEmpty(row.getText()), fills pickers with dialog.setData and takes the choice in the
 * callback with tag "1".
 */
@RunWith(RobolectricTestRunner.class)
public class FormControlsTest {
    private Activity activity;
    /**
     * A flat list of status-then-data pairs, one pair per callback; JUnit makes a fresh test
     * object, and so a fresh list, for each test.
     */
    private final List<Object> answer = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before any control is created on this activity.
        activity.setTheme(R.style.AppTheme);
    }

    private AttributeSet row(String name) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lableName, name)
                .addAttribute(R.attr.lableRequired, "true")
                .build();
    }

    private void record(String status, Object data) {
        answer.add(status);
        answer.add(data);
    }

    private static Dialog openedBy(View row) {
        // Without this reset, getLatestDialog could return a dialog from an earlier click even
        // when this click opens none.
        ShadowDialog.reset();
        row.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wheelPickerIsEmptyUntilAChoiceIsConfirmed() {
        final LableWheelPicker type = new LableWheelPicker(activity, row("请假类型"));
        // The hint is 请选择 followed by the label name.
        assertEquals("请选择请假类型", type.ltextView.getHint().toString());
        assertTrue(TextUtils.isEmpty(type.getText()));

        // The second argument is the preselected value, so OK pressed with no wheel movement hands
        // back 病假.
        type.dialog.setData(Arrays.asList("事假", "病假"), "病假");
        type.dialog.setT((status, data) -> {
            record(status, data);
            // Only status 1, the confirmed choice, writes the value into the row; any other status
            // leaves the row empty.
            if ("1".equals(status)) {
                type.setText((String) data);
            }
        });
        Dialog dialog = openedBy(type);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.d_ok).performClick();

        assertEquals(Arrays.asList("1", "病假"), answer);
        assertEquals("病假", type.getText());
        // Pressing OK also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void wheelPickerHandsBackTheChosenBean() {
        LableWheelPicker approver = new LableWheelPicker(activity, row("审批人"));
        JSONObject first = new JSONObject();
        first.put("userName", "张老师");
        JSONObject second = new JSONObject();
        second.put("userName", "李老师");
        // For beans the second argument names the field shown on the wheel; the callback receives
        // the whole bean, here the first one.
        approver.dialog.setData(Arrays.asList(first, second), "userName");
        approver.dialog.setT(this::record);

        openedBy(approver).findViewById(R.id.d_ok).performClick();

        assertEquals(Arrays.asList("1", first), answer);
    }

    @Test
    public void wheelPickerStaysShutWhileDisabledOrPrompting() {
        LableWheelPicker floor = new LableWheelPicker(activity, row("楼层"));
        floor.dialog.setData(Arrays.asList("1", "2"), "");

        floor.setClick(false);
        // While clicks are disabled, the row opens no dialog.
        assertNull(openedBy(floor));

        floor.setClick(true);
        floor.setToastMsg("请先选择楼宇");
        // A non-empty toast message shows that toast in place of the dialog; clearing the message
        // lets the dialog open again.
        assertNull(openedBy(floor));
        assertEquals("请先选择楼宇", ShadowToast.getTextOfLatestToast());

        floor.setToastMsg("");
        assertTrue(openedBy(floor).isShowing());
    }

    @Test
    public void selectJoinsTheCheckedChoices() {
        LableSelect kinds = new LableSelect(activity, row("配套服务"));
        kinds.dialog.setData(Arrays.asList("投影", "音响", "茶水"), "");
        // selChkbox switches the dialog to checkboxes; OK joins the checked items in list order
        // with commas, here positions 0 and 2.
        kinds.dialog.selChkbox();
        kinds.dialog.setT(this::record);

        Dialog dialog = openedBy(kinds);
        ListView list = dialog.findViewById(R.id.lv_dialog);
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);
        dialog.findViewById(R.id.d_ok).performClick();

        assertEquals(Arrays.asList("1", "投影,茶水"), answer);
    }

    @Test
    public void datePickerKeepsItsValueInThePattern() {
        final LableDatePicker start = new LableDatePicker(activity, row("开始时间"));
        assertTrue(TextUtils.isEmpty(start.getText()));

        // The screens send getText() + ":00", so a server value with seconds must lose them.
        start.setText("2024-03-05 08:30:00");
        assertEquals("2024-03-05 08:30", start.getText());
        // Only text in the date-time pattern loses its seconds; other text, such as 待定, is kept as
        // given.
        start.setText("待定");
        assertEquals("待定", start.getText());

        start.setText("");
        start.setI(this::record);
        // Confirming with an empty row picks a time that both the callback and the row receive, in
        // yyyy-MM-dd HH:mm form.
        openedBy(start).findViewById(R.id.tv_select).performClick();
        assertEquals("1", answer.get(0));
        assertEquals(start.getText(), answer.get(1));
        assertTrue(start.getText().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void yearMonthPickerStaysInsideItsBounds() {
        lib.goaltall.core.base.ui.datepicker.CustomDatePicker picker =
                new lib.goaltall.core.base.ui.datepicker.CustomDatePicker(activity,
                        time -> answer.add(time), "2019-01-01 00:00", "2024-06-15 00:00");
        picker.showSpecificTime(false);
        // Year-month mode without a time part: a requested time past the end bound is pulled back
        // inside the bounds, and the result keeps only year and month, with day 01 and time 00:00.
        picker.showYearMonth();

        ShadowDialog.reset();
        picker.show("2030-12-31 23:59");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();

        assertEquals(Arrays.asList((Object) "2024-06-01 00:00"), answer);
    }

    @Test
    public void editTextIsEmptyUntilTyped() {
        LableEditText title = new LableEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lableName, "标题")
                .addAttribute(R.attr.lableRequired, "true")
                .build());
        // The hint is 请输入 followed by the label name, and the required attribute shows the
        // required marker.
        assertEquals("请输入标题", title.leditText.getHint().toString());
        assertTrue(TextUtils.isEmpty(title.getText()));
        assertEquals(View.VISIBLE, title.findViewById(R.id.l_required).getVisibility());

        title.leditText.setText("期末监考安排");
        assertEquals("期末监考安排", title.getText());
    }

    @Test
    public void confirmDialogTellsOkFromCancel() {
        DialogConfrim dialog = new DialogConfrim(activity, "二级密码输入错误", false);
        // The confirm dialog is given both of its buttons here.
        dialog.setVisibale(1, 1);
        dialog.setI(this::record);
        dialog.buildShow();

        // Cancel reports status 0 and OK reports status 1, both with null data, in the order they
        // were clicked.
        dialog.findViewById(R.id.d_cen).performClick();
        dialog.findViewById(R.id.d_ok).performClick();

        assertEquals(Arrays.asList("0", null, "1", null), answer);
    }

    @Test
    public void pictureGridBeginsWithTheAddCellWhileAddingIsOn() {
        ImageGridSelPicker pictures = new ImageGridSelPicker(activity);
        // Screens count a picture only past the "+" cell: size() <= 1 means none was picked.
        assertEquals(1, pictures.getListdata().size());
        assertEquals(ImageGridSelPicker.ADD, pictures.getListdata().get(0).getFileurl());

        // Clicking the add cell starts an image picker for a result, under the control's
        // REQUEST_CODE.
        pictures.grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageGridSelPicker.REQUEST_CODE, picker.requestCode);

        // setData keeps the add cell first and appends the given paths after it, in order.
        pictures.setData(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        pictures.setDel(true);
        List<SysFile> list = pictures.getListdata();
        assertEquals(Arrays.asList(ImageGridSelPicker.ADD, "/sdcard/a.jpg", "/sdcard/b.jpg"),
                Arrays.asList(list.get(0).getFileurl(), list.get(1).getFileurl(), list.get(2).getFileurl()));

        ((android.view.ViewGroup) pictures.grid.getChildAt(1)).getChildAt(1).performClick();
        // With deleting on, a cell's second child is its delete control; deleting the first
        // picture moves the second into index 1.
        assertEquals("/sdcard/b.jpg", pictures.getListdata().get(1).getFileurl());
        // Turning adding off removes the add cell, leaving only the one remaining picture.
        pictures.setAdd(false);
        assertEquals(1, pictures.getListdata().size());
    }
}
