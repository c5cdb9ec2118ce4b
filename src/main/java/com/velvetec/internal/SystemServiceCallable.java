/*
 * Supplies a system service on demand. call first builds a string from a decoded prefix followed
 * by the service key and passes it to a static getCode(String) method of a class obtained through
 * ClassResolver. Only after that returns does it look the key up with Context.getSystemService.
 * The key and context are fixed at construction. decode is the same table-driven routine as in
 * FlagResetReceiver, run over this class's own tables and offsets, and it shares the static cursor
 * fields of OneTimeWorkRequest$Builder under the same lock.
 */
package com.velvetec.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.ClassResolver;

import java.util.concurrent.Callable;

public final class SystemServiceCallable implements Callable<Object> {
    private static short[] encodedShorts;
    private static int branchState = 0;
    private static int branchSeed = 1;
    private static int indexOffset = -209142989;
    private static int lengthOffset = 10;
    private static int charOffset = 1457197644;
    private static byte[] encodedBytes = {-26, 26, -71, -7, 5, -2, 8, -12, 3, 42, -34, 3, -4, -13, 10, 20, -30, 13, -7, 8,
            -10, 13, 25, -38, 31, -31, -7, 3, 82, -13, 13, -69, 2, -6, -13, 4, 13, 18, -26, 8, -15, 1, -6, 38, -33, 15,
            -2, 0};
    private String key;
    private Context context;

    /**
     * Neither argument is checked: a null context fails only when call reaches getSystemService,
     * and a null key is appended to the prefix as the text null.
     */
    public SystemServiceCallable(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        try {
            StringBuilder keyTypeBuilder = new StringBuilder();
            int index = (ViewConfiguration.getFadingEdgeLength() >> 16) + 209142989;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int firstChar = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1457197542;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The mask passed to decode is 1 - sign, so a positive uptime gives mask 0, which
            // leaves each table term unchanged by the XOR.
            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            int returnCase = 1;
            short delta = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = MotionEvent.axisFromString("") + 39;
            Object[] decoded;
            Object[] result = decoded = new Object[1];
            decode(index, firstChar, (byte) (1 - uptimeSign), delta, length, decoded);
            // The interned prefix has the raw key appended, so the string handed to getCode
            // differs for every service name.
            String keyTypeName = keyTypeBuilder.append(((String) result[0]).intern()).append(key).toString();
            // Hands the decoded prefix plus the service name to getCode of a resolved class
            try {
                Object[] args = {keyTypeName};
                char classChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolveClass(classChar,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51,
                        9407 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("getCode", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by getCode in InvocationTargetException.
                // Throwing its cause instead lets the callee's own exception leave call, while
                // reflection failures with no cause propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The service is fetched only if getCode returned normally; the lookup result, which
            // is null for a name the platform does not know, is returned unchanged.
            Object systemService = context.getSystemService(key);
            int branch = branchSeed + 51;
            branchState = branch % 128;
            switch (branch % 2 != 0 ? 0 : returnCase) {
                case 1:
                    return systemService;
                default:
                    try {
                        int unused = 50 / 0;
                        return systemService;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows without wrapping, so callers of call see the exact Throwable
            // raised inside, even one that is not an Exception.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded tables into result[0]
    private static void decode(int index, int firstChar, byte mask, short delta, int length, Object[] result) {
        String decoded;
        // Holding this lock while the shared static cursor fields are set and advanced keeps
        // decodes running at once in either class from mixing their chars.
        synchronized (OneTimeWorkRequest$Builder.CancelReason) {
            StringBuilder builder = new StringBuilder();
            int lengthOffset = SystemServiceCallable.lengthOffset;
            // A sum of exactly -1 switches to a length stored in the table; any other sum is used
            // as the length itself.
            int count = length + lengthOffset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] encodedBytes = SystemServiceCallable.encodedBytes;
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                // The cursor points at the string's last table entry and moves down one per char,
                // so entries are consumed in reverse order.
                OneTimeWorkRequest$Builder.getCode = index + count - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                OneTimeWorkRequest$Builder.valueOf = (char) (firstChar + charOffset);
                builder.append(OneTimeWorkRequest$Builder.valueOf);
                OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                OneTimeWorkRequest$Builder.values = 1;
                while (OneTimeWorkRequest$Builder.values < count) {
                    byte[] encodedBytes = SystemServiceCallable.encodedBytes;
                    if (encodedBytes != null) {
                        byte encodedByte = encodedBytes[OneTimeWorkRequest$Builder.getCode--];
                        // Chars are built cumulatively, each adding (entry + delta) XOR mask to
                        // the previous char, so one changed entry shifts every char after it.
                        OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig
                                + ((byte) (encodedByte + delta) ^ mask));
                    } else {
                        short encodedShort = encodedShorts[OneTimeWorkRequest$Builder.getCode--];
                        OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig
                                + ((short) (encodedShort + delta) ^ mask));
                    }
                    builder.append(OneTimeWorkRequest$Builder.valueOf);
                    OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                    OneTimeWorkRequest$Builder.values++;
                }
            }
            decoded = builder.toString();
        }
        result[0] = decoded;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
