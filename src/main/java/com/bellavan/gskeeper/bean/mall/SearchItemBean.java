/*
 * Models a search response as a tree of mutable beans. The top level holds a numeric code, a
 * message and a ResultBean. ResultBean holds paging figures, a facet filter and the list of
 * ItemDocsBean matches. Each match can in turn hold PropertyImageSetBean entries and two
 * field-less marker beans. No class computes anything or reads another's fields; values only flow
 * downward by reference through plain getters and setters. Many fields are typed Object, so
 * callers must check a value's runtime type before casting it.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

public class SearchItemBean {

    /**
     * A primitive int, so it reads 0 until setCode runs. No value of it is given a special meaning
     * in this class.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called. Callers must check it before reaching paging data or items
     * through getResult.
     */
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

    /**
     * Static nested, so it can be created and filled without a SearchItemBean. The outer bean only
     * holds a reference to it.
     */
    public static class ResultBean {

        /**
         * Typed Object, so these price bounds carry no numeric guarantee. A caller must test with
         * instanceof, for example against Number, before reading one as a number, or a
         * ClassCastException follows.
         */
        private Object minPrice;
        private Object maxPrice;
        /**
         * p is an int that starts at 0, while k and s are Strings that start at null. Their
         * setters store any value without range or format checks.
         */
        private int p;
        private String k;
        private Object fq;
        private String s;
        private Object navCategoryId;
        private FacetFilterBean facetFilter;
        /**
         * Stored as an int, unlike totalElements, which is a String.
         */
        private int totalPages;
        /**
         * A String, not a number. Turning it into a count with Long.parseLong throws
         * NumberFormatException when the value is null or contains non-digits.
         */
        private String totalElements;
        private Object showPriceFlag;
        private Object categories;
        /**
         * Holds the reference passed to setItemDocs rather than a copy, so it is null until set.
         * Iterate it only after a null check.
         */
        private List<ItemDocsBean> itemDocs;

        public Object getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(Object minPrice) {
            this.minPrice = minPrice;
        }

        public Object getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(Object maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public Object getFq() {
            return fq;
        }

        public void setFq(Object fq) {
            this.fq = fq;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public Object getNavCategoryId() {
            return navCategoryId;
        }

        public void setNavCategoryId(Object navCategoryId) {
            this.navCategoryId = navCategoryId;
        }

        public FacetFilterBean getFacetFilter() {
            return facetFilter;
        }

        public void setFacetFilter(FacetFilterBean facetFilter) {
            this.facetFilter = facetFilter;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the raw text as stored, with no parsing or trimming.
         */
        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        public Object getShowPriceFlag() {
            return showPriceFlag;
        }

        public void setShowPriceFlag(Object showPriceFlag) {
            this.showPriceFlag = showPriceFlag;
        }

        public Object getCategories() {
            return categories;
        }

        public void setCategories(Object categories) {
            this.categories = categories;
        }

        public List<ItemDocsBean> getItemDocs() {
            return itemDocs;
        }

        public void setItemDocs(List<ItemDocsBean> itemDocs) {
            this.itemDocs = itemDocs;
        }

        /**
         * Wraps a single Object field. Because the line list is not typed as a List, its shape
         * depends entirely on whatever value was stored.
         */
        public static class FacetFilterBean {

            private Object facetFilterLineList;

            public Object getFacetFilterLineList() {
                return facetFilterLineList;
            }

            public void setFacetFilterLineList(Object facetFilterLineList) {
                this.facetFilterLineList = facetFilterLineList;
            }
        }

        /**
         * Describes one search match. Prices and rank are doubles, counters are ints defaulting to
         * 0, String and List fields default to null, and the many Object fields return whatever
         * was stored without conversion.
         */
        public static class ItemDocsBean {

            private Object activeEndTime;
            private Object activeStartTime;
            private Object categoryCode;
            private Object categoryName;
            private CategoryOrderBean categoryOrder;
            private Object channelId;
            private String code;
            private Object defaultScore;
            private Object description;
            /**
             * favore, pageview, sales and stock are primitive ints. An item whose counter was
             * never set reads the same as one whose counter is really zero.
             */
            private int favore;
            private Object groupField;
            private String id;
            private String image;
            private Object imageAlt;
            private String itemAccessNum;
            private Object languageId;
            private Object lastModified;
            /**
             * listPrice and salePrice are binary doubles, so arithmetic on them carries rounding:
             * 0.1 + 0.2 yields 0.30000000000000004. That matters when totals are compared for
             * equality or shown to users.
             */
            private double listPrice;
            private Object listTime;
            private Object navigationCode;
            private Object navigationId;
            private Object navigationName;
            private NavigationOrderBean navigationOrder;
            private int pageview;
            private Object pinyinAfter;
            private Object pinyinBefore;
            private Object promotionIcon;
            private Object propertyValueName;
            /**
             * A double defaulting to 0.0. Nothing in this class orders matches by it or any other
             * field.
             */
            private double rank;
            private double salePrice;
            private int sales;
            private String sketch;
            private int stock;
            /**
             * Held as a String here, while CreateOrderInfo uses Integer and MallConfirmOrderInfo
             * uses int for storeId.
             */
            private String storeId;
            private String subtitle;
            private Object tag;
            private String title;
            /**
             * categoryId, keywords and propertyValueId are String lists held by reference. Each
             * stays null until its setter runs.
             */
            private List<String> categoryId;
            private List<String> keywords;
            private List<PropertyImageSetBean> propertyImageSet;
            /**
             * A list of Strings here, while PropertyImageSetBean keeps its own propertyValueId as
             * a plain Object. Nothing links entries of one to the other.
             */
            private List<String> propertyValueId;

            public Object getActiveEndTime() {
                return activeEndTime;
            }

            public void setActiveEndTime(Object activeEndTime) {
                this.activeEndTime = activeEndTime;
            }

            public Object getActiveStartTime() {
                return activeStartTime;
            }

            public void setActiveStartTime(Object activeStartTime) {
                this.activeStartTime = activeStartTime;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(Object categoryName) {
                this.categoryName = categoryName;
            }

            public CategoryOrderBean getCategoryOrder() {
                return categoryOrder;
            }

            public void setCategoryOrder(CategoryOrderBean categoryOrder) {
                this.categoryOrder = categoryOrder;
            }

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getDefaultScore() {
                return defaultScore;
            }

            public void setDefaultScore(Object defaultScore) {
                this.defaultScore = defaultScore;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public int getFavore() {
                return favore;
            }

            public void setFavore(int favore) {
                this.favore = favore;
            }

            public Object getGroupField() {
                return groupField;
            }

            public void setGroupField(Object groupField) {
                this.groupField = groupField;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public Object getImageAlt() {
                return imageAlt;
            }

            public void setImageAlt(Object imageAlt) {
                this.imageAlt = imageAlt;
            }

            public String getItemAccessNum() {
                return itemAccessNum;
            }

            public void setItemAccessNum(String itemAccessNum) {
                this.itemAccessNum = itemAccessNum;
            }

            public Object getLanguageId() {
                return languageId;
            }

            public void setLanguageId(Object languageId) {
                this.languageId = languageId;
            }

            public Object getLastModified() {
                return lastModified;
            }

            public void setLastModified(Object lastModified) {
                this.lastModified = lastModified;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public Object getListTime() {
                return listTime;
            }

            public void setListTime(Object listTime) {
                this.listTime = listTime;
            }

            public Object getNavigationCode() {
                return navigationCode;
            }

            public void setNavigationCode(Object navigationCode) {
                this.navigationCode = navigationCode;
            }

            public Object getNavigationId() {
                return navigationId;
            }

            public void setNavigationId(Object navigationId) {
                this.navigationId = navigationId;
            }

            public Object getNavigationName() {
                return navigationName;
            }

            public void setNavigationName(Object navigationName) {
                this.navigationName = navigationName;
            }

            public NavigationOrderBean getNavigationOrder() {
                return navigationOrder;
            }

            public void setNavigationOrder(NavigationOrderBean navigationOrder) {
                this.navigationOrder = navigationOrder;
            }

            public int getPageview() {
                return pageview;
            }

            public void setPageview(int pageview) {
                this.pageview = pageview;
            }

            public Object getPinyinAfter() {
                return pinyinAfter;
            }

            public void setPinyinAfter(Object pinyinAfter) {
                this.pinyinAfter = pinyinAfter;
            }

            public Object getPinyinBefore() {
                return pinyinBefore;
            }

            public void setPinyinBefore(Object pinyinBefore) {
                this.pinyinBefore = pinyinBefore;
            }

            public Object getPromotionIcon() {
                return promotionIcon;
            }

            public void setPromotionIcon(Object promotionIcon) {
                this.promotionIcon = promotionIcon;
            }

            public Object getPropertyValueName() {
                return propertyValueName;
            }

            public void setPropertyValueName(Object propertyValueName) {
                this.propertyValueName = propertyValueName;
            }

            public double getRank() {
                return rank;
            }

            public void setRank(double rank) {
                this.rank = rank;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(List<String> categoryId) {
                this.categoryId = categoryId;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public List<PropertyImageSetBean> getPropertyImageSet() {
                return propertyImageSet;
            }

            public void setPropertyImageSet(List<PropertyImageSetBean> propertyImageSet) {
                this.propertyImageSet = propertyImageSet;
            }

            public List<String> getPropertyValueId() {
                return propertyValueId;
            }

            public void setPropertyValueId(List<String> propertyValueId) {
                this.propertyValueId = propertyValueId;
            }

            /**
             * Has no fields or methods, so an instance carries no data. The only thing a caller
             * can learn from categoryOrder is whether it is null.
             */
            public static class CategoryOrderBean {
            }

            /**
             * Empty, like CategoryOrderBean. navigationOrder is therefore either null or a
             * data-free instance.
             */
            public static class NavigationOrderBean {
            }

            /**
             * Groups image data for one property value: a single optionImage String and a list of
             * image Strings. The value's id, alias and name are left as untyped Objects.
             */
            public static class PropertyImageSetBean {

                private String optionImage;
                private Object propertyValueId;
                private Object propertyValueAlias;
                private Object propertyValueName;
                /**
                 * Null until setImages runs. The stored list is the caller's own reference, so the
                 * caller's later edits to it are visible through getImages.
                 */
                private List<String> images;

                public String getOptionImage() {
                    return optionImage;
                }

                public void setOptionImage(String optionImage) {
                    this.optionImage = optionImage;
                }

                public Object getPropertyValueId() {
                    return propertyValueId;
                }

                /**
                 * Accepts any object, including null. No check ties it to the String entries in
                 * ItemDocsBean's propertyValueId list.
                 */
                public void setPropertyValueId(Object propertyValueId) {
                    this.propertyValueId = propertyValueId;
                }

                public Object getPropertyValueAlias() {
                    return propertyValueAlias;
                }

                public void setPropertyValueAlias(Object propertyValueAlias) {
                    this.propertyValueAlias = propertyValueAlias;
                }

                public Object getPropertyValueName() {
                    return propertyValueName;
                }

                public void setPropertyValueName(Object propertyValueName) {
                    this.propertyValueName = propertyValueName;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }
    }
}
