/*
 * Collects the lists that build the mall home page under one code/message envelope: banners,
 * categories, hot-sale goods, recommended goods and coupons. Each list lives in the nested static
 * ResultBean and is filled separately by its own setter, so any of them may be null while others
 * are set. The element classes only store values and none refers to another; item ids in banner
 * and goods rows are plain strings with no link checked between them.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the mall home page. */
public class HotSellingCommodities {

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
         * The five lists are stored by reference; editing a returned list changes this result, and
         * no setter copies or sorts its argument.
         */
        private List<BannerBean> banner;
        private List<IndexCategoriesBean> indexCategories;
        private List<HotSaleBean> hotSale;
        private List<RecommendedBean> recommended;
        /**
         * Coupon elements have no fields, so a list of three entries differs from an empty one
         * only by its size; null must still be checked before calling size().
         */
        private List<IndexCouponVosBean> indexCouponVos;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<IndexCategoriesBean> getIndexCategories() {
            return indexCategories;
        }

        public void setIndexCategories(List<IndexCategoriesBean> indexCategories) {
            this.indexCategories = indexCategories;
        }

        public List<HotSaleBean> getHotSale() {
            return hotSale;
        }

        public void setHotSale(List<HotSaleBean> hotSale) {
            this.hotSale = hotSale;
        }

        public List<RecommendedBean> getRecommended() {
            return recommended;
        }

        public void setRecommended(List<RecommendedBean> recommended) {
            this.recommended = recommended;
        }

        public List<IndexCouponVosBean> getIndexCouponVos() {
            return indexCouponVos;
        }

        public void setIndexCouponVos(List<IndexCouponVosBean> indexCouponVos) {
            this.indexCouponVos = indexCouponVos;
        }

        public static class BannerBean {

            /**
             * BannerBean.banner is a single string per entry, while ResultBean.banner is the list
             * of entries; the same name is used at both levels.
             */
            private String banner;
            /**
             * itemId ties a banner to goods by string only; an empty or missing id is not
             * rejected.
             */
            private String itemId;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }

        public static class IndexCategoriesBean {

            /**
             * A category carries only a name and a logo string; no id is stored, so entries are
             * told apart by name or position.
             */
            private String name;
            private String logo;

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
        }

        public static class HotSaleBean {

            /**
             * HotSaleBean and RecommendedBean have identical fields but are separate types, so a
             * List<HotSaleBean> cannot be stored in recommended; converting means copying each
             * field.
             */
            private String itemId;
            private String name;
            private String img;
            /**
             * Only listPrice is kept here, unlike the goods-detail item, which also has salePrice;
             * itemAccessNum defaults to 0.
             */
            private double listPrice;
            private int itemAccessNum;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public int getItemAccessNum() {
                return itemAccessNum;
            }

            public void setItemAccessNum(int itemAccessNum) {
                this.itemAccessNum = itemAccessNum;
            }
        }

        public static class RecommendedBean {

            /**
             * Same five fields as HotSaleBean; a change to one class is not reflected in the
             * other.
             */
            private String itemId;
            private String name;
            private String img;
            private double listPrice;
            private int itemAccessNum;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public int getItemAccessNum() {
                return itemAccessNum;
            }

            public void setItemAccessNum(int itemAccessNum) {
                this.itemAccessNum = itemAccessNum;
            }
        }

        /** Only counted. */
        public static class IndexCouponVosBean {
        }
    }
}
