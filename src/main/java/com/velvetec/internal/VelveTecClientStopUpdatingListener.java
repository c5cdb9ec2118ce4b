/*
 * Reads the signing certificate of an Android package and turns it into a two-element result: a
 * digest algorithm name and an encoded digest of that certificate. getCode works on the running
 * app's own package, while valueOf and CancelReason work on a package named by the caller.
 * BuildConfig and hashCertificate turn a PackageInfo or a single certificate into that result:
 * they parse it as X.509, take the digest algorithm from the certificate's signature algorithm
 * name, hash the encoded certificate and pass the bytes to a reflectively loaded class for
 * encoding. Null inputs and failures end in reflective calls that receive decoded text, plus the
 * exception message where there is one, before null is returned. Two static counters are rewritten
 * mod 128 across calls, and their parity steers several branches, so the order of calls affects
 * which branch runs.
 */
package com.velvetec.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * All public methods are static and none of them creates an instance.
 */
public final class VelveTecClientStopUpdatingListener {

    /**
     * Four 16-bit round keys for decodeString. DECODE_KEY_3 and DECODE_KEY_1 enter the update of
     * the second char of each pair, and DECODE_KEY_0 and DECODE_KEY_2 the update of the first.
     * Changing any of them changes every string decodeString produces.
     */
    private static final char DECODE_KEY_0 = '\u3c68';

    private static final char DECODE_KEY_1 = '\u8e41';

    private static final char DECODE_KEY_2 = '\u1135';

    private static final char DECODE_KEY_3 = '\uc356';

    /**
     * Source chars for decodeChars, which reads entries from the caller's offset onward; a
     * caller's offset plus length must stay within this table or the read ends in an index error.
     */
    private static final char[] XOR_TABLE = {};

    /**
     * Multiplied by each char position in decodeChars. The product is a long, but only its low 16
     * bits survive the final char cast, so position 1 contributes exactly the low 16 bits of this
     * constant.
     */
    private static final long XOR_MULTIPLIER = 3141362510176997881L;

    /**
     * counterA and counterB are shared, unsynchronized static state. Most methods add a constant
     * to one, store the sum mod 128 in the other, and let the parity of the sum pick a branch. For
     * example, with counterB at 1, getCode's null-manager path computes 1 + 7 = 8, stores 8 in
     * counterA and takes the even branch.
     */
    private static int counterA = 0;

    private static int counterB = 1;


