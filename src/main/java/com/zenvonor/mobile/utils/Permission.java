package com.zenvonor.mobile.utils;

import android.Manifest;
import android.os.Build;

import com.zenvonor.mobile.SageApplication;

/**
 * The runtime permissions the app asks for, each with the request code of its request. A
 * permission with nothing to ask for on this release counts as granted.
 */
public enum Permission {
    CAMERA(1001, Manifest.permission.CAMERA),
    /**
     * Takes SageApplication's array as it stands when this enum is first loaded; a later
     * reassignment of that field is not seen here.
     */
    LOCATION(1002, SageApplication.locationPermissions),
    /**
     * Only releases before scoped storage (API 29) need it to save files.
     */
    STORAGE(1003, Build.VERSION.SDK_INT >= 29 ? new String[0]
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

    /**
     * Each constant has its own code, so the answer to a request can be told apart from the
     * others.
     */
    public final int requestCode;
    public final String[] permissions;

    Permission(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * Implemented by the activities (BaseActivity); the callback hears the user's answer.
     */
    public interface OnRequestPermissionListener {
        boolean checkPermission(Permission permission);

        void onRequestPermission(Permission permission, PermissionCallback callback);
    }
}
