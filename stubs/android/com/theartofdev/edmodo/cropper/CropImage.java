// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), written for this project: it
// can't be had here (no registry serves it). Only what the app calls is here (ChatFragment:
// CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, CropImage.getActivityResult(data), result.getUri()).
// There is no crop screen: the result is a pass-through of the image the intent carries, uncropped.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    /** Request code under which a crop result comes back to onActivityResult. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    /**
     * The result carried by data: the picked image's Uri (data.getData()), uncropped. Null when
     * there is no intent.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The image's Uri, which is the picked image itself since nothing is cropped. */
        public Uri getUri() {
            return uri;
        }
    }
}
