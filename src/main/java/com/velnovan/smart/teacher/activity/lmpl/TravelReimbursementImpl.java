/*
 * Holds only a lazily created shared instance returned by getInstance, with no other members.
 */
package com.velnovan.smart.teacher.activity.lmpl;

public class TravelReimbursementImpl {

    private static TravelReimbursementImpl manager;

    public static TravelReimbursementImpl getInstance() {
        if (manager == null) {
            manager = new TravelReimbursementImpl();
        }
        return manager;
    }

}
