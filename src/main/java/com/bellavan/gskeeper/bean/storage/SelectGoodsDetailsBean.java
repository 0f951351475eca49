/*
 * Holds a goods-type template and lets Android pass it between screens as a Parcelable. The
 * template is made of the type record, its brand list and a map of sale properties. Each nested
 * class writes its fields into a Parcel in a fixed order and reads them back in that same order
 * through its protected Parcel constructor, reached via its static CREATOR. Nesting runs template,
 * sale property map, property groups, value sets, values, and each level writes the level below
 * through writeParcelable or writeTypedList.
 */
package com.bellavan.gskeeper.bean.storage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Template of a goods type (type, brands, sale properties), passed to the stock-in form. */
public class SelectGoodsDetailsBean implements Parcelable {

    /**
     * A single nested object written with writeParcelable, which also records its class name so
     * the reader can find the type.
     */
    private PropertysetBean propertyset;
    /**
     * The list of brands. It is written as a typed list, which stores only the items' fields, so
     * reading it back needs BrandListBean.CREATOR.
     */
    private List<BrandListBean> brandList;
    private SalePropertyMapBean salePropertyMap;

    /**
     * The no-arg constructor leaves all three fields null; they are filled through setters.
     */
    public SelectGoodsDetailsBean() {
    }

    public PropertysetBean getPropertyset() {
        return propertyset;
    }

    public void setPropertyset(PropertysetBean propertyset) {
        this.propertyset = propertyset;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public SalePropertyMapBean getSalePropertyMap() {
        return salePropertyMap;
    }

    public void setSalePropertyMap(SalePropertyMapBean salePropertyMap) {
        this.salePropertyMap = salePropertyMap;
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order propertyset, brandList, salePropertyMap must match the read order in the
        // Parcel constructor. If two lines are swapped on one side only, the reader takes bytes
        // meant for another field.
        dest.writeParcelable(this.propertyset, flags);
        // A null list is written as length -1 and read back as null, so null survives. An empty
        // list comes back empty.
        dest.writeTypedList(this.brandList);
        dest.writeParcelable(this.salePropertyMap, flags);
    }

    /**
     * Rebuilds the object in the exact order writeToParcel used. It is protected, so outside code
     * creates instances from a Parcel only through CREATOR.
     */
    protected SelectGoodsDetailsBean(Parcel in) {
        // The class loader is passed so the class named in the parcel can be loaded when reading.
        this.propertyset = in.readParcelable(PropertysetBean.class.getClassLoader());
        // createTypedArrayList reads the count, then builds each element with
        // BrandListBean.CREATOR. It pairs with the writeTypedList call in writeToParcel.
        this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
        this.salePropertyMap = in.readParcelable(SalePropertyMapBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<SelectGoodsDetailsBean> CREATOR = new Creator<SelectGoodsDetailsBean>() {
        @Override
        public SelectGoodsDetailsBean createFromParcel(Parcel source) {
            return new SelectGoodsDetailsBean(source);
        }

        @Override
        public SelectGoodsDetailsBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new SelectGoodsDetailsBean[size];
        }
    };

    /**
     * The goods type itself: its id, its name and the id of the store that owns it.
     */
    public static class PropertysetBean implements Parcelable {

        private long id;
        private String name;
        private long storeId;

        public PropertysetBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes long, string, long. For example, id 5, name "Tyre" and storeId 7 go out as 5,
            // "Tyre", 7, and the constructor reads them back in that order.
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.storeId);
        }

        protected PropertysetBean(Parcel in) {
            // Reads mirror the writes. Reading name before id would take the first long's bytes as
            // a string.
            this.id = in.readLong();
            this.name = in.readString();
            this.storeId = in.readLong();
        }

        /**
         * Found by readParcelable through the class loader passed in the outer constructor.
         */
        public static final Creator<PropertysetBean> CREATOR = new Creator<PropertysetBean>() {
            @Override
            public PropertysetBean createFromParcel(Parcel source) {
                return new PropertysetBean(source);
            }

            @Override
            public PropertysetBean[] newArray(int size) {
                return new PropertysetBean[size];
            }
        };
    }

    /**
     * Same fields and parcel layout as PropertysetBean but a separate type, so the brand list is
     * rebuilt with its own CREATOR.
     */
    public static class BrandListBean implements Parcelable {

        private long id;
        private String name;
        private long storeId;

