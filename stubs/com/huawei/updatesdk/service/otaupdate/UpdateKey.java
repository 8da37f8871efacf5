// Stand-in for Huawei's store update (com.huawei.updatesdk): the extras of an update answer.
package com.huawei.updatesdk.service.otaupdate;

public final class UpdateKey {
    public static final String STATUS = "status";
    public static final String FAIL_CODE = "failCode";
    public static final String FAIL_REASON = "failReason";
    public static final String INFO = "info";
}
