package com.selrator.findphonebywhistle;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host device's secure settings. A device always has an ANDROID_ID, which Robolectric leaves
 * unset; AppClass reads it on every start.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "3f1c2b9a7d6e5f40" : value;
    }
}
