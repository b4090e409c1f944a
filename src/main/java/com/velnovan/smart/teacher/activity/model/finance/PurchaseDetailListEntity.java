/*
 * Declares a serializable type with no fields or methods.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import java.io.Serializable;

public class PurchaseDetailListEntity implements Serializable {
}