        public BrandListBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The same long, string, long order that the constructor below reads.
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.storeId);
        }

        /**
         * Mirror of writeToParcel. Any added field must be placed at the same position in both.
         */
        protected BrandListBean(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.storeId = in.readLong();
        }

        /**
         * Referenced directly by the outer constructor's createTypedArrayList to build each brand.
         */
        public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel source) {
                return new BrandListBean(source);
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };
    }

    /**
     * Wraps only the list of sale property groups.
     */
    public static class SalePropertyMapBean implements Parcelable {

        private List<ThListBean> thList;

        public SalePropertyMapBean() {
        }

        public List<ThListBean> getThList() {
            return thList;
        }

        public void setThList(List<ThListBean> thList) {
            this.thList = thList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field written; the constructor below reads just this list back.
            dest.writeTypedList(this.thList);
        }

        protected SalePropertyMapBean(Parcel in) {
            // ThListBean.CREATOR rebuilds each element, and a null list stays null.
            this.thList = in.createTypedArrayList(ThListBean.CREATOR);
        }

        public static final Creator<SalePropertyMapBean> CREATOR = new Creator<SalePropertyMapBean>() {
            @Override
            public SalePropertyMapBean createFromParcel(Parcel source) {
                return new SalePropertyMapBean(source);
            }

            @Override
            public SalePropertyMapBean[] newArray(int size) {
                return new SalePropertyMapBean[size];
            }
        };

        /**
         * One sale property group: the property and its lists of values.
         */
        public static class ThListBean implements Parcelable {

            private PropertyBean property;
            private List<ObjValuesBean> objValues;

            public ThListBean() {
            }

            public PropertyBean getProperty() {
                return property;
            }

            public void setProperty(PropertyBean property) {
                this.property = property;
            }

            public List<ObjValuesBean> getObjValues() {
                return objValues;
            }

            public void setObjValues(List<ObjValuesBean> objValues) {
                this.objValues = objValues;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The property is written first and the value sets second; the constructor reads
                // them in the same order.
                dest.writeParcelable(this.property, flags);
                dest.writeTypedList(this.objValues);
            }

            protected ThListBean(Parcel in) {
                // The property is read with its class's loader so the class named in the parcel
                // resolves.
                this.property = in.readParcelable(PropertyBean.class.getClassLoader());
                // ObjValuesBean.CREATOR builds each value set, and each set in turn rebuilds its
                // own values.
                this.objValues = in.createTypedArrayList(ObjValuesBean.CREATOR);
            }

            public static final Creator<ThListBean> CREATOR = new Creator<ThListBean>() {
                @Override
                public ThListBean createFromParcel(Parcel source) {
                    return new ThListBean(source);
                }

                @Override
                public ThListBean[] newArray(int size) {
                    return new ThListBean[size];
                }
            };

            /** choose holds the value picked on screen. */
            public static class PropertyBean implements Parcelable {

                private long id;
                private String displayName;
                /**
                 * The third string in the parcel, after id and displayName, so whatever is set
                 * here is carried along when the template is passed on.
                 */
                private String choose;

                public PropertyBean() {
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public String getChoose() {
                    return choose;
                }

                public void setChoose(String choose) {
                    this.choose = choose;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The order is long id, displayName, choose. A null choose is written and read
                    // back as null.
                    dest.writeLong(this.id);
                    dest.writeString(this.displayName);
                    dest.writeString(this.choose);
                }

                protected PropertyBean(Parcel in) {
                    // Must stay in step with the writes above. Both strings are read in the same
                    // order, so swapping them would silently exchange the name and the choice.
                    this.id = in.readLong();
                    this.displayName = in.readString();
                    this.choose = in.readString();
                }

                public static final Creator<PropertyBean> CREATOR = new Creator<PropertyBean>() {
                    @Override
                    public PropertyBean createFromParcel(Parcel source) {
                        return new PropertyBean(source);
                    }

                    @Override
                    public PropertyBean[] newArray(int size) {
                        return new PropertyBean[size];
                    }
                };
            }

            /**
             * Holds one list of values for the group's property.
             */
            public static class ObjValuesBean implements Parcelable {

                /**
                 * The values of this set. Each PropertyValueBean also carries the id of the
                 * property it belongs to.
                 */
                private List<PropertyValueBean> propertyValue;

                public ObjValuesBean() {
                }

                public List<PropertyValueBean> getPropertyValue() {
                    return propertyValue;
                }

                public void setPropertyValue(List<PropertyValueBean> propertyValue) {
                    this.propertyValue = propertyValue;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The only field written; a null list comes back null.
                    dest.writeTypedList(this.propertyValue);
                }

                protected ObjValuesBean(Parcel in) {
                    this.propertyValue = in.createTypedArrayList(PropertyValueBean.CREATOR);
                }

                public static final Creator<ObjValuesBean> CREATOR = new Creator<ObjValuesBean>() {
                    @Override
                    public ObjValuesBean createFromParcel(Parcel source) {
                        return new ObjValuesBean(source);
                    }

                    @Override
                    public ObjValuesBean[] newArray(int size) {
                        return new ObjValuesBean[size];
                    }
                };

                public static class PropertyValueBean implements Parcelable {

                    private long id;
                    /**
                     * Links the value to a PropertyBean id; nothing here checks that the two
                     * match.
                     */
                    private long propertyId;
                    private String displayValue;

                    public PropertyValueBean() {
                    }

                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public long getPropertyId() {
                        return propertyId;
                    }

                    public void setPropertyId(long propertyId) {
                        this.propertyId = propertyId;
                    }

                    public String getDisplayValue() {
                        return displayValue;
                    }

                    public void setDisplayValue(String displayValue) {
                        this.displayValue = displayValue;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Two longs then a string: id, propertyId, displayValue. For example, 11,
                        // 3, "Red" are read back in the same order.
                        dest.writeLong(this.id);
                        dest.writeLong(this.propertyId);
                        dest.writeString(this.displayValue);
                    }

                    protected PropertyValueBean(Parcel in) {
                        // Reads must keep id before propertyId. Because both are longs, swapping
                        // them would silently exchange the two ids with no error.
                        this.id = in.readLong();
                        this.propertyId = in.readLong();
                        this.displayValue = in.readString();
                    }

                    /**
                     * Used by ObjValuesBean's createTypedArrayList to rebuild each value.
                     */
                    public static final Creator<PropertyValueBean> CREATOR = new Creator<PropertyValueBean>() {
                        @Override
                        public PropertyValueBean createFromParcel(Parcel source) {
                            return new PropertyValueBean(source);
                        }

                        @Override
                        public PropertyValueBean[] newArray(int size) {
                            return new PropertyValueBean[size];
                        }
                    };
                }
            }
        }
    }
}
