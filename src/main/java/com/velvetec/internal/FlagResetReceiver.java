/*
 * Handles a broadcast in three steps. It reads a static boolean field named getCode from a class
 * obtained through ClassResolver. It may then look up a boolean extra whose key is built by
 * decode. Finally it writes a result to a getCode field of a second resolved class and unregisters
 * itself. decode rebuilds a string from encodedBytes, or from encodedShorts when the byte table is
 * null, using this class's static offsets; its cursor lives in static fields of
 * OneTimeWorkRequest$Builder, guarded by a lock. Any Throwable raised on the way is rethrown
 * unwrapped through sneakyThrow.
 */
package com.velvetec.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.client.ClassResolver;

public final class FlagResetReceiver extends BroadcastReceiver {

    private static short[] encodedShorts;
    private static int branchState = 0;
    private static int branchSeed = 1;
    private static int indexOffset = 2133029318;
    private static int lengthOffset = 112;
    private static int charOffset = -287496272;
    private static byte[] encodedBytes = {-103, -1, -15, 17, -2, -9, 0, -1, 12};

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null intent selects case 19 and jumps to the counter update at the end, so nothing
            // is read or written and the receiver stays registered.
            switch (intent != null ? 56 : 19) {
                case 19:
                    break;
                default:
                    {
                        // With no extras the outer switch is left the same way, leaving both
                        // fields and the registration untouched.
                        if (intent.getExtras() == null) {
                            break;
                        }
                        char readClassChar = (char) (34714 - android.os.Process.getGidForName(""));
                        int readClassLength = 48 - TextUtils.indexOf("", '0', 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The third resolveClass argument adds the sign of complexToFraction's
                        // result (-1, 0 or 1) to a base, so that sign takes part in choosing the
                        // class; getField plus getBoolean(null) requires a public static boolean
                        // field.
                        boolean flag = ((Class) ClassResolver.resolveClass(readClassChar, readClassLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10546))
                                .getField("getCode").getBoolean(null);
                        // defect starts true and becomes false on only one path: the read flag is
                        // false and the extra under the decoded key is false or missing, since
                        // getBoolean defaults to false. A true flag, or a false flag with the
                        // extra true, leaves it true.
                        boolean defect = true;
                        check: {
                            switch (!flag ? 1 : 0) {
                                case 0:
                                    break;
                                default:
                                    {
                                        int branch = branchSeed + 13;
                                        branchState = branch % 128;
                                        if (branch % 2 != 0) {}
                                        Bundle extras = intent.getExtras();
                                        int resource = Gravity.getAbsoluteGravity(0, 0) - 2133029318;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int component = 287496372 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        byte pos = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                        short len = (short) View.resolveSizeAndState(0, 0, 0);
                                        int retried = -114 - android.os.Process.getGidForName("");
                                        Object[] decoded;
                                        // decode hands back its string through this one-slot
                                        // array; result and decoded refer to the same array.
                                        Object[] result = decoded = new Object[1];
                                        decode(resource, component, pos, len, retried, decoded);
                                        // A true extra breaks only out of the inner switch, so
                                        // control falls through to the counter update below with
                                        // defect still true.
                                        if (extras.getBoolean(((String) result[0]).intern())) {
                                            break;
                                        }
                                        defect = false;
                                        // Leaving the labelled block skips the second counter
                                        // update and goes straight to the field write.
                                        break check;
                                    }
                            }
                            int branch = branchSeed + 105;
                            branchState = branch % 128;
                            switch (branch % 2 != 0 ? 0 : 1) {
                                default:
                                    break;
                            }
                        }
                        // The write target is resolved from a separately computed character,
                        // length and scroll-friction sign, so nothing here ties it to the class
                        // read above.
                        char writeClassChar = (char) (34715 - (KeyEvent.getMaxKeyCode() >> 16));
                        int writeClassLength = 48 - TextUtils.lastIndexOf("", '0', 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolveClass(writeClassChar, writeClassLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10545))
                                .getField("getCode").setBoolean(null, defect);
                        // Unregistering makes the receiver act once per registration; any
                        // exception from unregisterReceiver is swallowed, so the field already
                        // written keeps its new value.
                        try {
                            context.unregisterReceiver(this);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
            }
            int branch = branchSeed + 53;
            branchState = branch % 128;
            int unused = branch % 2;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded tables into result[0]
    private static void decode(int index, int firstChar, byte mask, short delta, int length, Object[] result) {
        String decoded;
        // The lock guards the static fields getCode, valueOf, BuildConfig and values of
        // OneTimeWorkRequest$Builder, used as read cursor, current char, previous char and char
        // counter. Any other code that uses those fields must hold the same lock.
        synchronized (OneTimeWorkRequest$Builder.CancelReason) {
            StringBuilder builder = new StringBuilder();
            int lengthOffset = FlagResetReceiver.lengthOffset;
            // count is the output length. Only a sum of exactly -1 means the length comes from the
            // table entry at indexOffset + index plus lengthOffset, and the read cursor then
            // starts one entry higher.
            int count = length + lengthOffset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] encodedBytes = FlagResetReceiver.encodedBytes;
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // The cursor starts at the last entry and walks down. For count 3 with no stored
                // length it begins at index + indexOffset + 1, reads that entry and then the one
                // below it, and so adds two chars after the first.
                OneTimeWorkRequest$Builder.getCode = index + count - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                OneTimeWorkRequest$Builder.valueOf = (char) (firstChar + charOffset);
                builder.append(OneTimeWorkRequest$Builder.valueOf);
                OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                OneTimeWorkRequest$Builder.values = 1;
                while (OneTimeWorkRequest$Builder.values < count) {
                    byte[] encodedBytes = FlagResetReceiver.encodedBytes;
                    if (encodedBytes != null) {
                        byte encodedByte = encodedBytes[OneTimeWorkRequest$Builder.getCode--];
                        // Each char is the previous char plus (entry + delta, narrowed to byte)
                        // XOR mask, cut to 16 bits; for example, a previous 'a' (97) and a term of
                        // 1 give 'b' (98).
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
        // The unchecked cast to T lets call sites treat the result as a RuntimeException, so
        // checked exceptions pass through without being wrapped or declared.
        throw (T) thrown;
    }
}
