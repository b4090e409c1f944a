package com.velnovan.smart.teacher.activity.db.bean.oa.meetroom;

import java.io.Serializable;

/**
 * A meeting's time of use, as the booking record carries it.
 */
public class MeetingTimeAssists implements Serializable {
}
