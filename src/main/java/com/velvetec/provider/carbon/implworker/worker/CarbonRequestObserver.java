/*
 * Turns the asynchronous reply of a geolocation request into a Data result and wakes the thread
 * waiting for it. The creator hands in a Data.Builder, a one-element results array and a latch.
 * update() writes the service's error code and sub-category, then tries to read the String reply
 * as JSON, taking one field under a key built by decodeString. If the reply is not JSON, it passes
 * the raw text on instead, and copies the parsed map into the builder. Whatever happens, the
 * finally block stores the built Data in results[0] and counts the latch down once.
 */
package com.velvetec.provider.carbon.implworker.worker;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.valueOf;
import com.velvetec.internal.GCIsolatedSecurityService;
import com.velvetec.workmanager.datatypes.Data;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

final class CarbonRequestObserver implements Observer {
    // control-flow counters
    private static int getMax = 0;
    private static int getMin = 1;
    /**
     * Nothing in this class reassigns decodeFromBytes or decodeFromChars, so decodeString always
     * takes its byte branch.
     */
    private static boolean decodeFromChars = true;
    private static char[] keyTable = {};
    private static boolean decodeFromBytes = true;
    private static int keyShift = 3;
    private RequestGeolocationByCarbonAPIWorker worker;
    private Data.Builder builder;
    /**
     * Single slot through which the Data built in update is handed back to the thread that owns
     * the latch.
     */
    private Data[] results;
    private CountDownLatch latch;

    CarbonRequestObserver(RequestGeolocationByCarbonAPIWorker worker, Data.Builder builder, Data[] results,
            CountDownLatch latch) {
        this.worker = worker;
        this.builder = builder;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public final void update(Observable o, Object o2) {
        try {
            // getMin is never written in this class and stays 1, so each of these sums is a
            // constant; for example, getMax2 is 98, which is even, so the branch at the parity
            // test is skipped.
            int getMax1 = CarbonRequestObserver.getMin + 3;
            CarbonRequestObserver.getMax = getMax1 % 128;
            try {
                // Both codes are read from the service before the type check, so even a non-String
                // argument leaves them in the result.
                builder.putInt("carbon_error_code", worker.carbonService.values())
                        .putInt("carbon_sub_category", worker.carbonService.BuildConfig());
                if (!(o2 instanceof String)) {
                    // Returning here still runs the finally block, so the waiting thread is
                    // released with just the two codes.
                    return;
                }
                String alteredstr;
                boolean fromJson;
                try {
                    JSONObject jsonObject = new JSONObject((String) o2);
                    int keyOffset = 126 - android.os.Process.getGidForName("");
                    Object[] objects = new Object[1];
                    decodeString(null, "", null, keyOffset, objects);
                    // Only the field under the decoded key is passed on; if the reply parses but
                    // lacks that key, the JSONException branch falls back to the raw text.
                    alteredstr = jsonObject.getString(((String) objects[0]).intern());
                    fromJson = true;
                } catch (JSONException jsonException) {
                    alteredstr = (String) o2;
                    fromJson = false;
                }
                // fromJson tells the service whether alteredstr came from a JSON field or is the
                // unparsed reply.
                Map<String, Object> resultMap = worker.carbonService.BuildConfig(alteredstr, fromJson);
                if (resultMap == null) {
                    return;
                }
                int getMax2 = CarbonRequestObserver.getMin + 97;
                CarbonRequestObserver.getMax = getMax2 % 128;
                Iterator<Map.Entry<String, Object>> iterator = resultMap.entrySet().iterator();
                if (getMax2 % 2 != 0) {
                    // null receiver: throws NullPointerException
                    ((CarbonRequestObserver) null).superHashCode();
                }
                int getMax3 = CarbonRequestObserver.getMin + 41;
                CarbonRequestObserver.getMax = getMax3 % 128;
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    builder.put(entry.getKey(), entry.getValue());
                    int getMax4 = CarbonRequestObserver.getMin + 19;
                    CarbonRequestObserver.getMax = getMax4 % 128;
                }
            } catch (Exception ex) {
                builder.putInt("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode());
                Object[] objects = {ex.getMessage()};
                // A Throwable from the reflective log call is unwrapped to its cause and then
                // rethrown. The outer catch passes it on unchecked, and the finally block still
                // publishes the builder.
                try {
                    ((Class<?>) valueOf.CancelReason((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 52,
                            ExpandableListView.getPackedPositionType(0L) + 9408))
                            .getMethod("CancelReason", String.class, Object[].class)
                            .invoke(null, "RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}", objects);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            // This runs on every exit, including early returns and rethrown errors, so the waiter
            // never depends on the 30-second timeout unless update is never called.
            results[0] = builder.build();
            latch.countDown();
        }
    }

    /**
     * Builds a string by reading the source backwards: output char i comes from source position
     * length-1-i, is looked up in keyTable after adding offset, and has keyShift subtracted. For a
     * three-char source, out[0] comes from source[2] and out[2] from source[0].
     */
    private static void decodeString(int[] codes, String byteSource, String charSource, int offset, Object[] result)
            throws UnsupportedEncodingException {
        char[] sourceChars = charSource != null ? charSource.toCharArray() : null;
        byte[] sourceBytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
        String decodedKeyValue;

        // The loop counters are static fields of another class, so the lock keeps concurrent
        // callers from sharing an index.
        synchronized (GCIsolatedSecurityService.BuildConfig) {
            char[] table = keyTable;
            int shift = keyShift;

            char[] decodeResultChars;
            if (decodeFromBytes) {
                decodeResultChars = new char[GCIsolatedSecurityService.getCode = sourceBytes.length];
                for (GCIsolatedSecurityService.CancelReason = 0; GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode; GCIsolatedSecurityService.CancelReason++) {
                    decodeResultChars[GCIsolatedSecurityService.CancelReason] = (char) (table[sourceBytes[GCIsolatedSecurityService.getCode - 1 - GCIsolatedSecurityService.CancelReason] + offset] - shift);
                }
                decodedKeyValue = new String(decodeResultChars);
            }

            else if (decodeFromChars) {
                decodeResultChars = new char[GCIsolatedSecurityService.getCode = sourceChars.length];
                for (GCIsolatedSecurityService.CancelReason = 0; GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode; GCIsolatedSecurityService.CancelReason++) {
                    decodeResultChars[GCIsolatedSecurityService.CancelReason] = (char) (table[sourceChars[GCIsolatedSecurityService.getCode - 1 - GCIsolatedSecurityService.CancelReason] - offset] - shift);
                }
                decodedKeyValue = new String(decodeResultChars);
            }

            else {
                decodeResultChars = new char[GCIsolatedSecurityService.getCode = codes.length];
                for (GCIsolatedSecurityService.CancelReason = 0; GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode; GCIsolatedSecurityService.CancelReason++) {
                    decodeResultChars[GCIsolatedSecurityService.CancelReason] = (char) (table[codes[GCIsolatedSecurityService.getCode - 1 - GCIsolatedSecurityService.CancelReason] - offset] - shift);
                }
                decodedKeyValue = new String(decodeResultChars);
            }
        }
        result[0] = decodedKeyValue;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the identity hash from Object; its only call site is the parity branch in update.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
