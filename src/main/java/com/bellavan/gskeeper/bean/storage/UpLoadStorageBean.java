/*
 * Carries the query a stock list is fetched with: the garage and page to load, free search text, a
 * sort key, a goods type and a list of property filters. Fields are only stored; the class applies
 * no defaults, so every unset number is 0 and every unset reference is null when the object is
 * serialized.
 */
package com.bellavan.gskeeper.bean.storage;

import java.util.List;

/** Request body of the stock list: paging, search text, sort and property filter. */
public class UpLoadStorageBean {

    /**
     * A long left at 0 when never set, so callers must set it before sending.
     */
    private long garageId;
    /**
     * pageNum and pageSize both default to 0; set them explicitly, since nothing here substitutes
     * a first page or a page size.
     */
    private int pageNum;
    private int pageSize;
    /**
     * condition and orderBy are free text; null and an empty string are distinct values here and
     * may serialize differently.
     */
    private String condition;
    private String orderBy;
    /**
     * goodsType is a long id, so 0 is what an unset type sends.
     */
    private long goodsType;
    /**
     * Null unless set; an empty list and a null list are different payloads.
     */
    private List<PropertitesListBean> propertitesList;

    public long getGarageId() {
        return garageId;
    }

    public void setGarageId(long garageId) {
        this.garageId = garageId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public long getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(long goodsType) {
        this.goodsType = goodsType;
    }

    public List<PropertitesListBean> getPropertitesList() {
        return propertitesList;
    }

    public void setPropertitesList(List<PropertitesListBean> propertitesList) {
        this.propertitesList = propertitesList;
    }

    /**
     * One property filter, pairing a property id and name with a chosen value and that value's id;
     * the id and name are not kept in step by this class.
     */
    public static class PropertitesListBean {

        private long propertyId;
        private String propertyName;
        private String propertyValue;
        private long propertyValueId;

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
    }
}
