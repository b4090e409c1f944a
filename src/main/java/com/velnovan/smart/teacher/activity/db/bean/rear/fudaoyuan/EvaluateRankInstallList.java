package com.velnovan.smart.teacher.activity.db.bean.rear.fudaoyuan;

import java.io.Serializable;

/**
 * 测评等级设置: an element of EvaluateMessage's rank list; no caller reads its fields.
 */
public class EvaluateRankInstallList implements Serializable {
}
