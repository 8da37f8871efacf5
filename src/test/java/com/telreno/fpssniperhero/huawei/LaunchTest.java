/*
 * Checks one launch with no permission granted: the Unity player is the content view's first child
 * and holds focus, UMConfigure reports init, the game service logged init, and READ_PHONE_STATE
 * was requested.
 */
package com.telreno.fpssniperhero.huawei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;

public class LaunchTest extends ActivityTestBase {
    @Test
    public void launchShowsTheUnityPlayerSetsUpServicesAndAsksForPhoneState() throws Exception {
        UnityPlayerActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertTrue(UMConfigure.isInit);
        assertTrue(calls("HMS").contains("init"));
        // The last permission request must ask for exactly this one permission.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
