package com.velnovan.smart.teacher.activity.db.bean.oa.meetroom;

import java.io.Serializable;

/**
 * A time slot's status row of the meeting-room list.
 */
public class MeetTimeStatus implements Serializable {
}
