/*
 * Models a two-level consumables catalog: each instance carries a category string and a list of
 * child entries, and each child holds a subclass name and its unit price.
 */
package com.velnovan.smart.teacher.activity.model.repair;

import java.io.Serializable;
import java.util.List;

public class ConsumablesTypeEntity implements Serializable {
    private String categories;
    /**
     * children stays null until setChildren is called, and the setter keeps the list reference it
     * is given.
     */
    private List<ChildrenBean> children;

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean implements Serializable {
        private String subclass;
        /**
         * Unit price is kept as a string, so any arithmetic on it needs parsing first.
         */
        private String unitPrice;

        public String getSubclass() {
            return subclass;
        }

        public void setSubclass(String subclass) {
            this.subclass = subclass;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
