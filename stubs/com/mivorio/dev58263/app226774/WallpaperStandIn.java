package com.mivorio.dev58263.app226774;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * Stand-in for the device's wallpaper service, in place of Robolectric's own shadow, which can't
 * load on SDK 35 (it names android.app.wallpaper.WallpaperDescription of SDK 36). It keeps the
 * last wallpaper it was handed as a bitmap, then broadcasts ACTION_WALLPAPER_CHANGED through the
 * application, as the system does once a wallpaper is written.
 */
@Implements(WallpaperManager.class)
public class WallpaperStandIn {
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream bitmapData, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(bitmapData);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        return 1;
    }
}
