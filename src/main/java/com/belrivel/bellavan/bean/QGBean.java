/*
 * Maps the flash-sale reply in two branches under ResultBean. limitPage is a list of timed
 * sessions, each with an id, a name, a long start and end, and an offer command holding a groupId.
 * flashPage is one page of records, each pairing an item (id, code, pictures) with an offer
 * command (groupId, title, SKU prices). limitPage and every nested list start empty, while result,
 * flashPage and every nested single object start null. A reader can therefore walk the lists
 * freely but must null-check each single object on the way down. groupId is the only field the two
 * branches have in common.
 */
package com.belrivel.bellavan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the flash sale page: {code, message, result:{limitPage:[...], flashPage:{records}}}.
 */
public class QGBean {
    private int code;
    private String message;
    /**
     * Null until set; every path into the page starts here.
     */
    private ResultBean result;

    public static class ResultBean {
        /**
         * Starts empty, so an absent session list loops zero times.
         */
        private List<LimitPageBean> limitPage = new ArrayList<>();
        /**
         * Not initialised, unlike limitPage, so getFlashPage() may return null and must be checked
         * before getRecords().
         */
        private FlashPageBean flashPage;

        public static class LimitPageBean {
            private String id;
            private String name;
            /**
             * startTime and endTime are longs defaulting to 0; nothing here checks that start
             * precedes end.
             */
            private long startTime;
            private long endTime;
            /**
             * This OfferCommandBean is LimitPageBean's own class with only groupId, not the richer
             * RecordsBean.OfferCommandBean, so code naming the type must use the qualified name to
             * get the right one.
             */
            private OfferCommandBean offerCommand;

            public static class OfferCommandBean {
                private String groupId;

                public String getGroupId() {
                    return groupId;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public OfferCommandBean getOfferCommand() {
                return offerCommand;
            }

            public void setOfferCommand(OfferCommandBean offerCommand) {
                this.offerCommand = offerCommand;
            }
        }

        public static class FlashPageBean {
            private int total;
            /**
             * Starts empty; total is a separate int, and nothing here ties it to records.size().
             */
            private List<RecordsBean> records = new ArrayList<>();

            public static class RecordsBean {
                /**
                 * item and offerCommand are both null until set, so a record may carry one without
                 * the other.
                 */
                private ItemBean item;
                private OfferCommandBean offerCommand;

                public static class ItemBean {
                    private String id;
                    private String code;
                    /**
                     * Empty by default; reading the first picture needs a size check, since get(0)
                     * on the empty list throws IndexOutOfBoundsException.
                     */
                    private List<ItemImagesBean> itemImages = new ArrayList<>();

                    public static class ItemImagesBean {
                        private String picUrl;

                        public String getPicUrl() {
                            return picUrl;
                        }

                        public void setPicUrl(String picUrl) {
                            this.picUrl = picUrl;
                        }
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public List<ItemImagesBean> getItemImages() {
                        return itemImages;
                    }

                    public void setItemImages(List<ItemImagesBean> itemImages) {
                        this.itemImages = itemImages;
                    }
                }

                /**
                 * Shares its simple name with LimitPageBean.OfferCommandBean but adds offerItem
                 * and offerSkuList; the two are distinct types and cannot be assigned to each
                 * other.
                 */
                public static class OfferCommandBean {
                    private String groupId;
                    /**
                     * Null until set, so reading the item title needs a null check on offerItem
                     * first.
                     */
                    private OfferItemBean offerItem;
                    /**
                     * Empty by default; a price is read per SKU entry, so an empty list yields no
                     * salePrice at all.
                     */
                    private List<OfferSkuListBean> offerSkuList = new ArrayList<>();

                    public static class OfferItemBean {
                        private String itemTitle;

                        public String getItemTitle() {
                            return itemTitle;
                        }

                        public void setItemTitle(String itemTitle) {
                            this.itemTitle = itemTitle;
                        }
                    }

                    public static class OfferSkuListBean {
                        /**
                         * Kept as a String, so sums or comparisons need parsing; text such as
                         * "9.9" compared as a String orders by characters, not by value.
                         */
                        private String salePrice;

                        public String getSalePrice() {
                            return salePrice;
                        }

                        public void setSalePrice(String salePrice) {
                            this.salePrice = salePrice;
                        }
                    }

                    public String getGroupId() {
                        return groupId;
                    }

                    public void setGroupId(String groupId) {
                        this.groupId = groupId;
                    }

                    public OfferItemBean getOfferItem() {
                        return offerItem;
                    }

                    public void setOfferItem(OfferItemBean offerItem) {
                        this.offerItem = offerItem;
                    }

                    public List<OfferSkuListBean> getOfferSkuList() {
                        return offerSkuList;
                    }

                    public void setOfferSkuList(List<OfferSkuListBean> offerSkuList) {
                        this.offerSkuList = offerSkuList;
                    }
                }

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
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }
        }

        public List<LimitPageBean> getLimitPage() {
            return limitPage;
        }

        /**
         * Replaces the live list; passing null makes later getLimitPage() calls return null.
         */
        public void setLimitPage(List<LimitPageBean> limitPage) {
            this.limitPage = limitPage;
        }

        public FlashPageBean getFlashPage() {
            return flashPage;
        }

        public void setFlashPage(FlashPageBean flashPage) {
            this.flashPage = flashPage;
        }
    }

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
}
