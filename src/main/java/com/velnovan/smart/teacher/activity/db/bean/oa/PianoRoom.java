/*
 * Declares an empty Serializable type, so its instances carry no state.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

public class PianoRoom implements Serializable {
}
