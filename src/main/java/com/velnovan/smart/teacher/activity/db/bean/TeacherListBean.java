package com.velnovan.smart.teacher.activity.db.bean;

/**
 * A teacher in a pick list (userId, userName): the library's TeacherListBean under the app's name.
 */
public class TeacherListBean extends lib.goaltall.core.base.ui.TeacherListBean {
}
