/*
 * Shows a share screen and shares an image drawn from the quran_rectangle drawable. The
 * constructor passes fragment_share_details to the superclass constructor, and the class defines
 * no onCreateView of its own. Y checks eight views, keeps the iv_back image and the share_btn
 * layout in an IconRow, launches ShareCoroutine, attaches a ShareClickListener to each of the two,
 * and registers resultLauncher with a RequestPermission contract. shareImage renders the drawable
 * to a bitmap, inserts a PNG row into MediaStore's external images, writes the bitmap there and
 * opens a chooser for an ACTION_SEND intent carrying the image URI and a text. Most failures end
 * in a Toast rather than an exception.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.sharedetails;

import app.binding.IconRow;

import app.datastore.DataStoreKt;

import app.datastore2.PreferenceDataStore;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.evvoza.memorisequran.R;

import callbacks.IndexedCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import shareui.ShareClickListener;
import shareui.ShareCoroutine;

public final class ShareDetails extends androidx.fragment.app.p_2 {
    /**
     * Null outside the span from a successful Y to O.
     */
    public IconRow binding;
    /**
     * Its input is a permission name string, as the RequestPermission contract requires. It is
     * null until Y has run and is replaced each time Y runs.
     */
    public ActivityResultLauncher<String> resultLauncher;

    public ShareDetails() {
        super(R.layout.fragment_share_details);
    }

    @Override
    public final void Y(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Look up the layout's views in order; the first missing one is reported by its resource name
        int missingId = R.id.cl_title;
        // A failed lookup breaks out before anything is bound, leaving binding and resultLauncher
        // unchanged, and the exception at the end is thrown instead.
        bindViews:
        {
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_bottom;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_bottom_txt;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_title;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.imageView3;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(view, missingId);
            if (backIcon == null) {
                break bindViews;
            }
            missingId = R.id.memorise_quran_txt;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.share_btn;
            ConstraintLayout shareButton = ViewBindings.findChildViewById(view, missingId);
            if (shareButton == null) {
                break bindViews;
            }
            // The root view has to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) view;
            // Only the back image and share button are kept; the other six lookups are presence
            // checks.
            this.binding = new IconRow(backIcon, shareButton);

            PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
            // The results of these reads are not used
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            preferenceDataStore.getData();
            // Started in the fragment's own lifecycleScope, not the view's, so the coroutine can
            // outlive the view cleared in O.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCoroutine(this, null));
            IconRow iconRow = this.binding;
            Intrinsics.checkNotNull(iconRow);
            iconRow.icon.setOnClickListener(new ShareClickListener(this, 0));
            IconRow iconRow2 = this.binding;
            Intrinsics.checkNotNull(iconRow2);
            iconRow2.container.setOnClickListener(new ShareClickListener(this, 1));
            // Registered after the listeners are attached; each run of Y overwrites the launcher
            // from the previous run.
            this.resultLauncher = b0(new IndexedCallback(3, this), new ActivityResultContracts.RequestPermission());
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void O() {
        this.V = true;
        this.binding = null;
    }

    /**
     * All work runs on the calling thread: rendering, the MediaStore insert and the PNG
     * compression finish before the chooser is started.
     */
    public final void shareImage() {
        String appPackageName = d0().getPackageName();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        Context context = d0();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.quran_rectangle);
        Bitmap bitmap = null;
        // If the drawable cannot be loaded, bitmap stays null. That leads to the "Error creating
        // the image" toast, but only when storage is mounted, because storage is checked first.
        if (drawable != null) {
            // The bitmap matches the drawable's intrinsic size, so a 300x120 drawable gives a
            // 300x120 bitmap. createBitmap throws IllegalArgumentException if either size is not
            // positive, for example the -1 reported by a drawable with no intrinsic size.
            Bitmap bitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            // Bounds must cover the whole canvas, because a drawable's default bounds are empty
            // and it would draw nothing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap = bitmap2;
        }
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Any other state, including
        // read-only, shows this toast and shares nothing.
        if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            Toast.makeText(d0(), "External storage not available", Toast.LENGTH_SHORT).show();
        } else if (bitmap != null) {
            String fileName = "quran_rectangle.png";
            ContentValues values = new ContentValues();
            // These keys are the MediaStore column names for display name, MIME type, width and
            // height.
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("width", Integer.valueOf(bitmap.getWidth()));
            values.put("height", Integer.valueOf(bitmap.getHeight()));
            ContentResolver contentResolver = d0().getContentResolver();
            // insert returns null when the provider cannot create the row, which leads to the
            // "Error creating image file" toast.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    // openOutputStream can throw FileNotFoundException, which is an IOException,
                    // so it is caught by the outer handler and shows the write-error toast.
                    OutputStream outputStream = d0().getContentResolver().openOutputStream(uri);
                    // If the stream is null, the method ends without sharing or showing a message,
                    // and the inserted row is left in place.
                    if (outputStream != null) {
                        OutputStream it = outputStream;
                        try {
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it);
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // The B result and the store link are joined directly, with no
                            // separator added between them.
                            intent.putExtra("android.intent.extra.TEXT", B(R.string.quran_memorisation) + "https://play.google.com/store/apps/details?id=" + appPackageName);
                            Intent chooser = Intent.createChooser(intent, "Share via");
                            FragmentHostCallback host = L;
                            // If this throws, the IllegalStateException is not an IOException: the
                            // handler below closes the stream and rethrows it, so it escapes
                            // shareImage.
                            if (host == null) {
                                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                            }
                            // The chooser is started while the stream is still open; the stream is
                            // closed right after, on the success path.
                            ContextCompat.startActivity(d0(), chooser, null);
                        } catch (Throwable th) {
                            // Any Throwable closes the stream and is rethrown. If close() also
                            // fails, closeFinally adds that failure to it as a suppressed
                            // exception.
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(it, th);
                            }
                        }
                        // An IOException from this close is caught below, so the write-error toast
                        // can appear even though the chooser has already been started.
                        CloseableKt.closeFinally(it, null);
                    }
                } catch (IOException e) {
                    // Reached for stream open or close failures; the MediaStore row inserted above
                    // is not removed.
                    Toast.makeText(d0(), "Error writing image to storage", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(d0(), "Error creating image file", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(d0(), "Error creating the image", Toast.LENGTH_SHORT).show();
        }
    }
}
