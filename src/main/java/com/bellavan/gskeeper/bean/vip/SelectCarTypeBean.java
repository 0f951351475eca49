/*
 * Only a namespace for ResultBean, which holds an entry id, a parent id, a type name and a code;
 * the outer class has no fields or methods of its own.
 */
package com.bellavan.gskeeper.bean.vip;

/** Holder of ResultBean, one entry of a car type (or brand/property value) picker. */
public class SelectCarTypeBean {

    public static class ResultBean {

        private long id;
        /**
         * Stored as a plain long, so an entry without a parent reads 0 unless one is set.
         */
        private long parentId;
        private String typeName;
        /**
         * typeCode is text independent of id; nothing here keeps the two consistent.
         */
        private String typeCode;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
