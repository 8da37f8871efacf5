// Stand-in for the Unity engine's player view, which this project does not have: a plain view
// that logs, under the tag "Unity", each call that reaches it.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + object + "." + method + "(\"" + message + "\")");
    }

    public void quit() { Log.i(TAG, "quit"); }
    public void pause() { Log.i(TAG, "pause"); }
    public void resume() { Log.i(TAG, "resume"); }
    public void start() { Log.i(TAG, "start"); }
    public void stop() { Log.i(TAG, "stop"); }
    public void lowMemory() { Log.i(TAG, "lowMemory"); }

    public void configurationChanged(Configuration configuration) {
        Log.i(TAG, "configurationChanged " + configuration);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