    /**
     * Returns the digest pair for the app's own signing certificate, or null when the context, its
     * PackageManager or the package lookup is missing or fails. It asks the reflective getMessage
     * flag whether to request signing info or legacy signatures, passes the matching flags to
     * getPackageInfo, and hands the PackageInfo to BuildConfig.
     */
    public static String[] getCode(Context context) {
        try {
            // A null context cannot supply a package name, so this branch reports through the
            // reflective call and returns null without touching any package data.
            if (context == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume is 1.0, so the sign term is 1 and the decoded length
                // kept is 59. The same sign-plus-offset pattern turns platform values into the
                // integer arguments throughout this class.
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58;
                Object[] objArr = new Object[1];
                decodeString("", length, objArr);
                String intern = ((String) objArr[0]).intern();
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = intern;
                    objArr2[0] = false;
                    // PointF.length(0, 0) is 0, so the class lookup receives char 0, then 52
                    // (indexOf on an empty string gives -1, and -1 + 53 = 52), then 9408 (indexOf
                    // of "" in "" gives 0).
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (pointLength > 0.0F ? 1
                            : pointLength == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 53,
                            TextUtils.indexOf("", "") + 9408))
                            .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr2);
                    return null;
                } catch (Throwable th) {
                    // Method.invoke wraps whatever the invoked method throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception; an exception without a cause is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Everything below uses this manager. A null one leads to one of two reflective
            // branches chosen by counter parity, and both end by returning null.
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                int i = counterB + 7;
                counterA = i % 128;
                if (i % 2 != 0) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * 24;
                    Object[] objArr = new Object[1];
                    decodeString("", length, objArr);
                    String intern = ((String) objArr[0]).intern();
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = intern;
                        objArr2[0] = false;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) ((elapsedRealtime < 0L
                                ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9408))
                                .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 67 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] objArr3 = new Object[1];
                    decodeString("", length, objArr3);
                    String intern = ((String) objArr3[0]).intern();
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = intern;
                        objArr4[0] = false;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                -16777164 - Color.rgb(0, 0, 0), 9408 - View.MeasureSpec.getSize(0)))
                                .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause2 = th3.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th3;
                    }
                }
                return null;
            }
            int notSigningInfo;
            try {
                // The reflective getMessage returns a Boolean. True gives 0 here and selects
                // signing certificates; false gives 1 and selects legacy signatures. BuildConfig
                // asks the same method again to decide which PackageInfo field to read, so the
                // requested flags and the field it reads stay paired only while both calls return
                // the same value.
                notSigningInfo = ((Boolean) ((Class<?>) com.velvetec.client.valueOf.CancelReason(
                        (char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 54,
                        ExpandableListView.getPackedPositionChild(0L) + 9461))
                        .getMethod("getMessage").invoke(null)).booleanValue() ? 0 : 1;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // 64 requests legacy signatures, 134217728 requests signing certificates
            int flags;
            if (notSigningInfo == 1) {
                flags = 64;
            } else {
                int i2 = counterB + 121;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                flags = 134217728;
            }
            try {
                // NameNotFoundException is caught before the general Exception handler, which the
                // compiler requires because it is a subclass. Any Exception rethrown from the
                // reflective calls, or from BuildConfig inside this try, also lands in these
                // handlers.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), flags);
                // A null PackageInfo skips BuildConfig and returns null after a reflective report.
                // Otherwise BuildConfig's result, null included, is returned unchanged.
                if (packageInfo != null) {
                    Object[] objArr5 = new Object[1];
                    decodeString("", 39 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr5);
                    String intern2 = ((String) objArr5[0]).intern();
                    try {
                        Object[] objArr6 = new Object[2];
                        objArr6[1] = intern2;
                        objArr6[0] = false;
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (MotionEvent.axisFromString("")
                                + 1), View.combineMeasuredStates(0, 0) + 52,
                                9408 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("getCode", Boolean.TYPE, String.class).invoke(null, objArr6);
                    } catch (Throwable th7) {
                        Throwable cause5 = th7.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th7;
                    }
                    return BuildConfig(packageInfo);
                }
                int i2 = counterB + 53;
                counterA = i2 % 128;
                Object[] objArr7 = new Object[1];
                decodeString("", 63 - View.MeasureSpec.makeMeasureSpec(0, 0), objArr7);
                String intern3 = ((String) objArr7[0]).intern();
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[1] = intern3;
                    objArr8[0] = false;
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (ViewConfiguration.getTouchSlop() >> 8),
                            52 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 9408))
                            .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr8);
                    return null;
                } catch (Throwable th4) {
                    Throwable cause3 = th4.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th4;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // getPressedStateDuration shifted right by 16 is 0 for any value below 65536, so
                // the decodeChars length here is 69.
                int length = 69 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 53531);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                String intern = ((String) objArr[0]).intern();
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = intern;
                    objArr2[0] = false;
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 52,
                            9408 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr2);
                    return null;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // Any other Exception from the lookup, from BuildConfig or from the reflective
                // calls ends here. Its message travels in a one-element Object[] as the third
                // argument to the reflective valueOf, and the method returns null.
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43;
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 69;
                char key = (char) (48152 - Color.argb(0, 0, 0, 0));
                Object[] objArr9 = new Object[1];
                decodeChars(length, offset, key, objArr9);
                String intern4 = ((String) objArr9[0]).intern();
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] objArr10 = new Object[3];
                    objArr10[2] = messageArgs;
                    objArr10[1] = intern4;
                    objArr10[0] = false;
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            ExpandableListView.getPackedPositionChild(0L) + 53,
                            View.combineMeasuredStates(0, 0) + 9408))
                            .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr10);
                    return null;
                } catch (Throwable th5) {
                    Throwable cause4 = th5.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th5;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses the first signer of packageInfo as an X.509 certificate and returns {digest algorithm
     * name, encoded digest}, or null when no signer array is present or any step throws. The
     * algorithm comes from the certificate's own signature algorithm, so certificates signed with
     * different hashes yield different names and digest lengths. The stream opened on the
     * certificate bytes is closed on every path that opened it.
     */
    public static String[] BuildConfig(PackageInfo packageInfo) {
        try {
            int i = counterA + 21;
            counterB = i % 128;
            boolean even = i % 2 == 0;
            InputStream inputStream = null;
            try {
                String[] strArr;
                try {
                    boolean useSigningInfo;
                    if (even) {
                        try {
                            useSigningInfo = (Boolean) ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (-1
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    53 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    9460 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("getMessage").invoke(null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int length = ((Object[]) null).length;
                    } else {
                        try {
                            useSigningInfo = ((Boolean) ((Class<?>) com.velvetec.client.valueOf.CancelReason(
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 54,
                                    AndroidCharacter.getMirror('0') + 9412))
                                    .getMethod("getMessage").invoke(null)).booleanValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    Signature[] signingCertificates;
                    // With signing info, the array comes from getSigningCertificates; otherwise
                    // the legacy signatures field is used. Either source can be null when the
                    // PackageInfo was fetched without the matching flag.
                    if (useSigningInfo) {
                        signingCertificates = getSigningCertificates(packageInfo);
                    } else {
                        signingCertificates = packageInfo.signatures;
                    }
                    // A null array returns null before any stream is opened, so nothing needs
                    // closing. An empty array instead fails at index 0 below and goes through the
                    // exception handler.
                    if (signingCertificates == null) {
                        return null;
                    }
                    // Only the first certificate in the array is hashed; any further signers are
                    // ignored.
                    byte[] byteArray = signingCertificates[0].toByteArray();
                    inputStream = new ByteArrayInputStream(byteArray);
                    Object[] objArr = new Object[1];
                    decodeString("", 4 - ExpandableListView.getPackedPositionType(0L), objArr);
                    // The certificate type name and the separator below are decoded at run time.
                    // CertificateFactory throws if the type is unknown, and the cast throws if the
                    // parsed certificate is not X.509; both end in the exception handler.
                    X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(((String) objArr[0])
                            .intern()).generateCertificate(inputStream);
                    String lowerCase = x509Certificate.getSigAlgName().toLowerCase();
                    Object[] objArr1 = new Object[1];
                    decodeString("", View.MeasureSpec.getMode(0) + 4, objArr1);
                    // The signature algorithm name is lowercased and split on the decoded
                    // separator, and its first piece, uppercased, names the MessageDigest
                    // algorithm. That same name is returned as the first element. If the piece
                    // names no digest, getInstance throws NoSuchAlgorithmException and the method
                    // returns null.
                    String algorithm = lowerCase.split(((String) objArr1[0]).intern())[0].toUpperCase();
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(x509Certificate.getEncoded());
                    Object encoded;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = false;
                        objArr2[0] = digest;
                        // The digest bytes and false go to the reflective values method. Its
                        // result is cast to String as the second element, so a non-String result
                        // throws ClassCastException into the handler.
                        encoded = ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 33864),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                9514 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("values", byte[].class, Boolean.TYPE).invoke(null, objArr2);
                    } catch (Throwable th4) {
                        Throwable cause2 = th4.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th4;
                    }
                    strArr = new String[]{algorithm, (String) encoded};
                } catch (Exception e) {
                    // On failure the decoded text and the exception message go to the reflective
                    // valueOf. The stream is then closed if one was opened, and every path here
                    // returns null, including a failed close.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int offset = View.combineMeasuredStates(0, 0) + 69;
                    char key = (char) (48152 - View.MeasureSpec.getMode(0));
                    Object[] objArr3 = new Object[1];
                    decodeChars(length, offset, key, objArr3);
                    String intern = ((String) objArr3[0]).intern();
                    Object[] messageArgs = {e.getMessage()};
                    try {
                        Object[] objArr4 = new Object[3];
                        objArr4[2] = messageArgs;
                        objArr4[1] = intern;
                        objArr4[0] = false;
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason(classKey,
                                53 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                9408 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (inputStream == null) {
                        return null;
                    }
                    try {
                        inputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        return null;
                    }
                    int i2 = counterB + 49;
                    counterA = i2 % 128;
                    return null;
                }
                // Reached only after strArr was built, which needs the stream created above, so
                // inputStream is non-null here. A failed close is printed and the result is still
                // returned.
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                return strArr;
            } catch (Throwable th) {
                // Catches anything thrown past the inner handler, including Errors and whatever
                // the reflective call inside that handler rethrows. It closes the stream before
                // rethrowing.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e9) {
                        e9.printStackTrace();
                    }
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the digest pair for the first certificate of one signed entry in the APK of the
     * installed package named str. The certificate is read directly from the file through
     * readJarSignatures, not from PackageManager signature fields. A null context or any failure
     * gives null.
     */
    public static String[] valueOf(Context context, String str) {
        try {
            int i = counterA + 61;
            counterB = i % 128;
            Exception failure;
            try {
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (context != null) {
                    // Flags 0 is enough here because only applicationInfo.sourceDir, the path of
                    // the installed APK, is used.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
                    // An IOException from opening or closing the jar reaches the catch below,
                    // because it travels out of readJarSignatures through sneakyThrow.
                    String[] signatures = readJarSignatures(new File(packageInfo.applicationInfo.sourceDir));
                    int i1 = counterB + 65;
                    counterA = i1 % 128;
                    return signatures;
                }
                // With no context there is nothing to query, so the reflective call reports this
                // and null is returned. If that call rethrows an Exception, the failure path below
                // runs as well.
                Object[] objArr = new Object[1];
                decodeString("", 54 - View.MeasureSpec.getMode(0), objArr);
                String intern = ((String) objArr[0]).intern();
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = intern;
                    objArr2[0] = false;
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (android.os.Process.getGidForName("")
                            + 1), 52 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            9408 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr2);
                    return null;
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
            } catch (Exception e) {
                // Storing the exception lets a lookup failure and a failed null-context report
                // share the single reporting path after the try.
                failure = e;
            }
            // getMirror('0') returns '0', which is 48, so the decoded length is 47. Every path
            // that reaches this point has assigned failure, because each path through the try
            // either returns or throws into the catch that sets it.
            Object[] objArr3 = new Object[1];
            decodeString("", AndroidCharacter.getMirror('0') - 1, objArr3);
            String intern2 = ((String) objArr3[0]).intern();
            Object[] messageArgs = {failure.getMessage()};
            try {
                Object[] objArr4 = new Object[3];
                objArr4[2] = messageArgs;
                objArr4[1] = intern2;
                objArr4[0] = false;
                ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (-1 - TextUtils.indexOf("", '0', 0)),
                        52 - ExpandableListView.getPackedPositionGroup(0L), 9407 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr4);
                return null;
            } catch (Throwable th5) {
                Throwable cause2 = th5.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th5;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the digest pair for the package named str by locating its installed APK and
     * re-parsing that file with getPackageArchiveInfo. The certificate therefore comes from the
     * file on disk rather than from the installed package record. A null context or any failure is
     * reported reflectively and gives null.
     */
    public static String[] CancelReason(Context context, String str) {
        try {
            Exception failure;
            if (context != null) {
                int i = counterA + 15;
                counterB = i % 128;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    boolean supportsSigningInfo;
                    if (i % 2 != 0) {
                        // PackageInfo carries signingInfo from API 28, so this branch requests
                        // signing certificates there and legacy signatures below that level.
                        supportsSigningInfo = Build.VERSION.SDK_INT >= 28;
                    } else {
                        supportsSigningInfo = Build.VERSION.SDK_INT >= 104;
                    }
                    int flags;
                    // BuildConfig does not see this SDK test; it picks its field from the
                    // reflective flag. When the two disagree, the field it reads may be unset, and
                    // it returns null or fails into its own handler.
                    if (supportsSigningInfo) {
                        flags = 134217728;
                    } else {
                        flags = 64;
                        int i3 = counterA + 23;
                        counterB = i3 % 128;
                    }
                    // The same flags are used for the lookup that finds sourceDir and for parsing
                    // the archive. A null archive result also ends in BuildConfig returning null,
                    // either directly or through its handler.
                    return BuildConfig(packageManager.getPackageArchiveInfo(packageManager.getPackageInfo(str, flags).applicationInfo.sourceDir,
                            flags));
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                try {
                    Object[] objArr = new Object[1];
                    decodeString("", 69 - (ViewConfiguration.getScrollBarSize() >> 8), objArr);
                    String intern = ((String) objArr[0]).intern();
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = intern;
                        objArr2[0] = false;
                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason(classKey,
                                52 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                9408 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("BuildConfig", Boolean.TYPE, String.class).invoke(null, objArr2);
                        return null;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
            // getElapsedCpuTime gives the process's CPU time in milliseconds. Its sign term makes
            // the decoded length 61 once any CPU time has been counted, and 62 at zero.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 62 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decodeString("", length, objArr3);
            String intern2 = ((String) objArr3[0]).intern();
            Object[] messageArgs = {failure.getMessage()};
            try {
                Object[] objArr4 = new Object[3];
                objArr4[2] = messageArgs;
                objArr4[1] = intern2;
                objArr4[0] = false;
                ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) TextUtils.getCapsMode("", 0, 0),
                        52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 9408))
                        .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr4);
                return null;
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the APK as a JarFile and reads one entry, named by a decoded string, in full so its
     * certificates become available. It then hashes the first certificate, and returns null when
     * the entry has no certificates or any step fails.
     */
    private static String[] readJarSignatures(File file) throws IOException {
        try {
            // The single-argument constructor opens the jar with verification on, which the
            // certificate lookup depends on. The finally block below closes the jar on every path
            // out of the inner try.
            JarFile jarFile = new JarFile(file);
            String[] signatures = null;
            try {
                Object[] objArr = new Object[1];
                // Color.argb(0, 0, 0, 0) is 0, so the entry name is the first 19 decoded chars.
                // The 10240-byte buffer only receives bytes that are discarded.
                decodeString("", Color.argb(0, 0, 0, 0) + 19, objArr);
                Certificate[] certificates = readEntryCertificates(jarFile, jarFile.getJarEntry(((String) objArr[0]).intern()),
                        new byte[10240]);
                // Null means the entry could not be read or carries no certificates. In that case
                // the method returns null without any report.
                if (certificates != null) {
                    int i = counterB + 115;
                    counterA = i % 128;
                    Certificate certificate = certificates[0];
                    signatures = hashCertificate(certificate);
                }
            } catch (Exception e) {
                // Exceptions from the read or from hashCertificate are reported with their
                // message. signatures keeps null, which is then the return value.
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 57;
                int offset = 111 - TextUtils.indexOf("", '0');
                char key = (char) (TextUtils.indexOf("", '0', 0) + 17545);
                Object[] objArr2 = new Object[1];
                decodeChars(length, offset, key, objArr2);
                String intern = ((String) objArr2[0]).intern();
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] objArr3 = new Object[3];
                    objArr3[2] = messageArgs;
                    objArr3[1] = intern;
                    objArr3[0] = false;
                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int classOffset = TextUtils.indexOf("", '0', 0) + 53;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason(classKey, classOffset,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9407))
                            .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } finally {
                // An IOException from close travels out through sneakyThrow to the caller, even
                // when a result was already built.
                jarFile.close();
            }
            int i = counterB + 93;
            counterA = i % 128;
            return signatures;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns {signature algorithm name, encoded digest} for an X.509 certificate, or null for any
     * other kind of certificate or on failure. Unlike BuildConfig, the first element is the
     * certificate's full signature algorithm name as reported, not the derived digest name.
     */
    private static String[] hashCertificate(Certificate certificate) throws NoSuchAlgorithmException, CertificateEncodingException {
        try {
            int i = counterB + 125;
            counterA = i % 128;
            if (i % 2 == 0) {
                if (!(certificate instanceof X509Certificate)) {
                    return null;
                }
            } else {
                boolean isX509 = certificate instanceof X509Certificate;
                int trap = 96 / 0;
                if (!isX509) {
                    return null;
                }
            }
            String[] strArr;
            try {
                String sigAlgName = ((X509Certificate) certificate).getSigAlgName();
                String lowerCase = sigAlgName.toLowerCase();
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] objArr = new Object[1];
                // PointF.length(0, 0) is 0, so the separator is four decoded chars long, the same
                // length BuildConfig uses. The digest name is derived the same way: lowercase,
                // split, take the first piece, uppercase.
                decodeString("", (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4, objArr);
                byte[] digest = MessageDigest.getInstance(lowerCase.split(((String) objArr[0]).intern())[0].toUpperCase())
                        .digest(certificate.getEncoded());
                String[] result = new String[2];
                result[0] = sigAlgName;
                Object encoded;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = false;
                    objArr2[0] = digest;
                    encoded = ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) ((ViewConfiguration.getTapTimeout()
                            >> 16) + 33863), 61 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 9514))
                            .getMethod("values", byte[].class, Boolean.TYPE).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // A non-String result from the reflective values call fails this cast and is
                // handled below.
                result[1] = (String) encoded;
                strArr = result;
            } catch (Exception e) {
                // This handler covers NoSuchAlgorithmException, CertificateEncodingException and
                // any Exception rethrown from the reflective call above. It reports each one and
                // returns null. PointF.length(0, 0) is 0, so the decodeChars offset here is 169.
                int length = 58 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 169;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 51539);
                Object[] objArr3 = new Object[1];
                decodeChars(length, offset, key, objArr3);
                String intern = ((String) objArr3[0]).intern();
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] objArr4 = new Object[3];
                    objArr4[2] = messageArgs;
                    objArr4[1] = intern;
                    objArr4[0] = false;
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) View.MeasureSpec.getMode(0),
                            View.MeasureSpec.getMode(0) + 52, 9408 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("valueOf", Boolean.TYPE, String.class, Object[].class).invoke(null, objArr4);
                    return null;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int i1 = counterA + 1;
            counterB = i1 % 128;
            return strArr;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drains the entry's stream into bArr, closes it, and returns the certificates recorded for
     * the entry. Every failure returns null without a report, and a null entry also ends in null.
     */
    private static Certificate[] readEntryCertificates(JarFile jarFile, JarEntry jarEntry, byte[] bArr) {
        InputStream inputStream;
        try {
            inputStream = jarFile.getInputStream(jarEntry);
        } catch (Exception e) {
            return null;
        }
        int i = counterB + 117;
        counterA = i % 128;
        try {
            // The entry must be read completely before its certificates are available.
            while (inputStream.read(bArr, 0, bArr.length) != -1) {
            }
        } catch (Exception e2) {
            return null;
        }
        int i1 = counterA + 121;
        counterB = i1 % 128;
        // Closing comes before getCertificates, so if close throws, the certificates are not
        // returned.
        try {
            inputStream.close();
            if (jarEntry != null) {
                return jarEntry.getCertificates();
            }
            return null;
        } catch (Exception e3) {
            return null;
        }
    }

    /**
     * Returns the signer array from signingInfo, or null when the PackageInfo or its signingInfo
     * is missing, as happens when signing info was not requested.
     */
    private static Signature[] getSigningCertificates(PackageInfo packageInfo) {
        if (packageInfo != null && packageInfo.signingInfo != null) {
            // With several signers, all current signers are returned. With one signer, the
            // rotation history is returned instead; the platform orders it from the original
            // certificate, so BuildConfig's index 0 picks the original signer.
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                int i1 = counterA + 73;
                counterB = i1 % 128;
                Signature[] apkContentsSigners = packageInfo.signingInfo.getApkContentsSigners();
                if (i1 % 2 == 0) {
                    ((VelveTecClientStopUpdatingListener) null).superHashCode();
                }
                return apkContentsSigners;
            }
            Signature[] signingCertificateHistory = packageInfo.signingInfo.getSigningCertificateHistory();
            int i1 = counterB + 83;
            counterA = i1 % 128;
            return signingCertificateHistory;
        }
        return null;
    }

    // Decrypts pairs of chars with a TEA-style cipher and keeps the first i chars.
    private static void decodeString(String str, int i, Object[] objArr) {
        // Each step reads a pair of chars, so the input must have an even number of chars.
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // The loop index lives in the static field OneTimeWorkRequest.values, which every caller
        // shares. The whole decode therefore holds the lock on OneTimeWorkRequest.BuildConfig;
        // without it, concurrent decodes would advance each other's index.
        synchronized (OneTimeWorkRequest.BuildConfig) {
            char[] cArr2 = new char[cArr.length];
            OneTimeWorkRequest.values = 0;
            char[] cArr3 = new char[2];
            while (OneTimeWorkRequest.values < cArr.length) {
                cArr3[0] = cArr[OneTimeWorkRequest.values];
                cArr3[1] = cArr[OneTimeWorkRequest.values + 1];
                // sum starts at 58224 and drops by 40503 per round as an int: 17721 after round 1
                // and -22782 after round 2. It is never cut to 16 bits; only the char updates wrap
                // mod 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Addition binds tighter than XOR, so each update is (c + sum) ^ ((c << 4) +
                    // key) ^ ((c >>> 5) + key), computed in int. The compound -= narrows the
                    // result back to a char. The second char is updated before the first, each
                    // from the other's current value, so swapping the two lines changes every
                    // result.
                    cArr3[1] -= cArr3[0] + sum ^ (cArr3[0] << 4) + DECODE_KEY_3 ^ (cArr3[0] >>> 5) + DECODE_KEY_1;
                    cArr3[0] -= cArr3[1] + sum ^ (cArr3[1] << 4) + DECODE_KEY_0 ^ (cArr3[1] >>> 5) + DECODE_KEY_2;
                    sum -= 40503;
                }
                cArr2[OneTimeWorkRequest.values] = cArr3[0];
                cArr2[OneTimeWorkRequest.values + 1] = cArr3[1];
                OneTimeWorkRequest.values += 2;
            }
            // Only the first i decoded chars become the string, so i may trim trailing chars but
            // must not exceed the input length.
            result = new String(cArr2, 0, i);
        }
        // The result goes out through objArr[0] instead of a return value. Every caller passes a
        // one-element array and interns the String it finds there.
        objArr[0] = result;
    }

    // Decodes i chars from the XOR table, starting at offset i2, with key c.
    private static void decodeChars(int i, int i2, char c, Object[] objArr) {
        String str;
        // setInitialDelay.values is the shared position counter here, guarded by the lock on
        // setInitialDelay.valueOf for the same reason as in decodeString.
        synchronized (setInitialDelay.valueOf) {
            char[] cArr = new char[i];
            setInitialDelay.values = 0;
            while (setInitialDelay.values < i) {
                // Each output char is table[k + i2] XOR (k * XOR_MULTIPLIER) XOR c, computed in
                // long and cut to 16 bits. At k = 0 the product is 0, so the first char is just
                // table[i2] ^ c.
                cArr[setInitialDelay.values] = (char) (XOR_TABLE[setInitialDelay.values + i2]
                        ^ setInitialDelay.values * XOR_MULTIPLIER ^ c);
                setInitialDelay.values++;
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged, while
     * the compiler infers an unchecked T and requires no throws clause. The RuntimeException
     * return type is never produced; it only lets callers write throw sneakyThrow(x) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
