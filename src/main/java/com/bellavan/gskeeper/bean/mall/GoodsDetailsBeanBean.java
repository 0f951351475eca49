/*
 * Models a goods-detail reply as a tree: the envelope holds a result, which pairs an item with an
 * offer. The item in turn owns a channel with a description, an ordered image list and a list of
 * display-name/value properties. Every class is static and only stores and returns values, so
 * callers walk getResult().getItem() and deeper with a null check at each level, since unset
 * references stay null.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the goods detail call. */
public class GoodsDetailsBeanBean {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * item and offerCommand are set separately; a reply with no offer leaves offerCommand
         * null, which callers must handle before reading its dates.
         */
        private ItemBean item;
        private OfferCommandBean offerCommand;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public OfferCommandBean getOfferCommand() {
            return offerCommand;
        }

        public void setOfferCommand(OfferCommandBean offerCommand) {
            this.offerCommand = offerCommand;
        }

        public static class ItemBean {

            private String id;
            /**
             * storeId links the item to a store only by string; nothing here checks it against any
             * store object.
             */
            private String storeId;
            private String title;
            /**
             * Two prices are kept side by side with no ordering enforced: listPrice 99.0 with
             * salePrice 79.0 is accepted, and so is a salePrice above listPrice; any discount,
             * such as 99.0 − 79.0 = 20.0, is computed by callers.
             */
            private double listPrice;
            private double salePrice;
            /**
             * Both counts are plain ints defaulting to 0; nothing stops negative values.
             */
            private int sumQuantity;
            private int itemAccessNum;
            private ItemChannelBean itemChannel;
            /**
             * Image order is the list order as set; the first picture is simply index 0, and an
             * empty or null list means there are no images.
             */
            private List<ItemImagesBean> itemImages;
            /**
             * Properties are kept as a list of pairs rather than a map, so duplicate display names
             * are allowed and their order is preserved.
             */
            private List<ItemPropertiesBean> itemProperties;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public int getSumQuantity() {
                return sumQuantity;
            }

            public void setSumQuantity(int sumQuantity) {
                this.sumQuantity = sumQuantity;
            }

            public int getItemAccessNum() {
                return itemAccessNum;
            }

            public void setItemAccessNum(int itemAccessNum) {
                this.itemAccessNum = itemAccessNum;
            }

            public ItemChannelBean getItemChannel() {
                return itemChannel;
            }

            public void setItemChannel(ItemChannelBean itemChannel) {
                this.itemChannel = itemChannel;
            }

            public List<ItemImagesBean> getItemImages() {
                return itemImages;
            }

            public void setItemImages(List<ItemImagesBean> itemImages) {
                this.itemImages = itemImages;
            }

            public List<ItemPropertiesBean> getItemProperties() {
                return itemProperties;
            }

            public void setItemProperties(List<ItemPropertiesBean> itemProperties) {
                this.itemProperties = itemProperties;
            }

            /** description is HTML. */
            public static class ItemChannelBean {

                /**
                 * Stored verbatim; no escaping or parsing happens in this class, so whatever
                 * renders it must deal with the raw string.
                 */
                private String description;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

            public static class ItemImagesBean {

                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }

            public static class ItemPropertiesBean {

                /**
                 * Each entry pairs a display name with its display value; neither is trimmed or
                 * checked for null.
                 */
                private String propertyDisplayName;
                private String propertyValueDisplayValue;

                public String getPropertyDisplayName() {
                    return propertyDisplayName;
                }

                public void setPropertyDisplayName(String propertyDisplayName) {
                    this.propertyDisplayName = propertyDisplayName;
                }

                public String getPropertyValueDisplayValue() {
                    return propertyValueDisplayValue;
                }

                public void setPropertyValueDisplayValue(String propertyValueDisplayValue) {
                    this.propertyValueDisplayValue = propertyValueDisplayValue;
                }
            }
        }

        /** A flash-sale offer; dates are epoch milliseconds. */
        public static class OfferCommandBean {

            /**
             * Kept as long because a millisecond count passes int's maximum of 2,147,483,647 after
             * about 24.8 days; nothing checks that startDate precedes endDate, so an inverted
             * range is stored as is.
             */
            private long startDate;
            private long endDate;

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }
        }
    }
}
