// Stand-in for Huawei's sign-in (com.huawei.hms.support.hwid.service): gives the intent of the
// sign-in screen, which does not exist here.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public class HuaweiIdAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
