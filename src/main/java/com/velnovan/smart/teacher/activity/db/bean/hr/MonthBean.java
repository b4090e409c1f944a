package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

public class MonthBean implements Serializable {
}
