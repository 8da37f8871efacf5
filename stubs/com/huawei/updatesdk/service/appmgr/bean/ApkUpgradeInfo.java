// Stand-in for Huawei's store update (com.huawei.updatesdk): a newer version of the app.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private final String version;

    public ApkUpgradeInfo(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ApkUpgradeInfo " + version;
    }
}
