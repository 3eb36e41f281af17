/*
 * Stand-in for the repackaged image loader (com.appsflyer.glide: an image-loading library served
 * only as an AAR), the chain the icon ad calls: with(context), load(model), into(imageView).
 * into() clears the view, reads the model (an http(s) URL, a content:, file: or android.resource:
 * URI, or a file path) off the main thread,
 * decodes it to a bitmap no larger than the view (or the screen) needs, and sets it into the view
 * on the main thread, unless a later request for the same view came first. A model that cannot be
 * read or decoded leaves the view empty.
 */
package com.appsflyer.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {

    private static final String TAG = "ImageLoader";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, Request> CURRENT = new WeakHashMap<>();

    public static Loader with(Context context) {
        // Always takes the application context, so no request is tied to an Activity's lifecycle;
        // the public Glide.with binds a load made from an Activity to that Activity.
        return new Loader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static class Loader {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        public Request load(String model) {
            return new Request(context, model);
        }
    }

    public static class Request {
        private final Context context;
        private final String model;

        Request(Context context, String model) {
            this.context = context;
            this.model = model;
        }

        /**
         * There is no memory or disk cache, so each call reads and decodes the model again, where
         * the public library answers a repeated load from its caches; a later into() for the same
         * view only drops this result and does not stop the read.
         */
        public void into(final ImageView view) {
            synchronized (CURRENT) {
                CURRENT.put(view, this);
            }
            view.setImageDrawable(null);
            // A view that is not laid out yet reports 0 here, and decode() then uses the screen
            // size; the public library waits for the view's layout to learn its size.
            final int targetWidth = view.getWidth();
            final int targetHeight = view.getHeight();
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(targetWidth, targetHeight);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (CURRENT) {
                                if (CURRENT.get(view) != Request.this) {
                                    return;
                                }
                                CURRENT.remove(view);
                            }
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        }

        private Bitmap decode(int targetWidth, int targetHeight) {
            try {
                byte[] data = read();
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int wantWidth = targetWidth > 0 ? targetWidth : metrics.widthPixels;
                int wantHeight = targetHeight > 0 ? targetHeight : metrics.heightPixels;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (bounds.outWidth / (options.inSampleSize * 2) >= wantWidth
                        && bounds.outHeight / (options.inSampleSize * 2) >= wantHeight) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (bitmap == null) {
                    Log.w(TAG, "cannot decode " + model);
                }
                return bitmap;
            } catch (Exception e) {
                Log.w(TAG, "cannot load " + model, e);
                return null;
            }
        }

        private byte[] read() throws IOException {
            Uri uri = Uri.parse(model);
            String scheme = uri.getScheme();
            InputStream in;
            HttpURLConnection connection = null;
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                connection = (HttpURLConnection) new URL(model).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setInstanceFollowRedirects(true);
                if (connection.getResponseCode() / 100 != 2) {
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    throw new IOException("HTTP " + code);
                }
                in = connection.getInputStream();
            } else if (scheme == null) {
                in = new FileInputStream(model);
            } else {
                in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("no stream");
                }
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
