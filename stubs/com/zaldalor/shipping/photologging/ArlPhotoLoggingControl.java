/*
 * Stand-in for the maker's photo logging library (com.zaldalor.shipping.photologging): the photo
 * strip of a move. The device camera is replaced by a placeholder: a tap on the camera button
 * writes a small solid-colour PNG into the app's files folder and stamps it with the time and
 * location of the app's ITimeAndLocationProvider. The gallery button picks images through the
 * system's document picker and copies them in the same way.
 */
package com.zaldalor.shipping.photologging;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.photologging.photoLoggingResponse.PhotoLoggingResponse;
import com.zaldalor.shipping.photologging.timeAndLocation.ITimeAndLocationProvider;
import com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation;

import org.joda.time.DateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The ITimeAndLocationProvider class is named by the application's meta-data
 * TIME_AND_LOCATION_PROVIDER_META_DATA in the manifest. A control with an id keeps its photos
 * when its screen is recreated, as views keep their state. A control declared with
 * android:enabled="false" only shows photos and offers no camera or gallery. For the others,
 * setEnabled(false) only dims the buttons: taps then fall through to the control's own click
 * listener.
 */
public class ArlPhotoLoggingControl extends LinearLayout {
    public static final String TIME_AND_LOCATION_PROVIDER_META_DATA = "com.zaldalor.shipping.photologging.TimeAndLocationProvider";
    /** Request code of the gallery pick; the host passes its result to onActivityResult_2. */
    public static final int LOCAL_PHOTO_REQUEST_CODE = 100;

    private static final String PHOTO_FOLDER = "photos";
    private static final int PLACEHOLDER_WIDTH = 64;
    private static final int PLACEHOLDER_HEIGHT = 48;
    private static final int THUMBNAIL_SIZE_DP = 48;
    private static final float DISABLED_ALPHA = 0.3f;
    private static final String SUPER_STATE = "superState";
    private static final String PHOTOS_STATE = "photos";

    private final ImageView cameraButton;
    private final ImageView galleryButton;
    private final LinearLayout thumbnails;
    private final List<Photo> photos = new ArrayList<>();
    private int imageLimit = Integer.MAX_VALUE;

    public ArlPhotoLoggingControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        boolean isViewer = !isEnabled();

        cameraButton = new ImageView(context);
        cameraButton.setImageResource(android.R.drawable.ic_menu_camera);
        cameraButton.setOnClickListener(v -> takePhoto());
        cameraButton.setVisibility(isViewer ? GONE : VISIBLE);
        addView(cameraButton);

        galleryButton = new ImageView(context);
        galleryButton.setId(R.id.gallery_image);
        galleryButton.setImageResource(android.R.drawable.ic_menu_gallery);
        galleryButton.setOnClickListener(v -> pickLocalPhotos());
        galleryButton.setVisibility(isViewer ? GONE : VISIBLE);
        addView(galleryButton);

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        thumbnails.setOrientation(HORIZONTAL);
        scrollView.addView(thumbnails);
        addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public int getImageLimit() {
        return imageLimit;
    }

    /**
     * The most images one gallery pick may bring.
     */
    public void setImageLimit(int imageLimit) {
        this.imageLimit = imageLimit;
    }

    /**
     * A copy; changing it does not change the control.
     */
    public List<Photo> getPhotos() {
        return new ArrayList<>(photos);
    }

