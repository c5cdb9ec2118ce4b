package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.fromCode;
import com.velvetec.client.valueOf;
import com.velvetec.internal.doWork;
import com.velvetec.internal.requestGeolocation;
import com.velvetec.internal.setInitialDelay;
import com.velvetec.internal.showAppUsageSettings;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestGeolocationByCarbonAPIWorker extends Worker {
    private static char[] decodeTable;
    private static char decodeWidth;
    private static String publicKey;
    // control-flow counters, their parity selects the branch taken at several points
    private static int getMin = 0;
    private static int getMax = 1;
    private static boolean assertionsDisabled = true;
    // counters and key table used by the handshake observer
    private static int observerCounterA = 0;
    private static int observerCounterB = 1;
    private static char[] handshakeKeyTable = {};
    private static long handshakeKeyMask = -3019473419644229147L;
    private String requestSeed;
    protected requestGeolocation carbonService;
    private Object cipher;

    static {
        initDecodeTable();
        int getMax1 = getMax + 53;
        getMin = getMax1 % 128;
        int getMin1 = getMin + 99;
        getMax = getMin1 % 128;
    }

    public RequestGeolocationByCarbonAPIWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static OneTimeWorkRequest BuildConfig(showAppUsageSettings carbonConfig) {
        final Data.Builder builder;
        builder = new Data.Builder();
        builder.put("carbon_entity", carbonConfig);

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RequestGeolocationByCarbonAPIWorker.class)
                .addTag("RequestGeolocationByCarbonAPIWorker")
                .setInputData(builder.build())
                .build();
        int getMax1 = RequestGeolocationByCarbonAPIWorker.getMax + 17;
        RequestGeolocationByCarbonAPIWorker.getMin = getMax1 % 128;
        return workRequest;
    }

    @Override
    public Result doWork() {
        try {
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker doWork"};
                ((Class<?>) valueOf.CancelReason((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        52 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        KeyEvent.getDeadChar(0, 0) + 9408)).getMethod("getCode", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // get carbon config from input data
            final Data inputData = getInputData();
            Data resultData;
            try {
                final showAppUsageSettings carbonConfig = (showAppUsageSettings) inputData.getObject("carbon_entity");
                final String xmlData = inputData.getString("carbon_xml_data");

                // verify input data
                boolean invalidInput = carbonConfig == null;
                if (!invalidInput) {
                    int getMax1 = getMax + 13;
                    getMin = getMax1 % 128;
                    if (getMax1 % 2 == 0) {
                        invalidInput = TextUtils.isEmpty(carbonConfig.values());
                    } else {
                        boolean emptyValue = TextUtils.isEmpty(carbonConfig.values());
                        // null receiver: throws NullPointerException
                        ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
                        invalidInput = emptyValue;
                    }
                    if (!invalidInput) {
                        invalidInput = TextUtils.isEmpty(carbonConfig.BuildConfig());
                    }
                }
                if (invalidInput) {
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker invalid input data. Missing host or api key."};
                        ((Class<?>) valueOf.CancelReason((char) Color.alpha(0), 52 - View.MeasureSpec.getMode(0),
                                9408 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("getCode", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return Result.success();
                }

                initializeService(carbonConfig);

                // if public key is not set
                if (TextUtils.isEmpty(publicKey)) {

                    // handshake with carbon service
                    int getMin1 = getMin + 73;
                    getMax = getMin1 % 128;
                    final Data handshakeResultData;
                    int handshakeErrorCode;
                    if (getMin1 % 2 != 0) {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services"};
                            ((Class<?>) valueOf.CancelReason((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    52 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 9409))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handshakeResultData = requestPublicKey();
                        handshakeErrorCode = handshakeResultData.getInt("carbon_error_code",
                                com.velvetec.client.Error.NONE.getCode());
                    } else {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services"};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) valueOf.CancelReason((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    52 - View.MeasureSpec.getSize(0),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9407))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handshakeResultData = requestPublicKey();
                        handshakeErrorCode = handshakeResultData.getInt("carbon_error_code",
                                com.velvetec.client.Error.NONE.getCode());
                        // always throws ArithmeticException, reported as an unexpected failure below
                        int unused = 22 / 0;
                    }

                    // handshake is failed
                    if (handshakeErrorCode != com.velvetec.client.Error.NONE.getCode()) {
                        Object[] args1 = {handshakeErrorCode};
                        try {
                            ((Class<?>) valueOf.CancelReason((char) View.combineMeasuredStates(0, 0),
                                    View.getDefaultSize(0, 0) + 52,
                                    9408 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("BuildConfig", String.class, Object[].class)
                                    .invoke(null, "RequestGeolocationByCarbonAPIWorker handshake with Carbon Services failure. Error: {0}", args1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return Result.success(handshakeResultData);
                    }

                    // handshake successfully
                    publicKey = handshakeResultData.getString("carbon_public_key");

                    // can not get carbon public key
                    if (TextUtils.isEmpty(publicKey)) {
                        try {
                            Object[] args1 = {"RequestGeolocationByCarbonAPIWorker carbon public key not exists"};
                            ((Class<?>) valueOf.CancelReason(
                                    (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                                    52 - KeyEvent.normalizeMetaState(0), 9408 - TextUtils.indexOf("", "")))
                                    .getMethod("valueOf", String.class).invoke(null, args1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return Result.success(handshakeResultData);
                    }
                }

                // request carbon geolocation
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker request carbon Geolocation with publicKey : " + publicKey};
                    ((Class<?>) valueOf.CancelReason((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            52 - View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 9408))
                            .getMethod("getCode", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                resultData = requestCarbonGeolocation(xmlData);

                int errorCode = resultData.getInt("carbon_error_code", com.velvetec.client.Error.NONE.getCode());
                int subCodeCategory = resultData.getInt("carbon_sub_category", fromCode.NONE.getCode());

                if (errorCode != com.velvetec.client.Error.NONE.getCode()) {
                    // rotated key
                    int getMax1 = RequestGeolocationByCarbonAPIWorker.getMax + 57;
                    RequestGeolocationByCarbonAPIWorker.getMin = getMax1 % 128;
                    if (getMax1 % 2 != 0 ? subCodeCategory == 13552 : subCodeCategory == 412) {
                        int getMin2 = getMin + 73;
                        getMax = getMin2 % 128;
                        try {
                            Object[] args1 = {"RequestGeolocationByCarbonAPIWorker public key is rotated, reset public key"};
                            ((Class<?>) valueOf.CancelReason((char) KeyEvent.getDeadChar(0, 0),
                                    52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    9408 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("getCode", String.class).invoke(null, args1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        publicKey = "";
                        if (getRunAttemptCount() <= 0) {
                            try {
                                Object[] args2 = {false, "$CARBON_GEOLOCATION_LOG$$Carbon is re-handshake, Error code 412."};
                                ((Class<?>) valueOf.CancelReason((char) TextUtils.indexOf("", ""),
                                        TextUtils.indexOf("", "", 0) + 52,
                                        9408 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("getCode", boolean.class, String.class).invoke(null, args2);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return Result.retry();
                        }
                    }
                }
            } catch (Exception ex) {
                Object[] args = {ex.getMessage()};
                try {
                    ((Class<?>) valueOf.CancelReason((char) (1 - Long.signum(SystemClock.uptimeMillis())),
                            52 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (android.os.Process.myPid() >> 22) + 9408))
                            .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                            .invoke(null, ex, "RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}", args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // unexpected failure
                resultData = new Data.Builder().put("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode()).build();
            }
            Result result = Result.success(resultData);
            int getMin2 = getMin + 67;
            getMax = getMin2 % 128;
            if (getMin2 % 2 == 0) {
                // null receiver: throws NullPointerException
                ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initializeService(showAppUsageSettings carbonConfig) {
        try {
            int getMax1 = RequestGeolocationByCarbonAPIWorker.getMin + 51;
            RequestGeolocationByCarbonAPIWorker.getMax = getMax1 % 128;
            boolean cipherMissing;
            if (getMax1 % 2 != 0) {
                cipherMissing = this.cipher == null;
            } else {
                Object currentCipher = this.cipher;
                // null array: throws NullPointerException
                int length = ((Object[]) null).length;
                cipherMissing = currentCipher == null;
            }
            if (cipherMissing) {
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of Cipher"};
                    ((Class<?>) valueOf.CancelReason((char) TextUtils.getCapsMode("", 0, 0),
                            52 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            View.combineMeasuredStates(0, 0) + 9408)).getMethod("getCode", String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedSource;
                try {
                    seedSource = ((Class<?>) valueOf.CancelReason((char) (-1 - TextUtils.indexOf("", '0')),
                            ImageFormat.getBitsPerPixel(0) + 59, 10449 - View.MeasureSpec.getMode(0)))
                            .getMethod("getLogEventListener").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object firstPart;
                try {
                    firstPart = ((Class<?>) valueOf.CancelReason((char) (AndroidCharacter.getMirror('0') - 48),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 58,
                            Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 10448))
                            .getMethod("getCode", byte[].class).invoke(null, new Object[]{seedSource});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object secondPart;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    secondPart = ((Class<?>) valueOf.CancelReason((char) (1 - Long.signum(elapsedRealtime)),
                            Long.signum(elapsedRealtime1) + 57, 10449 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("setLogEventListener").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!RequestGeolocationByCarbonAPIWorker.assertionsDisabled) {
                    int getMax2 = RequestGeolocationByCarbonAPIWorker.getMin + 81;
                    RequestGeolocationByCarbonAPIWorker.getMax = getMax2 % 128;
                    if (getMax2 % 2 == 0) {
                        // null receiver: throws NullPointerException
                        ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
                    }
                    if (firstPart == null) {
                        throw new AssertionError();
                    }
                }
                String firstText;
                try {
                    firstText = (String) ((Class<?>) valueOf.CancelReason(
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33863),
                            61 - (byte) KeyEvent.getModifierMetaStateMask(), 9514 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("CancelReason", byte[].class).invoke(null, new Object[]{firstPart});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String secondText;
                try {
                    secondText = (String) ((Class<?>) valueOf.CancelReason((char) (33863 - Color.alpha(0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 62, Drawable.resolveOpacity(0, 0) + 9514))
                            .getMethod("CancelReason", byte[].class).invoke(null, new Object[]{secondPart});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                requestSeed = new StringBuilder().append(firstText).append(".").append(secondText).toString();
                try {
                    cipher = ((Class<?>) valueOf.CancelReason((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            43 - TextUtils.indexOf("", '0'), (byte) KeyEvent.getModifierMetaStateMask() + 8903))
                            .getDeclaredConstructor(byte[].class, byte[].class).newInstance(firstPart, secondPart);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (carbonService == null) {
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of CarbonService"};
                    ((Class<?>) valueOf.CancelReason((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52,
                            9408 - TextUtils.indexOf("", "", 0))).getMethod("getCode", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                carbonService = new requestGeolocation(carbonConfig.values(), carbonConfig.BuildConfig());
                carbonService.values$5d66ff8b(cipher);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private Data requestPublicKey() throws InterruptedException {
        try {
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker requestPublicKey"};
                ((Class<?>) valueOf.CancelReason((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        TextUtils.indexOf("", "", 0, 0) + 52,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9408))
                        .getMethod("getCode", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Data[] results = new Data[1];
            final Data.Builder builder = new Data.Builder();
            final CountDownLatch latch = new CountDownLatch(1);

            carbonService.CancelReason(new Observer() {
                @Override
                public final void update(Observable o, Object arg) {
                    try {
                        try {
                            builder.putInt("carbon_error_code", carbonService.values())
                                    .putInt("carbon_sub_category", carbonService.BuildConfig());
                            if (arg instanceof String) {
                                try {
                                    JSONObject jsonObject = new JSONObject((String) arg);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int keyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                                    int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char keyMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] arrayOfObject1 = new Object[1];
                                    decodeHandshakeKey(keyLength, keyOffset, keyMask, arrayOfObject1);
                                    String alteredstr = jsonObject.getString(((String) arrayOfObject1[0]).intern());
                                    builder.putString("carbon_public_key", alteredstr);
                                    int counter = observerCounterB + 89;
                                    observerCounterA = counter % 128;
                                } catch (JSONException jsonException) {
                                    // not a JSON response, read it as an error response
                                    Map<String, Object> error = carbonService.BuildConfig((String) arg, false);
                                    if (error != null) {
                                        for (Iterator<Map.Entry<String, Object>> iterator = error.entrySet().iterator(); iterator.hasNext(); ) {
                                            int counter = observerCounterB + 43;
                                            observerCounterA = counter % 128;
                                            Map.Entry<String, Object> entry = iterator.next();
                                            builder.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            builder.putInt("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode());
                            Object[] args = {e.getMessage()};
                            try {
                                ((Class<?>) valueOf.CancelReason((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        52 - KeyEvent.normalizeMetaState(0),
                                        9408 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                                        .invoke(null, e, "RequestGeolocationByCarbonAPIWorker handshake with Carbon Services unexpected exception : {0}", args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    } finally {
                        results[0] = builder.build();
                        latch.countDown();
                    }
                }
            });
            if (!latch.await(30L, TimeUnit.SECONDS)) {
                Object[] arrayOfObject = {30};
                try {
                    ((Class<?>) valueOf.CancelReason((char) TextUtils.getOffsetBefore("", 0),
                            View.MeasureSpec.getSize(0) + 52, TextUtils.getCapsMode("", 0, 0) + 9408))
                            .getMethod("BuildConfig", String.class, Object[].class)
                            .invoke(null, "RequestGeolocationByCarbonAPIWorker carbon handshaking exceeds timeout {0} seconds", arrayOfObject);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                builder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                builder.putInt("carbon_sub_category", fromCode.SERVER_NOT_RESPONDING.getCode());
                results[0] = builder.build();
                int getMax1 = getMax + 77;
                getMin = getMax1 % 128;
            }
            Data data = results[0];
            int getMin1 = getMin + 5;
            getMax = getMin1 % 128;
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private Data requestCarbonGeolocation(final String xmlData) throws Exception {
        try {
            final Data[] results = new Data[1];
            final Data.Builder builder = new Data.Builder();
            final CountDownLatch latch = new CountDownLatch(1);

            try {
                Object[] arrayOfObject0 = {"RequestGeolocationByCarbonAPIWorker generated carbon geolocation requestBody"};
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) valueOf.CancelReason((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        Color.rgb(0, 0, 0) + 16777268, 9408 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("getCode", String.class).invoke(null, arrayOfObject0);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object[] charsetName = new Object[1];
            decodeString((byte) (TextUtils.indexOf("", "", 0) + 122), "", AndroidCharacter.getMirror('0') - 43,
                    charsetName);
            byte[] b = requestSeed.getBytes(((String) charsetName[0]).intern());

            Object chc;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                chc = ((Class<?>) valueOf.CancelReason((char) (6877 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 51,
                        9989 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("getCode", byte[].class, String.class).invoke(null, b, publicKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object encrypthc;
            try {
                encrypthc = ((Class<?>) valueOf.CancelReason((char) View.resolveSize(0, 0),
                        65 - Long.signum(android.os.Process.getElapsedCpuTime()),
                        9283 - MotionEvent.axisFromString(""))).getMethod("CancelReason", String.class)
                        .invoke(cipher, xmlData);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object jenchc;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                jenchc = ((Class<?>) valueOf.CancelReason(
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        58 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ExpandableListView.getPackedPositionGroup(0L) + 10449))
                        .getMethod("valueOf", byte[].class, int.class).invoke(null, encrypthc, 2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("seal", chc);
            Object[] arrayOfObject2 = new Object[1];
            decodeString((byte) (51 - (ViewConfiguration.getTapTimeout() >> 16)), "",
                    Long.signum(SystemClock.elapsedRealtime()) + 3, arrayOfObject2);
            jsonObject.put(((String) arrayOfObject2[0]).intern(), jenchc);
            carbonService.BuildConfig(jsonObject, new CarbonRequestObserver(this, builder, results, latch));

            if (!latch.await(30L, TimeUnit.SECONDS)) {
                Object[] arrayOfObject = {30};
                try {
                    ((Class<?>) valueOf.CancelReason((char) (Long.signum(SystemClock.uptimeMillis()) - 1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                            View.combineMeasuredStates(0, 0) + 9408))
                            .getMethod("BuildConfig", String.class, Object[].class)
                            .invoke(null, "RequestGeolocationByCarbonAPIWorker carbon geolocation exceeds timeout {0} seconds", arrayOfObject);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                builder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                builder.putInt("carbon_sub_category", fromCode.SERVER_NOT_RESPONDING.getCode());
                results[0] = builder.build();
                int getMax1 = getMax + 45;
                getMin = getMax1 % 128;
            }
            Data data = results[0];
            int getMin1 = RequestGeolocationByCarbonAPIWorker.getMin + 3;
            RequestGeolocationByCarbonAPIWorker.getMax = getMin1 % 128;
            if (getMin1 % 2 == 0) {
                // null array: throws NullPointerException
                int length = ((Object[]) null).length;
                return data;
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeString(byte shift, String source, int length, Object[] result) {
        char[] sourceChars = source != null ? source.toCharArray() : null;
        String decoded;
        synchronized (doWork.fromCode) {
            char[] table = decodeTable;
            char width = decodeWidth;
            char[] out = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                out[pairedLength] = (char) (sourceChars[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                doWork.values = 0;
                while (doWork.values < pairedLength) {
                    doWork.BuildConfig = sourceChars[doWork.values];
                    doWork.valueOf = sourceChars[doWork.values + 1];
                    if (doWork.BuildConfig == doWork.valueOf) {
                        out[doWork.values] = (char) (doWork.BuildConfig - shift);
                        out[doWork.values + 1] = (char) (doWork.valueOf - shift);
                    } else {
                        doWork.getCode = doWork.BuildConfig / width;
                        doWork.put = doWork.BuildConfig % width;
                        doWork.CancelReason = doWork.valueOf / width;
                        doWork.getMessage = doWork.valueOf % width;
                        if (doWork.put == doWork.getMessage) {
                            doWork.getCode = (doWork.getCode + width - 1) % width;
                            doWork.CancelReason = (doWork.CancelReason + width - 1) % width;
                            int first = doWork.getCode * width + doWork.put;
                            int second = doWork.CancelReason * width + doWork.getMessage;
                            out[doWork.values] = table[first];
                            out[doWork.values + 1] = table[second];
                        } else if (doWork.getCode == doWork.CancelReason) {
                            doWork.put = (doWork.put + width - 1) % width;
                            doWork.getMessage = (doWork.getMessage + width - 1) % width;
                            int first = doWork.getCode * width + doWork.put;
                            int second = doWork.CancelReason * width + doWork.getMessage;
                            out[doWork.values] = table[first];
                            out[doWork.values + 1] = table[second];
                        } else {
                            int first = doWork.getCode * width + doWork.getMessage;
                            int second = doWork.CancelReason * width + doWork.put;
                            out[doWork.values] = table[first];
                            out[doWork.values + 1] = table[second];
                        }
                    }
                    doWork.values += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                out[i] ^= 0x359a;
            }
            decoded = new String(out);
        }
        result[0] = decoded;
    }

    private static void decodeHandshakeKey(int length, int offset, char mask, Object[] result) {
        String decoded;
        synchronized (setInitialDelay.valueOf) {
            char[] out = new char[length];
            setInitialDelay.values = 0;
            while (setInitialDelay.values < length) {
                out[setInitialDelay.values] = (char) (int) (handshakeKeyTable[setInitialDelay.values + offset]
                        ^ setInitialDelay.values * handshakeKeyMask ^ mask);
                setInitialDelay.values++;
            }
            decoded = new String(out);
        }
        result[0] = decoded;
    }

    static void initDecodeTable() {
        decodeWidth = '\u0003';
        decodeTable = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
