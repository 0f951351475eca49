/*
 * Holds one page of stock records: the paging numbers current, pages, size, total and searchCount,
 * and the records list for that page. The nested RecordsBean is the only Parcelable type, so
 * single records can be written into and rebuilt from an Android Parcel while the outer page
 * object cannot. RecordsBean's writeToParcel and its Parcel constructor must handle the same
 * fields in the same order, and CREATOR connects the rebuild side to Android's unparceling.
 */
package com.bellavan.gskeeper.bean.storage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The paging fields are stored exactly as given; nothing checks that current lies within pages or
 * that records has size entries.
 */
public class StorageListBean {

    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * Null until set; getRecords returns this same list rather than a copy.
     */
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

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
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

    /**
     * Implements Parcelable by hand, so adding a field that must survive parceling means adding a
     * write in writeToParcel and a read in the Parcel constructor at the same position.
     */
    public static class RecordsBean implements Parcelable{

        /**
         * myNum and myPrice sit beside num and callprice/saleprice as separate fields; no method
         * relates them.
         */
        private int myNum;
        private double myPrice;
        private double callprice;
        private String goodsCode;
        private String goodsName;
        private int goodsType;
        private String goodsTypename;
        private long id;
        private String imgOne;
        private String imgThree;
        private String imgTwo;
        private String models;
        private int num;
        private double saleprice;
        private int unionService;
        /**
         * warnDown and warnUp are plain ints; nothing checks that warnDown is below warnUp or
         * compares either to num.
         */
        private int warnDown;
        private int warnUp;

        public int getMyNum() {
            return myNum;
        }

        public void setMyNum(int myNum) {
            this.myNum = myNum;
        }

        public double getMyPrice() {
            return myPrice;
        }

        public void setMyPrice(double myPrice) {
            this.myPrice = myPrice;
        }

        public double getCallprice() {
            return callprice;
        }

        public void setCallprice(double callprice) {
            this.callprice = callprice;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsTypename() {
            return goodsTypename;
        }

        public void setGoodsTypename(String goodsTypename) {
            this.goodsTypename = goodsTypename;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImgOne() {
            return imgOne;
        }

        public void setImgOne(String imgOne) {
            this.imgOne = imgOne;
        }

        public String getImgThree() {
            return imgThree;
        }

        public void setImgThree(String imgThree) {
            this.imgThree = imgThree;
        }

        public String getImgTwo() {
            return imgTwo;
        }

        public void setImgTwo(String imgTwo) {
            this.imgTwo = imgTwo;
        }

        public String getModels() {
            return models;
        }

        public void setModels(String models) {
            this.models = models;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public int getUnionService() {
            return unionService;
        }

        public void setUnionService(int unionService) {
            this.unionService = unionService;
        }

        public int getWarnDown() {
            return warnDown;
        }

        public void setWarnDown(int warnDown) {
            this.warnDown = warnDown;
        }

        public int getWarnUp() {
            return warnUp;
        }

        public void setWarnUp(int warnUp) {
            this.warnUp = warnUp;
        }

        /**
         * Returning 0 reports that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes values in a fixed sequence with no field names, so the Parcel constructor has to
         * read them back in exactly this sequence and with the same types; a swapped pair such as
         * imgThree and imgTwo would land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(this.callprice);
            // writeString accepts null, and readString later returns null for it, so unset strings
            // survive the round trip as null.
            parcel.writeString(this.goodsCode);
            parcel.writeString(this.goodsName);
            parcel.writeInt(this.goodsType);
            parcel.writeString(this.goodsTypename);
            parcel.writeLong(this.id);
            parcel.writeString(this.imgOne);
            parcel.writeString(this.imgThree);
            parcel.writeString(this.imgTwo);
            parcel.writeString(this.models);
            parcel.writeInt(this.num);
            parcel.writeDouble(this.saleprice);
            parcel.writeInt(this.unionService);
            parcel.writeInt(this.warnDown);
            parcel.writeInt(this.warnUp);
        }

        /**
         * Needed alongside the Parcel constructor so records can still be created empty and filled
         * through setters.
         */
        public RecordsBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote; any field not read here keeps its Java
         * default in the rebuilt object.
         */
        protected RecordsBean(Parcel parcel) {
            this.callprice = parcel.readDouble();
            this.goodsCode = parcel.readString();
            this.goodsName = parcel.readString();
            this.goodsType = parcel.readInt();
            this.goodsTypename = parcel.readString();
            this.id = parcel.readLong();
            this.imgOne = parcel.readString();
            this.imgThree = parcel.readString();
            this.imgTwo = parcel.readString();
            this.models = parcel.readString();
            this.num = parcel.readInt();
            this.saleprice = parcel.readDouble();
            this.unionService = parcel.readInt();
            this.warnDown = parcel.readInt();
            this.warnUp = parcel.readInt();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild RecordsBean objects
         * from a Parcel, so it must keep that name and stay static.
         */
        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Returns an array of nulls of the requested length for Android to fill.
                return new RecordsBean[size];
            }
        };
    }
}
