/*
 * Describes one filter property, an id and name, with its list of selectable values, each of which
 * carries a selected flag. Only the nested value type holds mutable selection state, which is
 * flipped through setSelected and read through isSelected.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

public class StorageFilterBean {

    private long propertyId;
    private String propertyName;

    /**
     * Null until set; the getter hands back this same list, so toggling a value's selection
     * through it changes the stored entry.
     */
    private List<PropertiesTypeDetailListBean> propertiesTypeDetailList;

    public long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(long propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public List<PropertiesTypeDetailListBean> getPropertiesTypeDetailList() {
        return propertiesTypeDetailList;
    }

    public void setPropertiesTypeDetailList(List<PropertiesTypeDetailListBean> propertiesTypeDetailList) {
        this.propertiesTypeDetailList = propertiesTypeDetailList;
    }

    /**
     * One choice under the property, with its own value id and a selection flag that starts false.
     */
    public static class PropertiesTypeDetailListBean {
        private String propertyValue;
        private long propertyValueId;
        /**
         * The field is named isSelected, while its accessors are isSelected() and setSelected(),
         * so the bean property they form is called selected.
         */
        private boolean isSelected;

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        public long getPropertyValueId() {
            return propertyValueId;
        }

        public void setPropertyValueId(long propertyValueId) {
            this.propertyValueId = propertyValueId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Overwrites the flag outright; nothing here clears other values, so several values of one
         * property can be selected at once.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
