package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.valueOf;
import com.velvetec.internal.hasAppUsagePermission;
import com.velvetec.internal.then;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Produces an XML string under output key "carbon_xml_data", built from the static document set by
 * create() or from the worker's input data.
 */
public class CreateCarbonGeoPackageWorker extends Worker {
    /**
     * Path tree handed to the mapper, with an XPath, in transformDocument; the nested lists hold
     * the child paths of operator_app and custom_fields.
     */
    private final hasAppUsagePermission xmlMapper =
            new hasAppUsagePermission(
                    "/data",
                    Arrays.asList(
                            new hasAppUsagePermission("/data/initial_req", null),
                            new hasAppUsagePermission("/data/akey", null),
                            new hasAppUsagePermission("/data/token", null),
                            new hasAppUsagePermission("/data/session_id", null),
                            new hasAppUsagePermission("/data/os", null),
                            new hasAppUsagePermission(
                                    "/data/operator_app",
                                    Arrays.asList(new hasAppUsagePermission[]{new hasAppUsagePermission("/data/operator_app/permissions", null)})
                            ),
                            new hasAppUsagePermission("/data/geolocation_timeout", null),
                            new hasAppUsagePermission("/data/uname", null),
                            new hasAppUsagePermission("/data/reason", null),
                            new hasAppUsagePermission("/data/cell_ip", null),
                            new hasAppUsagePermission("/data/sdk", null),
                            new hasAppUsagePermission(
                                    "/data/custom_fields",
                                    Arrays.asList(new hasAppUsagePermission[]{new hasAppUsagePermission("/data/custom_fields/custom_field", null)})
                            ),
                            new hasAppUsagePermission("/data/device_connection_type", null),
                            new hasAppUsagePermission("/data/wifi", null),
                            new hasAppUsagePermission("/data/gps", null),
                            new hasAppUsagePermission("/data/gsm", null)

                    )
            );
    // Counters kept by the obfuscation scheme; they decide the never-taken branches below.
    private static int sequence = 0;
    private static int state = 1;
    /**
     * Eighteen words: unscramble uses entries 0-15 one per round and 16 and 17 after the last
     * round, always on a clone.
     */
    private static final int[] stringKey = new int[]{-120099252, -599935637, 1571298521, -495459416, -306507830, -1590710359, -225469006, -939802454, 845156831, 798871031, -1945618402, -1210554475, 328450989, -1669360690, -1969981525, -2123870389, -1456283755, 26316372};

    public CreateCarbonGeoPackageWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            try {
                Object[] createArgs = new Object[]{"CreateGeoPackageWorker doWork"};
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) valueOf.CancelReason((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        ExpandableListView.getPackedPositionType(0L) + 52,
                        9407 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("getCode", String.class)
                        .invoke(null, createArgs);
            } catch (Throwable targetException) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the original exception, and the wrapper is thrown only when there
                // is no cause.
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }
            Data build = getInputData();
            Data.Builder builder = new Data.Builder();
            // Set first so the output always carries the key, with an empty value if building or
            // serializing fails or yields nothing.
            builder.putString("carbon_xml_data", "");
            try {
                Document document = null;
                boolean transformed = false;
                // The static document wins only when it is non-null and has child nodes; otherwise
                // input data is used, and with no input data the static document is passed on as
                // is, possibly null or empty.
                Document current = xmlDocument;
                if (current != null) {
                    int counter = state + 61;
                    sequence = counter % 128;
                    if (current.hasChildNodes()) {
                        document = transformDocument(xmlDocument);
                        counter = sequence + 125;
                        state = counter % 128;
                        transformed = true;
                    }
                }
                if (!transformed) {
                    if (build != null) {
                        document = buildXml(build);
                    } else {
                        document = xmlDocument;
                    }
                }
                // A null document leaves the empty default in place.
                if (document != null) {
                    String xml;
                    try {
                        Object[] createArgs = new Object[]{document};
                        xml = (String) ((Class) valueOf.CancelReason((char) (34715 - Color.alpha(0)),
                                49 - (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 10547)).getMethod("getCode", Document.class)
                                .invoke(null, createArgs);
                    } catch (Throwable targetException) {
                        Throwable cause = targetException.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw targetException;
                    }
                    if (!TextUtils.isEmpty(xml)) {
                        builder.putString("carbon_xml_data", xml);
                    }
                }
            } catch (Exception e) {
                // Exceptions from building or serializing are reported and swallowed, so the
                // worker still succeeds; Errors rethrown above are not caught here and reach the
                // outer handler.
                try {
                    Object[] createArgs = new Object[]{e, "Can not close the writer when transform the XML data for engine request. Details: {0}", new Object[]{e.getMessage()}};
                    char c = (char) (-1 - MotionEvent.axisFromString(""));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) valueOf.CancelReason(c,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51,
                            9408 - Color.alpha(0)))
                            .getMethod("BuildConfig", Throwable.class, String.class, Object[].class).invoke(null, createArgs);
                } catch (Throwable targetException) {
                    Throwable cause = targetException.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw targetException;
                }
            }
            // Always success; callers tell failure apart only by the empty "carbon_xml_data"
            // value.
            Result result = Result.success(builder.build());
            int counter = state + 13;
            sequence = counter % 128;
            if (counter % 2 == 0) {
                return result;
            }
            ((CreateCarbonGeoPackageWorker) null).superHashCode();
            return result;
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave doWork without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a root element carrying the third input value as an attribute, with two child
     * elements holding the first and second values, in that order.
     */
    private static Document buildXml(Data data) throws ParserConfigurationException {
        try {
            int counter = state + 55;
            sequence = counter % 128;
            DocumentBuilder documentBuilder;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                documentBuilder = (DocumentBuilder) ((Class) valueOf.CancelReason((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 34714),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49,
                        10545 - ExpandableListView.getPackedPositionChild(0L))).getMethod("getCode", null)
                        .invoke(null, null);
            } catch (Throwable targetException) {
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }
            Document newDocument = documentBuilder.newDocument();
            Object[] decoded = new Object[1];
            unscramble(new int[]{-70187697, -292694069}, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            // Keys come from the same packed arrays that create() uses for the input data keys.
            String firstValue = data.getString(((String) decoded[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded1 = new Object[1];
            unscramble(new int[]{63383127, -1872701231, 500767747, -1385218558}, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded1);
            String secondValue = data.getString(((String) decoded1[0]).intern());
            Object[] decoded2 = new Object[1];
            unscramble(new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084}, (android.os.Process.myPid() >> 22) + 11, decoded2);
            String thirdValue = data.getString(((String) decoded2[0]).intern());
            Object[] decoded3 = new Object[1];
            unscramble(new int[]{677029171, -466516530}, 3 - TextUtils.indexOf("", '0', 0, 0), decoded3);
            Element rootElement = newDocument.createElement(((String) decoded3[0]).intern());
            Object[] decoded4 = new Object[1];
            unscramble(new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084}, 11 - (ViewConfiguration.getPressedStateDuration() >> 16), decoded4);
            rootElement.setAttribute(((String) decoded4[0]).intern(), thirdValue);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded5 = new Object[1];
            unscramble(new int[]{-70187697, -292694069}, 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded5);
            Element firstElement = newDocument.createElement(((String) decoded5[0]).intern());
            firstElement.setTextContent(firstValue);
            rootElement.appendChild(firstElement);
            Object[] decoded6 = new Object[1];
            unscramble(new int[]{63383127, -1872701231, 500767747, -1385218558}, View.resolveSize(0, 0) + 5, decoded6);
            Element secondElement = newDocument.createElement(((String) decoded6[0]).intern());
            secondElement.setTextContent(secondValue);
            rootElement.appendChild(secondElement);
            // The root is attached only after both children, so the document is complete when it
            // gets a root.
            newDocument.appendChild(rootElement);
            counter = sequence + 75;
            state = counter % 128;
            if (counter % 2 == 0) {
                ((CreateCarbonGeoPackageWorker) null).superHashCode();
            }
            return newDocument;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new document whose root is a deep copy of the node the mapper picks from the
     * input.
     */
    private Document transformDocument(Document inputDocument) throws ParserConfigurationException, XPathExpressionException {
        try {
            int counter = sequence + 79;
            state = counter % 128;
            XPath xPath = XPathFactory.newInstance().newXPath();
            DocumentBuilder documentBuilder;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                documentBuilder = (DocumentBuilder) ((Class) valueOf.CancelReason((char) ((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 34715), KeyEvent.keyCodeFromString("") + 49,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 10546)).getMethod("getCode", null)
                        .invoke(null, null);
            } catch (Throwable targetException) {
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }
            Document outputDocument = documentBuilder.newDocument();
            // importNode is needed because DOM does not allow appending a node owned by another
            // document; true copies the whole subtree.
            outputDocument.appendChild(outputDocument.importNode(xmlMapper.CancelReason(inputDocument, xPath), true));
            counter = sequence + 103;
            state = counter % 128;
            return outputDocument;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static, so it is shared by every worker: a later create() replaces the document that an
     * earlier, still pending request will read in doWork.
     */
    private static Document xmlDocument;

    // Decodes an obfuscated string from the packed ints into result[0], keeping the first size chars.
    private static void unscramble(int[] arCode, int size, Object[] result) {
        // The working state lives in static fields of then, so every caller must hold this lock
        // for the whole decode.
        synchronized (then.getCode) {
            char[] buffer = new char[4];
            // Each int yields two chars, so two ints give 4 chars and six ints give 12.
            char[] buffer2 = new char[(arCode.length << 1)];
            int[] value = stringKey.clone();
            then.CancelReason = 0;
            // Reads two ints per step, so arCode must have an even length or indexing runs past
            // the end.
            while (then.CancelReason < arCode.length) {
                buffer[0] = (char) (arCode[then.CancelReason] >> 16);
                buffer[1] = (char) arCode[then.CancelReason];
                buffer[2] = (char) (arCode[then.CancelReason + 1] >> 16);
                buffer[3] = (char) arCode[then.CancelReason + 1];
                then.values = (buffer[0] << 16) + buffer[1];
                then.valueOf = (buffer[2] << 16) + buffer[3];
                then.BuildConfig(value);
                // Sixteen Feistel rounds: XOR the left half with a key word, mix it into the right
                // half, then swap halves.
                for (int i = 0; i < 16; i++) {
                    then.values ^= value[i];
                    then.valueOf = then.CancelReason(then.values) ^ then.valueOf;
                    int temp = then.values;
                    then.values = then.valueOf;
                    then.valueOf = temp;
                }
                // Undoes the swap from the last round before the two final key words are applied.
                int temp = then.values;
                then.values = then.valueOf;
                then.valueOf = temp;
                then.valueOf ^= value[16];
                then.values ^= value[17];
                int[] res = new int[]{then.values, then.valueOf};
                buffer[0] = (char) ((int) (then.values >>> 16));
                buffer[1] = (char) ((int) then.values);
                buffer[2] = (char) ((int) (then.valueOf >>> 16));
                buffer[3] = (char) ((int) then.valueOf);
                then.BuildConfig(value);
                buffer2[(then.CancelReason << 1)] = buffer[0];
                buffer2[(then.CancelReason << 1) + 1] = buffer[1];
                buffer2[(then.CancelReason << 1) + 2] = buffer[2];
                buffer2[(then.CancelReason << 1) + 3] = buffer[3];
                then.CancelReason += 2;
            }
            // size must not exceed twice arCode.length, or new String throws
            // IndexOutOfBoundsException.
            result[0] = new String(buffer2, 0, size);
        }
    }

    /**
     * Stores the document for doWork, copies three strings read from bridgeCallbackMirror into the
     * input data, and builds a tagged request delayed by delayInMilliSeconds.
     */
    public static OneTimeWorkRequest create(Document xmlDocument, Object bridgeCallbackMirror, long delayInMilliSeconds) {
        try {
            // Assigned before the request exists, so the latest call wins for every worker not yet
            // run.
            CreateCarbonGeoPackageWorker.xmlDocument = xmlDocument;
            Data.Builder builder = new Data.Builder();
            int[] arCode = new int[]{-70187697, -292694069};

            Object[] retVal1 = new Object[1];
            unscramble(arCode, ExpandableListView.getPackedPositionChild(0L) + 5, retVal1);
            String firstKey = ((String) retVal1[0]).intern();

            String ob;
            try {
                float length = PointF.length(0.0F, 0.0F);
                // Reflective failures are unwrapped the same way as in doWork, so create() throws
                // the original exception.
                ob = (String) ((Class) valueOf.CancelReason((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19967), 36 - KeyEvent.getDeadChar(0, 0), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 999)).getMethod("CustomFields", null).invoke(bridgeCallbackMirror, null);
            } catch (Throwable targetException) {
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }

            builder.putString(firstKey, ob);


            int[] arCode2 = new int[]{63383127, -1872701231, 500767747, -1385218558};

            Object[] retVal2 = new Object[1];
            unscramble(arCode2, TextUtils.indexOf("", '0', 0) + 6, retVal2);
            String secondKey = ((String) retVal2[0]).intern();
            String ob2;
            try {
                ob2 = (String) ((Class) valueOf.CancelReason((char) (TextUtils.indexOf("", '0', 0) + 19968), android.os.Process.getGidForName("") + 37, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 999)).getMethod("ClientDeviceConfigListenerNotFoundException", null).invoke(bridgeCallbackMirror, null);
            } catch (Throwable targetException) {
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }
            builder.putString(secondKey, ob2);

            int[] arCode3 = new int[]{1492953032, 1710845273, -1254229258, 1732759890, -105126904, -2145865084};

            Object[] retVal3 = new Object[1];
            unscramble(arCode3, 11 - (ViewConfiguration.getLongPressTimeout() >> 16), retVal3);
            String thirdKey = ((String) retVal3[0]).intern();
            String ob3;
            try {
                ob3 = (String) ((Class) valueOf.CancelReason((char) (TextUtils.indexOf("", '0') + 19968), 36 - TextUtils.getCapsMode("", 0, 0), 999 - Color.blue(0))).getMethod("valueOf", null).invoke(bridgeCallbackMirror, null);
            } catch (Throwable targetException) {
                Throwable cause = targetException.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw targetException;
            }
            builder.putString(thirdKey, ob3);
            // The tag lets callers find or cancel these requests as a group; the delay is in
            // milliseconds.
            OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CreateCarbonGeoPackageWorker.class).addTag("CreateCarbonGeoPackageWorker")).setInputData(builder.build())).setInitialDelay(delayInMilliSeconds, TimeUnit.MILLISECONDS).build();
            int counter = sequence + 117;
            state = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return request;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is rethrown unchanged, checked or not;
        // the return type lets callers write "throw rethrow(x)" so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
