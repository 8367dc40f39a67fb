/*
 * Describes one product SKU with its name, price, parent product, store images, spu id, an input
 * quantity and a checked flag. Only inputNum and checked have setters. The nested parent-product
 * and image types are read-only and implement Serializable, so they can go through serialization
 * along with the outer bean.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {
    private long id;
    private String skuName;
    private double price;
    private ParentProductMBean parentProductM;
    private List<ListStoreImageBean> listStoreImage;
    /**
     * The input quantity is a double, so fractional amounts such as 1.5 are kept as entered.
     */
    private double inputNum;
    private long spuId;
    private boolean checked;

    /**
     * Equality and hashing use only id. Two beans with id 7 but inputNum 1 and 3 are equal, so
     * editing inputNum or checked leaves a bean's place in a HashSet unchanged; Long.hashCode(7)
     * is 7.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductDetailBean)) return false;
        return id == ((ProductDetailBean) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    public long getId() {
        return id;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getPrice() {
        return price;
    }

    public ParentProductMBean getParentProductM() {
        return parentProductM;
    }

    public List<ListStoreImageBean> getListStoreImage() {
        return listStoreImage;
    }

    public double getInputNum() {
        return inputNum;
    }

    public void setInputNum(double inputNum) {
        this.inputNum = inputNum;
    }

    public long getSpuId() {
        return spuId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class ParentProductMBean implements Serializable {
        private long id;
        private String name;
        private String categoryName;
        private String spuUnit;
        private double taxRate;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSpuUnit() {
            return spuUnit;
        }

        public double getTaxRate() {
            return taxRate;
        }
    }

    public static class ListStoreImageBean implements Serializable {
        private String fileId;
        private long updateTime;

        public String getFileId() {
            return fileId;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
