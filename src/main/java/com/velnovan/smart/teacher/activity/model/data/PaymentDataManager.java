/*
 * Holds only a shared instance created on first use by getInstance and defines no requests.
 */
package com.velnovan.smart.teacher.activity.model.data;

public class PaymentDataManager {
    private static PaymentDataManager manager;

    public static PaymentDataManager getInstance() {
        if (manager == null)
            manager = new PaymentDataManager();
        return manager;
    }

}
