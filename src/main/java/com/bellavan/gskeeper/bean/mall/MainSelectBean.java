/*
 * Wraps a page of stores in a code/message envelope, where each store record holds a list of its
 * item previews. Access runs getResult().getRecords(), then getItemAndImgDtos() per store, and any
 * step can return null when its setter never ran. All nested classes are static holders with no
 * validation or derived values.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the store search: one page of stores with a few of their goods. */
public class MainSelectBean {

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
         * current, pages, size and total are stored independently; for example, total 45 with size
         * 20 does not make pages 3 here, it stays what was set.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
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

        public static class RecordsBean {

            /**
             * Store id, name and logo are strings with no uniqueness or format check.
             */
            private String id;
            private String name;
            private String logo;
            /**
             * The preview list is kept by reference and may be empty or null; this class puts no
             * bound on its length.
             */
            private List<ItemAndImgDtosBean> itemAndImgDtos;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<ItemAndImgDtosBean> getItemAndImgDtos() {
                return itemAndImgDtos;
            }

            public void setItemAndImgDtos(List<ItemAndImgDtosBean> itemAndImgDtos) {
                this.itemAndImgDtos = itemAndImgDtos;
            }

            public static class ItemAndImgDtosBean {

                private String id;
                /**
                 * storeId repeats the owning store's id, but nothing checks that it matches the
                 * enclosing RecordsBean id.
                 */
                private String storeId;
                /**
                 * One picture string per preview item; the item id and the picture are set
                 * separately, so either can be null.
                 */
                private String picUrl;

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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }
    }
}
