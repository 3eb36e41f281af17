/*
 * Reads the Google advertising id without the Play services client library. It binds the
 * identifier service and waits up to 10 seconds for its binder through a one-slot queue. It then
 * sends a raw Binder transaction carrying the service's interface token and reads the id string
 * from the reply. The service is unbound in a finally block, whether the read succeeds or fails.
 */
package com.java.game;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Reads the Google advertising id from the Play services' identifier service. Not on the main thread. */
public class AdvertisingIdClient {
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final String SERVICE_DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    /**
     * Transaction code sent to the identifier service to request the id.
     */
    private static final int TRANSACTION_GET_ID = 1;

    public static String getGoogleAdId(Context context) throws Exception {
        // Service connection callbacks are delivered on the main thread, so waiting for them on
        // the main thread would just block until the 10-second timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        AdvertisingConnection connection = new AdvertisingConnection();
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        // When binding fails, an IOException is thrown before the try block, so unbindService is
        // not called.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services not available");
        }
        try {
            return getId(connection.getBinder());
        } finally {
            // Runs after a timeout or a remote exception too.
            context.unbindService(connection);
        }
    }

    private static String getId(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            binder.transact(TRANSACTION_GET_ID, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the id string is
            // read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static final class AdvertisingConnection implements ServiceConnection {
        /**
         * One slot: a second offer while the first binder is still waiting is dropped, not
         * blocking the callback thread.
         */
        private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
        /**
         * Each connection hands out its binder once; a second getBinder call throws.
         */
        private boolean retrieved = false;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            queue.offer(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        IBinder getBinder() throws InterruptedException, IOException {
            if (retrieved) {
                throw new IllegalStateException("Binder already taken");
            }
            retrieved = true;
            // Waits at most 10 seconds; a timeout becomes an IOException, which the caller's
            // finally still unbinds.
            IBinder binder = queue.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Google Play services did not connect");
            }
            return binder;
        }
    }
}
