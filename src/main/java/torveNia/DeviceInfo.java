/*
 * Gathers device and app facts: the secure Android ID, manufacturer and model, network type and
 * connectivity, screen size, a root check and a digest of the app's signing certificate. Every
 * method is static and keeps no state between calls. The methods without a Context parameter get
 * the application context from AppGlobals.getContext(). Most lookups that fail are turned into
 * fallback values (-1, false, an empty or decoded string) rather than exceptions. isRooted uses
 * the private execCommand helper to run a command and collect its output lines.
 */
package torveNia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

class DeviceInfo {

    /**
     * Reads a Settings.Secure value whose key comes from StringDecoder.decode. A null or empty
     * result, or any exception during the lookup, is replaced by a fallback string from
     * StringDecoder.decode.
     */
    public static String getSecureAndroidId(Context context) {
        try {
            String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.isEmpty(ANDROID_ID)) {
                ANDROID_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
            return ANDROID_ID;
        } catch (Exception e) {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * Passes the build value through AppUtils.removeNotAnsii before returning it, as getModel does
     * for Build.MODEL.
     */
    public static String getManufacturer() {
        return AppUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return AppUtils.removeNotAnsii(Build.MODEL);
    }

    public static String getNetworkString(Context context) {
        return AppUtils.getNetString(context);
    }

    /**
     * Returns the ConnectivityManager type constant of the active network. It returns -1 when the
     * service or the active network is missing, so callers must treat -1 as no network.
     */
    public static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) {
            return -1;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo == null) {
            return -1;
        }

        return activeNetworkInfo.getType();
    }

    // Checks the build tags, a list of file paths and the output of a command.
    public static boolean isRooted() {
        // Tags that contain the decoded marker are enough on their own. The file and command
        // checks run only when this test fails.
        String tag = Build.TAGS;
        if (tag != null && tag.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }

        String locations[] = {
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
        };
        // The first listed path that exists returns true at once. An exception during the scan is
        // printed, and the method falls through to the command check instead of failing.
        try {
            for (String location : locations) {
                File suFile = new File(location);
                if (suFile.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs a two-element command. Any output line at all counts as rooted, while a failed
        // launch (null) or empty output counts as not rooted.
        String paths[] = {bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")};
        ArrayList<String> output = execCommand(paths);
        return output != null && output.size() > 0;
    }

    /**
     * Starts the command as an argument array, with no shell parsing. It reads standard output
     * line by line until the stream ends and returns those lines. It returns null only when the
     * process cannot be started, and it never reads standard error.
     */
    private static ArrayList<String> execCommand(String[] command) {
        ArrayList<String> output = new ArrayList<>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter os = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                output.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Destroys the process after reading, whether or not reading threw, so the child is
            // not left running.
            process.destroy();
        }
        return output;
    }


    /**
     * The active network must exist and be available before anything else is checked. After that,
     * true means some non-VPN network is connected, not necessarily the active one.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (mConnectivityManager == null) {
            return false;
        }

        NetworkInfo currentNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (currentNetworkInfo == null) {
            return false;
        }
        if (!currentNetworkInfo.isAvailable()) {
            return false;
        }
        // From Lollipop on, every known network is checked and VPN entries are skipped, so a
        // connected VPN alone does not count. Older releases accept any connected entry from
        // getAllNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = mConnectivityManager.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network mNetwork : networks) {
                networkInfo = mConnectivityManager.getNetworkInfo(mNetwork);
                // getNetworkInfo can return null for a network that has gone away since
                // getAllNetworks, so such entries are skipped.
                if (networkInfo == null) {
                    continue;
                }
                if (networkInfo.getType() != ConnectivityManager.TYPE_VPN
                        && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            NetworkInfo[] networkInfos = mConnectivityManager.getAllNetworkInfo();
            if (networkInfos == null) {
                return false;
            }
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Reports the full real display size in pixels, including areas the system bars cover, as
     * width, a decoded separator, then height. For example, a display 1080 wide and 2340 high
     * gives "1080", the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        return width + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + height;
    }

    /**
     * Uses the same key and fallbacks as getSecureAndroidId, but takes the context from AppGlobals
     * instead of a parameter.
     */
    public static String getSecureAndroidIdDefault() {
        try {
            String ANDROID_ID = Settings.Secure.getString(AppGlobals.getContext().getContentResolver(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.isEmpty(ANDROID_ID)) {
                ANDROID_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
            return ANDROID_ID;
        } catch (Exception e) {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
    }


    // Base64 digest of the app's first signing certificate; empty on failure.
    public static String getSignatureHash() {
        // Debuggable builds skip the digest and return an empty string.
        boolean emula = PackageUtils.isDebuggable(AppGlobals.getContext());
        if (emula) {
            return "";
        }
        try {
            final Context context = AppGlobals.getContext();
            if (context == null) {
                return "";
            }

            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = null;

            // A failed package lookup is only printed. packageInfo then stays null, the next line
            // throws, and the outer catch returns an empty string. Only the first signature is
            // used.
            try {
                packageInfo = pm.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Signature[] signatures = packageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;
            X509Certificate c = null;
            try {
                // The certificate factory type comes from StringDecoder.decode. If creating the
                // factory or parsing the certificate fails, the error is printed and leaves a
                // null. A later call on that null then throws, and the outer catch returns an
                // empty string.
                cf = CertificateFactory.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            String hexString = null;
            try {
                // The digest covers the whole encoded certificate, not just its public key, and is
                // Base64 encoded with no line breaks. If the algorithm is missing or encoding
                // fails, hexString stays null and the method returns null rather than an empty
                // string.
                MessageDigest md = MessageDigest.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return hexString;
        } catch (final Exception e) {
            return "";
        }
    }


}
