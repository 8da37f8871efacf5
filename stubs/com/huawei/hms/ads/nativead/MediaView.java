// Stand-in for Huawei's ad service (com.huawei.hms.ads.nativead): the view of a native ad's media.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) { this.mediaContent = mediaContent; }
    public MediaContent getMediaContent() { return mediaContent; }
}
