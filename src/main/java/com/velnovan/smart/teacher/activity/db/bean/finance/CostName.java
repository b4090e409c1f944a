/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;

public class CostName implements Serializable {
}
