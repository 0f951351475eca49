/*
 * HomeBean has no fields of its own and only groups two static nested types: one with banners and
 * two counts, one with two stock counts. Each nested type is created on its own, without an
 * enclosing HomeBean, as static nesting allows.
 */
package com.bellavan.gskeeper.bean.home;

import java.util.List;

/** Holder of the two home-page replies. */
public class HomeBean {

    public static class HomeBannerBean {

        /**
         * bannerList is null until set, and the getter hands out the stored list itself.
         */
        private List<BannerListBean> bannerList;
        /**
         * noPerfectMemNum and hasNoReadNotice are ints, each 0 until set; neither is checked for
         * range.
         */
        private int noPerfectMemNum;
        private int hasNoReadNotice;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public int getNoPerfectMemNum() {
            return noPerfectMemNum;
        }

        public void setNoPerfectMemNum(int noPerfectMemNum) {
            this.noPerfectMemNum = noPerfectMemNum;
        }

        public int getHasNoReadNotice() {
            return hasNoReadNotice;
        }

        public void setHasNoReadNotice(int hasNoReadNotice) {
            this.hasNoReadNotice = hasNoReadNotice;
        }

        public static class BannerListBean {

            /**
             * Each banner holds a long id, a title and an image string, all stored as given.
             */
            private long id;
            private String title;
            private String img;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    public static class HomeStockBean {

        /**
         * numTotal and numWarn are independent ints; nothing here keeps numWarn at or below
         * numTotal.
         */
        private int numTotal;
        private int numWarn;

        public int getNumTotal() {
            return numTotal;
        }

        public void setNumTotal(int numTotal) {
            this.numTotal = numTotal;
        }

        public int getNumWarn() {
            return numWarn;
        }

        public void setNumWarn(int numWarn) {
            this.numWarn = numWarn;
        }
    }
}
