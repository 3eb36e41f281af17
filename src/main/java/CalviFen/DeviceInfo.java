/*
 * Collects device and app facts for callers: Android ID, maker and model, screen size, network
 * type and state, root status, an Adjust ID, a UT device ID, the app signing-certificate digest
 * and short hash suffixes. Most lookups swallow failures and fall back to "", a decoded fallback
 * string, -1, false or null. Some methods take a Context from the caller, while others get one
 * from AppState.getContext(). The hashing helpers go from digest to toHex, and getHashSuffix sits
 * on top of them. It caches its result through AppUtils under a decoded key so later calls skip
 * hashing.
 */
package CalviFen;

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
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppState;
import com.ut.device.UTDevice;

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
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    /**
     * Only lowercase letters appear, so toHex output is lowercase and isValidHexSuffix rejects
     * uppercase input.
     */
    protected static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String getAndroidId(Context context) {
        try {
            String androidid = Settings.Secure.getString(context.getContentResolver(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            // A null or empty setting and any thrown exception both give the same decoded
            // fallback, so callers cannot tell a missing ID from a failure.
            return TextUtils.isEmpty(androidid) ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : androidid;
        } catch (Exception e) {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
    }

    public static String getManufacturer() {
        return AppUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return AppUtils.removeNotAnsii(Build.MODEL);
    }

    public static String getNetwork(Context context) {
        return AppUtils.getNetString(context);
    }

    public static int getNetworkType(Context context) {
        // Returns -1 when either the service or the active network is missing. Otherwise it
        // returns the NetworkInfo type constant of the active network.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null)
            return -1;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null)
            return -1;
        return networkInfo.getType();
    }

    /**
     * Runs three checks, cheapest first, and stops at the first hit: the build tags, then whether
     * any of ten file paths exists, then whether a command produces any output.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if(tags != null && tags.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))){
            return true;
        }
        String[] paths = { bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") };
        try {
            for(String path : paths){
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> resultList = execLines(new String[] {bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") });
        // execLines returns null when the command cannot start, and that counts as not rooted, the
        // same as empty output.
        return !(resultList == null || resultList.size() <= 0);
    }

    /**
     * Collects stdout line by line until end of stream and then destroys the process. A read error
     * keeps the lines read so far.
     */
    private static ArrayList<String> execLines(String[] cmds) {
        ArrayList<String> result = new ArrayList<String>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmds);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            process.destroy();
        }
        return result;
    }

    /**
     * Needs an available active network first. It then looks for any network that is actually
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (cm == null) {
                return false;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return false;
            }
            if(!activeNetwork.isAvailable()){
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = cm.getAllNetworks();
                // Skips VPN entries, so a VPN that is up over no real link does not count as
                // connected.
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo == null ||
                            networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        continue;
                    }
                    if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                // Before Lollipop it falls back to getAllNetworkInfo, where any connected entry
                // counts.
                NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
                if (networkInfos == null) {
                    return false;
                }
                for (NetworkInfo i : networkInfos) {
                    if (i.isConnected()) {
                        return true;
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm  = (WindowManager)context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // getRealMetrics gives the full display size, system bars included. For 1080 by 2340 it
        // returns "1080", then the decoded separator, then "2340".
        wm.getDefaultDisplay().getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        return screenWidth + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + screenHeight;
    }

    /**
     * Same lookup as getAndroidId, but it uses the AppState context, so it needs no argument.
     */
    public static String getSettingsAndroidId() {
        try {
            String androidid = Settings.Secure.getString(AppState.getContext().getContentResolver(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.isEmpty(androidid)) {
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{},  "");
            } else {
                return androidid;
            }
        } catch (Exception e) {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
    }

    public static String getCachedValue() {
        return AppUtils.getByKey(AppState.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Builds a two-entry map with the Adjust ID and the Android ID under decoded keys, and returns
     * null only if building it throws.
     */
    public static Map<String, String> getAdjustInfo(){
        try {
            String adjustId = Adjust.getAdid();
            String androidId = getSettingsAndroidId();
            Map<String,String> ajustMap = new HashMap<String,String>();
            ajustMap.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustId);
            ajustMap.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), androidId);
            return ajustMap;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    public static String getUtdid(){
        return UTDevice.getUtdid(AppState.getContext());
    }

    /**
     * Returns "" for debuggable builds or a null context. Otherwise it parses the first signer's
     * certificate as X.509, digests its encoded form and returns the digest as Base64 with no line
     * wraps, despite the variable name.
     */
    public static String getSignatureHash() {
        if(PackageUtils.isDebuggable(AppState.getContext())){
            return "";
        }
        try {
            Context context = AppState.getContext();
            if (context == null) {
                return "";
            }
            PackageManager pm = context.getPackageManager();
            String appName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                // If this lookup fails, packageInfo stays null, the next line throws, and the
                // outer catch returns "".
                packageInfo = pm.getPackageInfo(appName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Signature[] signatures  = packageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            String hexString = null;
            try {
                final MessageDigest md = MessageDigest.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                hexString = Base64.encodeToString(md.digest(c.getEncoded()),
                        Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            // Is null when the digest algorithm is unavailable or the certificate cannot be
            // encoded.
            return hexString;
        } catch (Exception e) {
            return "";
        }
    }

    public static String hashString(String str) {
        // Encodes with String.getBytes(), so the platform default charset decides which bytes get
        // hashed.
        return hashBytes(str.getBytes());
    }

    public static String hashBytes(byte[] b) {
        return toHex(digest(b));
    }

    private static byte[] digestString(String str) {
        return digest(str.getBytes());
    }

    /**
     * If the algorithm is missing, it returns the input bytes unchanged, so callers then
     * hex-encode the raw input.
     */
    private static byte[] digest(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            md.update(bytes);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return bytes;
        }
    }

    /**
     * Writes two characters per byte, high nibble first. For byte 0xAB (-85), v is 171, giving 'a'
     * then 'b'. The output is always twice the input length.
     */
    private static String toHex(byte[] bytes) {
        final char buf[] = new char[bytes.length * 2];
        int index = 0;
        for(byte b : bytes) {
            int v = b & 0xff;
            buf[index++] = HEX_DIGITS[v >>> 4 & 0xf];
            buf[index++] = HEX_DIGITS[v & 0xf];
        }
        return new String(buf);
    }

    public static String getHashSuffix() {
        String hashSuffix = AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(hashSuffix)) {
            String hashString = hashString(getSettingsAndroidId());
            if (TextUtils.isEmpty(hashString)) {
                return "";
            }
            // Keeps only the last hex character. For a hash ending "7c" the suffix is "c", so it
            // is always one of 16 lowercase values.
            hashSuffix = hashString.substring(hashString.length() - 1).toLowerCase();
            // Stores the suffix only after it is computed, so an empty hash leaves nothing stored
            // and the next call tries again.
            AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), hashSuffix);
        }
        return hashSuffix;
    }

    /**
     * Null or empty passes. Otherwise the input must be one or two characters, each from
     * HEX_DIGITS. "a9" passes, while "A" and "abc" fail.
     */
    public static boolean isValidHexSuffix(String input) {
        if (TextUtils.isEmpty(input)) {
            return true;
        }
        if (input.length() > 2) {
            return false;
        }
        String hex = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < input.length(); i++) {
            if (!hex.contains(String.valueOf(input.charAt(i)))) {
                return false;
            }
        }
        return true;
    }



}
