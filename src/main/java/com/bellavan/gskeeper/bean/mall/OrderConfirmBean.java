/*
 * Describes an order awaiting confirmation: two payment amounts, a shipping-address holder and a
 * list of store groups, each group naming its store and listing its cart lines. Data nests one
 * way, from the outer reply through ResultBean to ShippingAddressVoBean or to
 * StoreShoppingCartLineDtosBean and its lines. No type here reads another or derives a value. Each
 * class is a mutable holder whose getters return the stored reference and whose setters replace it
 * without checks or copies, so nulls and empty lists pass straight through.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the order-confirm calls: lines grouped by store, amounts and the shipping address. */
public class OrderConfirmBean {

    private int code;
    private String message;
    /**
     * Null until set; a nested read such as getResult().getStoreShoppingCartLineDtos() needs a
     * null check at each level.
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
         * Primitive doubles default to 0.0, so an amount that was never set reads the same as a
         * real zero.
         */
        private double currentPayAmount;
        /**
         * Kept apart from currentPayAmount; nothing here sums, compares or converts the two.
         */
        private double currentPayAllScoreAmount;
        /**
         * Wraps two address objects instead of one, so code that wants the address in use reads
         * getShippingAddressVo().getShippingAddress().
         */
        private ShippingAddressVoBean shippingAddressVo;
        private List<StoreShoppingCartLineDtosBean> storeShoppingCartLineDtos;

        public double getCurrentPayAmount() {
            return currentPayAmount;
        }

        public void setCurrentPayAmount(double currentPayAmount) {
            this.currentPayAmount = currentPayAmount;
        }

        public double getCurrentPayAllScoreAmount() {
            return currentPayAllScoreAmount;
        }

        public void setCurrentPayAllScoreAmount(double currentPayAllScoreAmount) {
            this.currentPayAllScoreAmount = currentPayAllScoreAmount;
        }

        public ShippingAddressVoBean getShippingAddressVo() {
            return shippingAddressVo;
        }

        public void setShippingAddressVo(ShippingAddressVoBean shippingAddressVo) {
            this.shippingAddressVo = shippingAddressVo;
        }

        public List<StoreShoppingCartLineDtosBean> getStoreShoppingCartLineDtos() {
            return storeShoppingCartLineDtos;
        }

        public void setStoreShoppingCartLineDtos(List<StoreShoppingCartLineDtosBean> storeShoppingCartLineDtos) {
            this.storeShoppingCartLineDtos = storeShoppingCartLineDtos;
        }

        /**
         * Pairs a full address with a second object that carries only a member id, not address
         * parts.
         */
        public static class ShippingAddressVoBean {

            /**
             * Unlike the entries in MemAdreeListBean and the address in OrderDetailsBean, this
             * type has no firstName or mobile fields, so a recipient name or phone cannot be read
             * from it.
             */
            private ShippingAddressBean shippingAddress;
            private DefaultMemberAddressBean defaultMemberAddress;

            public ShippingAddressBean getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(ShippingAddressBean shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public DefaultMemberAddressBean getDefaultMemberAddress() {
                return defaultMemberAddress;
            }

            public void setDefaultMemberAddress(DefaultMemberAddressBean defaultMemberAddress) {
                this.defaultMemberAddress = defaultMemberAddress;
            }

            /**
             * A class of its own even where its fields match other address types in this package,
             * so a value of one cannot be assigned to another and has to be copied field by field.
             */
            public static class ShippingAddressBean {

                private String id;
                private String memberId;
                private String province;
                private String city;
                private String district;
                private String town;
                private String address;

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

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getTown() {
                    return town;
                }

                public void setTown(String town) {
                    this.town = town;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            public static class DefaultMemberAddressBean {

                /**
                 * The only field of the default-address object; its id, region and street fields
                 * are not modelled here.
                 */
                private String memberId;

                public String getMemberId() {
                    return memberId;
                }

                public void setMemberId(String memberId) {
                    this.memberId = memberId;
                }
            }
        }

        /**
         * One group per store: the store's name sits in storeInfoVo and the group's lines in
         * shoppingCartLineDtos, and either may be null until set.
         */
        public static class StoreShoppingCartLineDtosBean {

            private StoreInfoVoBean storeInfoVo;
            private List<ShoppingCartLineDtosBean> shoppingCartLineDtos;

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

                private String skuId;
                /**
                 * Each line repeats a store id while StoreInfoVoBean holds only a name, so a
                 * group's store id can be found only on its lines; nothing here checks that all
                 * lines in a group share it.
                 */
                private String storeId;
                private String itemTitle;
                private String imageUrl;
                /**
                 * Holds whatever property text it was given as one String; nothing here splits it
                 * into parts.
                 */
                private String salePropertyValues;
                /**
                 * A primitive int, so a missing quantity reads 0; nothing here multiplies it by
                 * listPrice, so a line total such as 2 × 19.5 = 39.0 has to be worked out by the
                 * caller.
                 */
                private int quantity;
                private double listPrice;

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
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

                public double getListPrice() {
                    return listPrice;
                }

                public void setListPrice(double listPrice) {
                    this.listPrice = listPrice;
                }
            }
        }
    }
}
