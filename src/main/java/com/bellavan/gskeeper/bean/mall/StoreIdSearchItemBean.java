/*
 * Holds the same shape of mutable value tree as the item search bean. An int code, a message and
 * one ResultBean sit at the top, and the ResultBean in turn holds paging fields, a FacetFilterBean
 * and a list of ItemDocsBean entries with optional PropertyImageSetBean lists. Every getter
 * returns its field directly and every setter assigns it directly, with no checks or copies. Unset
 * references read null, ints read 0 and doubles read 0.0, so any traversal from the top must
 * null-check each level.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/**
 * Outer holder. code, message and result are independent fields; nothing here requires result to
 * be set for any given code.
 */
public class StoreIdSearchItemBean {

    /**
     * Defaults to 0, so an unset code and an explicit 0 look the same.
     */
    private int code;
    private String message;
    /**
     * Starts null; the same ResultBean instance passed to setResult is returned by getResult, so
     * it is shared, not copied.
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
     * Static nested class, so it can be created on its own. Its nested types are separate classes
     * from the same-named ones in ItemSearchResponseBean, so instances cannot be passed between
     * the two trees without copying field by field.
     */
    public static class ResultBean {

        /**
         * Object-typed, so the stored price bounds may be of any runtime type, and callers must
         * check before treating them as numbers.
         */
        private Object minPrice;
        private Object maxPrice;
        /**
         * Primitive int; reads 0 when never set.
         */
        private int p;
        /**
         * Object here, so getK may return a value of any type, and callers must check its type
         * before treating it as text.
         */
        private Object k;
        private Object fq;
        private String s;
        private Object navCategoryId;
        private FacetFilterBean facetFilter;
        /**
         * totalElements is a String while totalPages is an int. Comparing them therefore needs a
         * parse, e.g. Integer.parseInt("40") gives 40, and null or non-numeric text throws
         * NumberFormatException.
         */
        private int totalPages;
        private String totalElements;
        private Object showPriceFlag;
        private Object categories;
        /**
         * Null until set, and distinct from an empty list; both cases need handling before
         * iteration.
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

        public Object getK() {
            return k;
        }

        public void setK(Object k) {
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

        /**
         * Hands out the stored list itself, so mutations through the returned list change this
         * bean.
         */
        public List<ItemDocsBean> getItemDocs() {
            return itemDocs;
        }

        /**
         * Stores the given reference without copying, so this bean and the caller share one list.
         */
        public void setItemDocs(List<ItemDocsBean> itemDocs) {
            this.itemDocs = itemDocs;
        }

        /**
         * Single Object-typed value with no type constraint; its contents must be inspected before
         * use.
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
         * One element of itemDocs. String identifiers sit alongside many Object-typed attributes
         * that accept any value.
         */
        public static class ItemDocsBean {

            private String id;
            private String storeId;
            private Object channelId;
            private Object languageId;
            private String code;
            private String title;
            private String subtitle;
            private String sketch;
            private Object description;
            private String image;
            private Object imageAlt;
            private Object promotionIcon;
            /**
             * Primitive doubles defaulting to 0.0, so a missing price reads as 0.0. No check ties
             * salePrice to listPrice.
             */
            private double listPrice;
            private double salePrice;
            private Object groupField;
            private Object defaultScore;
            private Object listTime;
            private Object activeStartTime;
            private Object activeEndTime;
            private Object lastModified;
            /**
             * sales, pageview, favore and stock are ints defaulting to 0, and any int, negative or
             * not, can be set.
             */
            private int sales;
            /**
             * Primitive double with default 0.0; any double, NaN included, can be stored.
             */
            private double rank;
            private int pageview;
            private int favore;
            private int stock;
            private Object tag;
            private Object propertyValueName;
            private Object categoryCode;
            private Object categoryName;
            /**
             * CategoryOrderBean has no fields, so this value records only whether something was
             * set.
             */
            private CategoryOrderBean categoryOrder;
            private Object navigationId;
            private Object navigationCode;
            private Object navigationName;
            /**
             * NavigationOrderBean is also empty, so this field likewise records only presence.
             */
            private NavigationOrderBean navigationOrder;
            private Object pinyinBefore;
            private Object pinyinAfter;
            /**
             * Each of these four lists starts null and is held by reference, so an absent list and
             * an empty one are separate states.
             */
            private List<String> keywords;
            private List<String> propertyValueId;
            private List<String> categoryId;
            /**
             * Each element combines Object-typed property values with an optionImage string and a
             * list of image strings.
             */
            private List<PropertyImageSetBean> propertyImageSet;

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

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public Object getLanguageId() {
                return languageId;
            }

