package com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection;

import android.app.Activity;

public class FaceLivenessExpActivity extends Activity {
}
