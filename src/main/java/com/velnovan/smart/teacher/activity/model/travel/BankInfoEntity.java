/*
 * Declares a serializable type with no fields, so instances carry no data.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class BankInfoEntity implements Serializable {
}