            public void setLanguageId(Object languageId) {
                this.languageId = languageId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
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

            public Object getPromotionIcon() {
                return promotionIcon;
            }

            public void setPromotionIcon(Object promotionIcon) {
                this.promotionIcon = promotionIcon;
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

            public Object getGroupField() {
                return groupField;
            }

            public void setGroupField(Object groupField) {
                this.groupField = groupField;
            }

            public Object getDefaultScore() {
                return defaultScore;
            }

            public void setDefaultScore(Object defaultScore) {
                this.defaultScore = defaultScore;
            }

            public Object getListTime() {
                return listTime;
            }

            public void setListTime(Object listTime) {
                this.listTime = listTime;
            }

            public Object getActiveStartTime() {
                return activeStartTime;
            }

            public void setActiveStartTime(Object activeStartTime) {
                this.activeStartTime = activeStartTime;
            }

            public Object getActiveEndTime() {
                return activeEndTime;
            }

            public void setActiveEndTime(Object activeEndTime) {
                this.activeEndTime = activeEndTime;
            }

            public Object getLastModified() {
                return lastModified;
            }

            public void setLastModified(Object lastModified) {
                this.lastModified = lastModified;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public double getRank() {
                return rank;
            }

            public void setRank(double rank) {
                this.rank = rank;
            }

            public int getPageview() {
                return pageview;
            }

            public void setPageview(int pageview) {
                this.pageview = pageview;
            }

            public int getFavore() {
                return favore;
            }

            public void setFavore(int favore) {
                this.favore = favore;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public Object getPropertyValueName() {
                return propertyValueName;
            }

            public void setPropertyValueName(Object propertyValueName) {
                this.propertyValueName = propertyValueName;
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

            public Object getNavigationId() {
                return navigationId;
            }

            public void setNavigationId(Object navigationId) {
                this.navigationId = navigationId;
            }

            public Object getNavigationCode() {
                return navigationCode;
            }

            public void setNavigationCode(Object navigationCode) {
                this.navigationCode = navigationCode;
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

            public Object getPinyinBefore() {
                return pinyinBefore;
            }

            public void setPinyinBefore(Object pinyinBefore) {
                this.pinyinBefore = pinyinBefore;
            }

            public Object getPinyinAfter() {
                return pinyinAfter;
            }

            public void setPinyinAfter(Object pinyinAfter) {
                this.pinyinAfter = pinyinAfter;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public List<String> getPropertyValueId() {
                return propertyValueId;
            }

            public void setPropertyValueId(List<String> propertyValueId) {
                this.propertyValueId = propertyValueId;
            }

            public List<String> getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(List<String> categoryId) {
                this.categoryId = categoryId;
            }

            public List<PropertyImageSetBean> getPropertyImageSet() {
                return propertyImageSet;
            }

            public void setPropertyImageSet(List<PropertyImageSetBean> propertyImageSet) {
                this.propertyImageSet = propertyImageSet;
            }

            /**
             * No members; it can only stand for presence, and any data meant for categoryOrder
             * would need fields added here.
             */
            public static class CategoryOrderBean {
            }

            /**
             * No members either, so navigationOrder carries no data beyond null versus non-null.
             */
            public static class NavigationOrderBean {
            }

            /**
             * Element of propertyImageSet. Its propertyValue fields are Object, while optionImage
             * and images are String-typed.
             */
            public static class PropertyImageSetBean {

                /**
                 * Object here, unlike the List<String> propertyValueId on ItemDocsBean, so the two
                 * same-named fields cannot be assigned to each other directly.
                 */
                private Object propertyValueId;
                private Object propertyValueName;
                private Object propertyValueAlias;
                private String optionImage;
                /**
                 * Null until set and shared by reference through getImages and setImages; check
                 * for null before iterating.
                 */
                private List<String> images;

                public Object getPropertyValueId() {
                    return propertyValueId;
                }

                public void setPropertyValueId(Object propertyValueId) {
                    this.propertyValueId = propertyValueId;
                }

                public Object getPropertyValueName() {
                    return propertyValueName;
                }

                public void setPropertyValueName(Object propertyValueName) {
                    this.propertyValueName = propertyValueName;
                }

                public Object getPropertyValueAlias() {
                    return propertyValueAlias;
                }

                public void setPropertyValueAlias(Object propertyValueAlias) {
                    this.propertyValueAlias = propertyValueAlias;
                }

                public String getOptionImage() {
                    return optionImage;
                }

                public void setOptionImage(String optionImage) {
                    this.optionImage = optionImage;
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
