package com.velnovan.smart.teacher.activity.db.bean.oa.meetroom;

import java.io.Serializable;

/**
 * The room of a meeting, as the booking record carries it.
 */
public class MeetingRoomInfoAssists implements Serializable {
}
