/*
 * Holds one operator row, unchanged after construction; the constructor's argument order matches
 * the operator table's columns OprId, OprName, OprCode, SerType, SerCode, which getOperators reads
 * in that order.
 */
package com.allmodulelib.beans;

/** One operator of the login reply, as stored in the operator table. */
public class OperatorItem {
    final String operatorId, operatorName, operatorCode, serviceType, serviceCode;

    public OperatorItem(String operatorId, String operatorName, String operatorCode, String serviceType, String serviceCode) {
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
        this.serviceType = serviceType;
        this.serviceCode = serviceCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * The operator spinner shows this name.
     */
    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceCode() {
        return serviceCode;
    }
}
