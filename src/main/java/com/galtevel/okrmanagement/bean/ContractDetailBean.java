/*
 * Holds one contract's full detail: identifiers, amounts and dates, status and classification, the
 * linked customer, project and department, the creator, owner and responsible person, delivery
 * details, audit fields, and lists of labels, related tasks, products, payment info, salesmen and
 * short product names. ContractProduct rows and Salesman rows are nested Serializable types
 * carried in those lists. Most fields are read-only; checked and three of the lists have setters,
 * and every list getter returns the stored list itself, so changes to a returned list change this
 * bean.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.mvp.ui.mine.PayMethodBean;
import java.io.Serializable;
import java.util.List;

public class ContractDetailBean implements Serializable {
    /**
     * Ids mix types: id, projectId, departmentId and creator are longs, while customerId,
     * statusId, classificationId, responsibleId and ownerId are Strings, so comparing ids across
     * these needs a conversion.
     */
    private long id;
    private String ref;
    private String name;
    /**
     * amount, productAmount and saleAmount are separate stored doubles; this class does not derive
     * one from the others, so updating one leaves the rest unchanged.
     */
    private double amount;
    private double productAmount;
    private double saleAmount;
    /**
     * saleTime, signingTime and belongYear are primitive longs, so an unset value reads 0 rather
     * than null.
     */
    private long saleTime;
    private long signingTime;
    private long belongYear;
    /**
     * checkStatus, currentStatus, contractResource and moneyCheckStatus are plain ints with no
     * range checks here; unset values read 0.
     */
    private int checkStatus;
    private int currentStatus;
    private int contractResource;
    /**
     * Status is carried as separate id, name, color and remark strings, and none of them is
     * checked against the others.
     */
    private String statusId;
    private String statusName;
    private String statusColor;
    private String statusRemark;
    private String classificationId;
    private String classificationName;
    private String customerId;
    private String customerName;
    private long projectId;
    private String projectName;
    private long departmentId;
    private String departmentName;
    private long creator;
    private String creatorName;
    private String responsibleId;
    private String responsibleName;
    /**
     * ownerName and the boolean owner are separate fields; owner is read through isOwner, and the
     * String ownerId is declared further down.
     */
    private String ownerName;
    private boolean owner;
    /**
     * permission is an int whose meaning this class does not define; it reads 0 when unset.
     */
    private int permission;
    private String outline;
    private String remark;
    private String accountName;
    private String typeName;
    private String ownerId;
    /**
     * receiveUser, receivePhone and receiveAddress are free strings with no format checks here.
     */
    private String receiveUser;
    private String receivePhone;
    private String receiveAddress;
    private String contractFile;
    private String contractModelId;
    private String checkUser;
    private String firstSureUser;
    private int moneyCheckStatus;
    /**
     * checked is the only scalar field with a setter, so it can change after the other fields are
     * set; it starts false.
     */
    private boolean checked;
    private List<TaskTabBean> labels;
    private List<ProjectRelationBean.ListBean> relationTask;
    /**
     * newProductMList and posContractProductMList hold the same ContractProduct type but are
     * distinct lists; only newProductMList has a setter.
     */
    private List<ContractProduct> newProductMList;
    /**
     * payINfoList, like every list here, reads null until it is set.
     */
    private List<PayMethodBean> payINfoList;
    private List<ContractProduct> posContractProductMList;
    private List<Salesman> salesmanList;
    /**
     * contractProductSimpleName holds ShortProductBean items and can be replaced through its
     * setter.
     */
    private List<ShortProductBean> contractProductSimpleName;

    public long getId() {
        return id;
    }

    public String getRef() {
        return ref;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public long getSigningTime() {
        return signingTime;
    }

    public long getBelongYear() {
        return belongYear;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getContractResource() {
        return contractResource;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public long getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getResponsibleId() {
        return responsibleId;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public boolean isOwner() {
        return owner;
    }

    public int getPermission() {
        return permission;
    }

    public String getOutline() {
        return outline;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getContractFile() {
        return contractFile;
    }

    public String getContractModelId() {
        return contractModelId;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getFirstSureUser() {
        return firstSureUser;
    }

    public int getMoneyCheckStatus() {
        return moneyCheckStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the stored list reference, not a copy; a null list comes back as null.
     */
    public List<TaskTabBean> getLabels() {
        return labels;
    }

    public List<ProjectRelationBean.ListBean> getRelationTask() {
        return relationTask;
    }

    public List<ContractProduct> getNewProductMList() {
        return newProductMList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getNewProductMList.
     */
    public void setNewProductMList(List<ContractProduct> newProductMList) {
        this.newProductMList = newProductMList;
    }

    public List<PayMethodBean> getPayINfoList() {
        return payINfoList;
    }

    public void setPayINfoList(List<PayMethodBean> payINfoList) {
        this.payINfoList = payINfoList;
    }

    public List<ContractProduct> getPosContractProductMList() {
        return posContractProductMList;
    }

    public List<Salesman> getSalesmanList() {
        return salesmanList;
    }

    public List<ShortProductBean> getContractProductSimpleName() {
        return contractProductSimpleName;
    }

    /**
     * Stores the given list reference; passing null clears the field.
     */
    public void setContractProductSimpleName(List<ShortProductBean> contractProductSimpleName) {
        this.contractProductSimpleName = contractProductSimpleName;
    }

    /**
     * Product line of a contract, linked to the contract by contractId and to the product by
     * productId, with the product and SKU objects, amount, number, income, price, owner,
     * classification and department.
     */
    public static class ContractProduct implements Serializable {
        private String id;
        private String contractId;
        /**
         * productId is a long while contractId and id are Strings, unlike the outer contract's
         * long id.
         */
        private long productId;
        /**
         * product holds a ProductDetailBean.ParentProductMBean and productSKU holds a
         * ProductDetailBean; setting one does not touch the other or productId.
         */
        private ProductDetailBean.ParentProductMBean product;
        private ProductDetailBean productSKU;
        private double productAmount;
        /**
         * productNumber is a double, so fractional quantities are stored as given.
         */
        private double productNumber;
        private double income;
        private long incomeTime;
        private String proInfo;
        private String remark;
        /**
         * totalPrice is stored, not computed from productAmount and productNumber, so when either
         * of those changes it keeps whatever value was last set.
         */
        private double totalPrice;
        private String ownerId;
        private String ownerName;
        private String classificationId;
        private String classificationName;
        private String deptId;
        private String deptName;

        /**
         * id is read-only here, unlike contractId and productId, which have setters.
         */
        public String getId() {
            return id;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public ProductDetailBean.ParentProductMBean getProduct() {
            return product;
        }

        public void setProduct(ProductDetailBean.ParentProductMBean product) {
            this.product = product;
        }

        public ProductDetailBean getProductSKU() {
            return productSKU;
        }

        public void setProductSKU(ProductDetailBean productSKU) {
            this.productSKU = productSKU;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(double productAmount) {
            this.productAmount = productAmount;
        }

        public double getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(double productNumber) {
            this.productNumber = productNumber;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public long getIncomeTime() {
            return incomeTime;
        }

        public void setIncomeTime(long incomeTime) {
            this.incomeTime = incomeTime;
        }

        public String getProInfo() {
            return proInfo;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getClassificationId() {
            return classificationId;
        }

        /**
         * Setting classificationId leaves classificationName unchanged, since the name has no
         * setter, so the two can disagree after a change.
         */
        public void setClassificationId(String classificationId) {
            this.classificationId = classificationId;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public String getDeptId() {
            return deptId;
        }

        /**
         * deptId and deptName are set separately, so changing one leaves the other as it was.
         */
        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }

    /**
     * Salesman share on a contract: the salesman's id and name, a department, a percentage and a
     * domainId, each with a getter and a setter.
     */
    public static class Salesman implements Serializable {
        /**
         * salesmanId and domainId are longs while deptId is a String.
         */
        private long salesmanId;
        private String salesmanName;
        private String deptId;
        private String deptName;
        /**
         * percentage is a double with no range check here, and nothing in this class checks that
         * the salesmen's percentages add up to any total.
         */
        private double percentage;
        private long domainId;

        public long getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(long salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public long getDomainId() {
            return domainId;
        }

        public void setDomainId(long domainId) {
            this.domainId = domainId;
        }
    }
}
