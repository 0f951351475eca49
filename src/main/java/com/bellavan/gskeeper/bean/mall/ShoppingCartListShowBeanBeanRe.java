/*
 * Models the cart-list reply as a chain of holders. The result wraps one cart object, which holds
 * a list of per-store groups; each group holds the store's name, a coupon flag and that store's
 * cart lines. A reader reaches a line by walking result, cart object, store group list, then line
 * list, and any link left unset is null. Each line carries ids, display text, an image path, a
 * quantity and a unit sale price. No total is derived here, so any line or store sum is left to
 * the caller.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the cart list: lines grouped by store. */
public class ShoppingCartListShowBeanBeanRe {

    private int code;
    private String message;
    /**
     * A single object, not a list; the store groups sit two levels below it.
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

    public static class ResultBean {

        /**
         * Extra wrapper level that adds no fields beyond the store group list.
         */
        private ShoppingCartDtoBean shoppingCartDto;

        public ShoppingCartDtoBean getShoppingCartDto() {
            return shoppingCartDto;
        }

        public void setShoppingCartDto(ShoppingCartDtoBean shoppingCartDto) {
            this.shoppingCartDto = shoppingCartDto;
        }

        public static class ShoppingCartDtoBean {

            /**
             * One entry per store, kept in the order the list was given.
             */
            private List<StoreShoppingCartLineDtosBean> storeShoppingCartLineDtos;

            public List<StoreShoppingCartLineDtosBean> getStoreShoppingCartLineDtos() {
                return storeShoppingCartLineDtos;
            }

            public void setStoreShoppingCartLineDtos(List<StoreShoppingCartLineDtosBean> storeShoppingCartLineDtos) {
                this.storeShoppingCartLineDtos = storeShoppingCartLineDtos;
            }

            public static class StoreShoppingCartLineDtosBean {

                /**
                 * An int flag rather than a boolean, so a missing value reads 0. Which values mean
                 * what is not fixed by this class.
                 */
                private int canRecieveCoupon;
                /**
                 * Only the store name is modelled for the group header.
                 */
                private StoreInfoVoBean storeInfoVo;
                private List<ShoppingCartLineDtosBean> shoppingCartLineDtos;

                public int getCanRecieveCoupon() {
                    return canRecieveCoupon;
                }

                public void setCanRecieveCoupon(int canRecieveCoupon) {
                    this.canRecieveCoupon = canRecieveCoupon;
                }

                public StoreInfoVoBean getStoreInfoVo() {
                    return storeInfoVo;
                }

                public void setStoreInfoVo(StoreInfoVoBean storeInfoVo) {
                    this.storeInfoVo = storeInfoVo;
                }

                public List<ShoppingCartLineDtosBean> getShoppingCartLineDtos() {
                    return shoppingCartLineDtos;
                }

                public void setShoppingCartLineDtos(List<ShoppingCartLineDtosBean> shoppingCartLineDtos) {
                    this.shoppingCartLineDtos = shoppingCartLineDtos;
                }

                public static class StoreInfoVoBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                public static class ShoppingCartLineDtosBean {

                    /**
                     * All ids here are strings, whereas UpdateShoppingCArtsInfo uses int ids and a
                     * double member id. Sending a line back as an update therefore needs a type
                     * conversion for each id.
                     */
                    private String id;
                    private String memberId;
                    private String storeId;
                    private String skuId;
                    /**
                     * Creation time is kept as text and is not parsed.
                     */
                    private String createTime;
                    private String itemTitle;
                    private String imageUrl;
                    /**
                     * Sale property values arrive as one string and are not split into separate
                     * properties here.
                     */
                    private String salePropertyValues;
                    /**
                     * Quantity times salePrice gives a line amount, for example 3 at 12.5 is 37.5.
                     * Because salePrice is a double, adding many prices can show rounding, such as
                     * 0.1 + 0.2 giving 0.30000000000000004.
                     */
                    private int quantity;
                    private double salePrice;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getMemberId() {
                        return memberId;
                    }

                    public void setMemberId(String memberId) {
                        this.memberId = memberId;
                    }

                    public String getStoreId() {
                        return storeId;
                    }

                    public void setStoreId(String storeId) {
                        this.storeId = storeId;
                    }

                    public String getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(String skuId) {
                        this.skuId = skuId;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getItemTitle() {
                        return itemTitle;
                    }

                    public void setItemTitle(String itemTitle) {
                        this.itemTitle = itemTitle;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getSalePropertyValues() {
                        return salePropertyValues;
                    }

                    public void setSalePropertyValues(String salePropertyValues) {
                        this.salePropertyValues = salePropertyValues;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public double getSalePrice() {
                        return salePrice;
                    }

                    public void setSalePrice(double salePrice) {
                        this.salePrice = salePrice;
                    }
                }
            }
        }
    }
}
