/*
 * Holds a list of customer records with a separate int total. Each CustomerItemBean carries a name
 * and image id, and type, state and progress as codes with display names. It also holds content, a
 * number, finance data, a responsible person, a plain address, a list of AddressBean places,
 * parent, creator, times, permission, an operate string, a check flag and the sharing lists. Both
 * nested classes are Serializable. AddressBean stores a named place with province, city, district
 * and primitive coordinates.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerListBean {
    private List<CustomerItemBean> list;
    private int total;

    public List<CustomerItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Serializable, so the FinanceBean it holds, the addressNew list and that list's AddressBean
     * elements must all be serializable when it is written. AddressBean is.
     */
    public static class CustomerItemBean implements Serializable {
        private String id;
        private String name;
        private String imageId;
        /**
         * Codes and display names are separate fields. setType, setState and setProgress change
         * only the code, so a name is not updated with it. typeName and stateName have no setters,
         * and progressName needs its own setProgressName call.
         */
        private String type;
        private String typeName;
        private String state;
        private String stateName;
        private String progress;
        private String progressName;
        private String content;
        private String customerNum;
        /**
         * financeCode and finance are set separately; neither setter touches the other.
         */
        private String financeCode;
        private FinanceBean finance;
        /**
         * responseId has a setter but responseName does not, so changing the id leaves the old
         * name in place.
         */
        private String responseId;
        private String responseName;
        /**
         * A single read-only string kept apart from addressNew; setAddressNew does not change it.
         */
        private String address;
        /**
         * parent has a setter but no getter, so it can be written but not read back through this
         * class. parentName is readable and is set separately.
         */
        private String parent;
        private String parentName;
        private String createId;
        private String createName;
        /**
         * Boxed times that stay null when absent.
         */
        private Long createTime;
        private Long modifyTime;
        /**
         * setAddressNew stores the given list reference, not a copy, and getAddressNew returns
         * that same list.
         */
        private List<AddressBean> addressNew;
        private int permission;
        private String operate;
        private boolean check;
        private String viewPersonIds;
        private String viewPersonNames;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProgressName() {
            return progressName;
        }

        public void setProgressName(String progressName) {
            this.progressName = progressName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCustomerNum() {
            return customerNum;
        }

        public void setCustomerNum(String customerNum) {
            this.customerNum = customerNum;
        }

        public String getFinanceCode() {
            return financeCode;
        }

        public void setFinanceCode(String financeCode) {
            this.financeCode = financeCode;
        }

        public FinanceBean getFinance() {
            return finance;
        }

        public void setFinance(FinanceBean finance) {
            this.finance = finance;
        }

        public String getResponseId() {
            return responseId;
        }

        public void setResponseId(String responseId) {
            this.responseId = responseId;
        }

        public String getResponseName() {
            return responseName;
        }

        public String getAddress() {
            return address;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getCreateId() {
            return createId;
        }

        public String getCreateName() {
            return createName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getModifyTime() {
            return modifyTime;
        }

        public List<AddressBean> getAddressNew() {
            return addressNew;
        }

        public void setAddressNew(List<AddressBean> addressNew) {
            this.addressNew = addressNew;
        }

        public int getPermission() {
            return permission;
        }

        public String getOperate() {
            return operate;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /** Ids of the people the customer is shared with, comma-separated. */
        public String getViewPersonIds() {
            return viewPersonIds;
        }

        /** Names of the people the customer is shared with, comma-separated. */
        public String getViewPersonNames() {
            return viewPersonNames;
        }
    }

    /**
     * A named place with its text address, province, city, district and coordinates; every field
     * has a getter and a setter.
     */
    public static class AddressBean implements Serializable {
        private String name;
        private String address;
        private String province;
        private String city;
        private String district;
        /**
         * Primitive coordinates default to 0.0 when never set, so by value alone an unset place
         * looks the same as a real point at 0,0.
         */
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