    /**
     * Null clears the photos. The strip is redrawn.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (View button : new View[]{cameraButton, galleryButton}) {
            button.setClickable(enabled);
            button.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        ArrayList<Bundle> savedPhotos = new ArrayList<>();
        for (Photo photo : photos) {
            Bundle saved = new Bundle();
            saved.putString("id", photo.getId());
            saved.putString("fileName", photo.getFileName());
            saved.putString("filePath", photo.getFilePath());
            saved.putString("description", photo.getDescription());
            TimeAndLocation timeAndLocation = photo.getTimeAndLocation();
            if (timeAndLocation != null) {
                saved.putSerializable("timestamp", timeAndLocation.getTimestamp());
                saved.putSerializable("longitude", timeAndLocation.getLongitude());
                saved.putSerializable("latitude", timeAndLocation.getLatitude());
            }
            savedPhotos.add(saved);
        }
        state.putParcelableArrayList(PHOTOS_STATE, savedPhotos);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
        photos.clear();
        for (Bundle saved : bundle.<Bundle>getParcelableArrayList(PHOTOS_STATE)) {
            TimeAndLocation timeAndLocation = saved.containsKey("timestamp")
                    ? new TimeAndLocation((DateTime) saved.getSerializable("timestamp"),
                            (Double) saved.getSerializable("longitude"), (Double) saved.getSerializable("latitude"))
                    : null;
            photos.add(new Photo(saved.getString("id"), saved.getString("fileName"), saved.getString("filePath"),
                    timeAndLocation, saved.getString("description")));
        }
        refresh();
    }

    /**
     * Redraws one thumbnail per photo, in order.
     */
    public void refresh() {
        thumbnails.removeAllViews();
        int size = Math.round(THUMBNAIL_SIZE_DP * getResources().getDisplayMetrics().density);
        for (Photo photo : photos) {
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setImageBitmap(BitmapFactory.decodeFile(new File(photo.getFilePath(), photo.getFileName()).getPath()));
            thumbnails.addView(thumbnail, new LayoutParams(size, size));
        }
    }

    /**
     * Handles the result of the control's gallery pick and returns null for any other request.
     * A pick of more images than the image limit adds none and fails with
     * PhotoLoggingResponse.IMAGE_LIMIT_EXCEEDED.
     */
    public PhotoLoggingResponse onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOCAL_PHOTO_REQUEST_CODE) {
            return null;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new PhotoLoggingResponse(false, PhotoLoggingResponse.IMAGE_LIMIT_OK, "No image was picked.");
        }

        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.size() > imageLimit) {
            return new PhotoLoggingResponse(false, PhotoLoggingResponse.IMAGE_LIMIT_EXCEEDED, "Too many images were picked.");
        }

        try {
            for (Uri uri : uris) {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    addPhoto(out -> copy(in, out));
                }
            }
        } catch (IOException e) {
            refresh();
            return new PhotoLoggingResponse(false, PhotoLoggingResponse.IMAGE_LIMIT_OK, e.getMessage());
        }
        refresh();
        return new PhotoLoggingResponse(true, PhotoLoggingResponse.IMAGE_LIMIT_OK, null);
    }

    /**
     * The camera stand-in: a grey placeholder image becomes the new photo.
     */
    private void takePhoto() {
        Bitmap placeholder = Bitmap.createBitmap(PLACEHOLDER_WIDTH, PLACEHOLDER_HEIGHT, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(Color.GRAY);
        try {
            addPhoto(out -> placeholder.compress(Bitmap.CompressFormat.PNG, 100, out));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the photo file", e);
        }
        refresh();
    }

    private void pickLocalPhotos() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        getActivity().startActivityForResult(intent, LOCAL_PHOTO_REQUEST_CODE);
    }

    private void addPhoto(PhotoWriter writer) throws IOException {
        File folder = new File(getContext().getFilesDir(), PHOTO_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        String id = UUID.randomUUID().toString();
        String fileName = id + ".png";
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            writer.write(out);
        }
        photos.add(new Photo(id, fileName, folder.getPath(), getTimeAndLocationProvider().getTimeAndLocation(), null));
    }

    private ITimeAndLocationProvider getTimeAndLocationProvider() {
        try {
            Bundle metaData = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            String className = metaData == null ? null : metaData.getString(TIME_AND_LOCATION_PROVIDER_META_DATA);
            if (className == null) {
                throw new IllegalStateException("The manifest names no " + TIME_AND_LOCATION_PROVIDER_META_DATA);
            }
            return (ITimeAndLocationProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot create the time and location provider", e);
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private interface PhotoWriter {
        void write(OutputStream out) throws IOException;
    }
}
