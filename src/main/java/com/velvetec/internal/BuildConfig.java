package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.valueOf;

import java.net.UnknownHostException;

public final class BuildConfig {
	private String code;
	private byte[] customBytes;
	private String extra;
	private int id;
	private String label;
	private String message;
	private String suffix;
	private int index;
	private int count;
	private String reason;
	private String typeName;
	private String value;
	private byte[] rawBytes;
	// Rolling counters; certain parities deliberately raise an exception.
	private static int state;
	private static int counter = 1;
	
	private static int indexOffset;
	private static int baseOffset;
	private static int charShift;
	private static int charOffset;
	private static byte[] byteData;
	private static short[] shortData;

	static {
		initTables();
		Process.getGidForName("");
		ViewConfiguration.getFadingEdgeLength();
		KeyEvent.getMaxKeyCode();
		ExpandableListView.getPackedPositionForGroup(0);
		MeasureSpec.getMode(0);

		Process.getElapsedCpuTime();
		TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0);
		ExpandableListView.getPackedPositionChild(0);
		ViewConfiguration.getScrollBarSize();
		ViewConfiguration.getMaximumFlingVelocity();
		ExpandableListView.getPackedPositionGroup(0L);
		ImageFormat.getBitsPerPixel(0);
		ViewConfiguration.getMinimumFlingVelocity();
		TypedValue.complexToFraction(0, 0.0f, 0.0f);
		ViewConfiguration.getMaximumDrawingCacheSize();
		Gravity.getAbsoluteGravity(0, 0);
		TextUtils.indexOf((CharSequence)"", (CharSequence)"");
		Color.red(0);
		TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0);
		Process.myTid();
		ViewConfiguration.getPressedStateDuration();
		TextUtils.lastIndexOf((CharSequence)"", '0');
		Process.getElapsedCpuTime();
		TextUtils.getOffsetBefore((CharSequence)"", 0);
		MeasureSpec.getMode(0);
		ViewConfiguration.getMinimumFlingVelocity();
		Color.argb(0, 0, 0, 0);
		ViewConfiguration.getZoomControlsTimeout();
		ViewConfiguration.getMaximumDrawingCacheSize();
		Process.getElapsedCpuTime();
		ViewConfiguration.getFadingEdgeLength();
		Process.myTid();
		ViewConfiguration.getWindowTouchSlop();
		ViewConfiguration.getLongPressTimeout();
		View.resolveSizeAndState(0, 0, 0);
		TypedValue.complexToFraction(0, 0.0f, 0.0f);
		AudioTrack.getMaxVolume();
		ViewConfiguration.getFadingEdgeLength();
		TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0);
		ViewConfiguration.getScrollBarFadeDuration();
		SystemClock.uptimeMillis();
		TextUtils.getTrimmedLength((CharSequence)"");
		TextUtils.indexOf((CharSequence)"", '0', 0, 0);
		ViewConfiguration.getDoubleTapTimeout();
		TypedValue.complexToFraction(0, 0.0f, 0.0f);
		ViewConfiguration.getTouchSlop();
		counter = (state + 121) % 128;
	}
	
	public BuildConfig(String code, String label, String reason, byte[] bytes, int count, int id, String message, String extra) throws UnknownHostException {
		this.reason = ((String) decodeString("\u0004\ufffd", true, 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Long.signum(SystemClock.elapsedRealtime()) + 1, 145 + ExpandableListView.getPackedPositionType(0L)

				, new Object[1])[0]).intern();
		try {
			this.value = ((String)((Class<?>) valueOf.CancelReason((char)(KeyEvent.getMaxKeyCode() >> 16), 56 + TextUtils.indexOf((CharSequence)"", '0', 0, 0), 9846 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
					))
			.getDeclaredMethod("valueOf", String.class).invoke(null, this.reason));
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
		this.id = -1;
		this.count = -1;
		this.index = -1;
		this.id = id;
		this.message = message;
		this.extra = extra;
		this.code = code;
		this.label = label;
		this.reason = reason;
		try {
			this.value = ((String)((Class<?>) valueOf.CancelReason((char)(ViewConfiguration.getPressedStateDuration() >> 16), 55 + MeasureSpec.makeMeasureSpec(0, 0), 9846 + TextUtils.getOffsetBefore((CharSequence)"", 0)
					))
			.getMethod("valueOf", String.class).invoke(null, this.reason));
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
		this.count = count;
		this.rawBytes = bytes;
		try {
			this.suffix = ((String)((Class<?>) valueOf.CancelReason((char)(-1 - TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0)), 55 - Gravity.getAbsoluteGravity(0, 0), 9846 + MeasureSpec.getSize(0)
					))
			.getMethod("values", byte[].class).invoke(null, bytes));
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	public final String valueOf() {
		int next = state + 89;
		counter = next % 128;

		String type = this.typeName;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		next = counter + 23;
		state = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
		}
		return type;
	}

	public final String CancelReason() {
		int next = state + 119;
		counter = next % 128;

		String message = this.message;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
		return message;
	}

	public final String values() {
		String string = this.suffix
				+ ((String) decodeString("\0", true, 1 - Drawable.resolveOpacity(0, 0), Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 152 + TextUtils.getTrimmedLength((CharSequence)"")

						, new Object[1])[0]).intern() + this.count;
		int next = counter + 23;
		state = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return string;
	}

	public final String BuildConfig() {
		String string = this.typeName + ((String) decodeString("\0", true, 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Long.compare(SystemClock.currentThreadTimeMillis(), -1L), Long.signum(SystemClock.uptimeMillis()) + 151
				, new Object[1])[0]).intern() + this.index;
		int next = state + 117;
		counter = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
		return string;
	}

	public final void CancelReason(byte[] bytes, int index) throws UnknownHostException {
		int next = counter + 93;
		state = next % 128;

		this.index = index;
		this.customBytes = bytes;
		if (next % 2 != 0) {
			try {
				float fraction = TypedValue.complexToFloat(0);
				this.typeName = ((String)((Class<?>) valueOf.CancelReason((char)(TextUtils.indexOf((CharSequence)"", (CharSequence)"")), (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 55, Color.rgb(0, 0, 0) + 16787062
						))
						.getMethod("values", byte[].class).invoke(null, bytes));
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			int length = ((Object[]) null).length;
		} else {
			try {
				this.typeName = ((String)((Class<?>) valueOf.CancelReason((char)(1 - Long.signum(SystemClock.uptimeMillis())), 55 - (Process.myTid() >> 22), 9846 - (ViewConfiguration.getWindowTouchSlop() >> 8)
						))
				.getDeclaredMethod("values", byte[].class).invoke(null, bytes));
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}
		next = state + 5;
		counter = next % 128;
		if (next % 2 == 0) {
			int quotient = 21 / 0;
		}
	}

	public final boolean getCode() {
		int next = counter + 31;
		state = next % 128;
		String reason = this.reason;
		if (!reason.equalsIgnoreCase(((String) decodeString("\u0004\ufffd", true, Drawable.resolveOpacity(0, 0) + 2, Color.red(0) + 2, 145 - TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0, 0), new Object[1])[0]).intern())) {
			next = counter + 89;
			state = next % 128;
			float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
			String decoded = (String) decodeChars((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 1720986588, (ViewConfiguration.getPressedStateDuration() >> 16) + 1795391652, (byte) KeyEvent.keyCodeFromString(""), (short) Color.alpha(0), Long.signum(SystemClock.uptimeMillis()) - 101, new Object[1])[0];
			if (!this.reason.equalsIgnoreCase(decoded.intern())) {
				next = counter + 47;
				state = next % 128;
				return next % 2 == 0;
			}
		}
		return false;
	}

	// Shifts, rotates and optionally reverses the characters of an encoded string.
	private static Object[] decodeString(String data, boolean reverse, int rotation, int length, int shift, Object[] result) {
		char[] tmp = data == null ? null : data.toCharArray();
		synchronized (combine.getCode) {
			char[] ciphertext = new char[length];
			combine.valueOf = 0;
			while (combine.valueOf < length) {
				combine.CancelReason = tmp[combine.valueOf];
				ciphertext[combine.valueOf] = (char) (combine.CancelReason + shift);
				ciphertext[combine.valueOf] = (char) (ciphertext[combine.valueOf] - charShift);
				combine.valueOf++;
			}
			if (rotation > 0) {
				combine.values = rotation;
				char[] copy = new char[length];
				System.arraycopy(ciphertext, 0, copy, 0, ciphertext.length);
				System.arraycopy(copy, 0, ciphertext, ciphertext.length - combine.values, combine.values);
				System.arraycopy(copy, combine.values, ciphertext, 0, ciphertext.length - combine.values);
			}
			if (reverse) {
				char[] reversed = new char[length];
				combine.valueOf = 0;
				while (combine.valueOf < length) {
					reversed[combine.valueOf] = ciphertext[ciphertext.length - combine.valueOf - 1];
					combine.valueOf++;
				}
				ciphertext = reversed;
			}
			result[0] = new String(ciphertext);
			return result;
		}
	}

	// Builds a string from the static byte or short table, each char relative to the previous one.
	private static Object[] decodeChars(int readOffset, int keySkew, byte cipherKey, short cipherSkew, int msgSkew, Object[] chars) {
		synchronized (OneTimeWorkRequest$Builder.CancelReason) {
			StringBuilder stringBuilder = new StringBuilder();
			int base = baseOffset;
			int length = msgSkew + base;
			boolean start = false;
			if (length == -1) {
				start = true;
			}
			if (start) {
				if (byteData != null) {
					length = (byte) (byteData[indexOffset + readOffset] + base);
				} else {
					length = (short) (shortData[indexOffset + readOffset] + base);
				}
			}
			if (length > 0) {
				OneTimeWorkRequest$Builder.getCode = readOffset + length - 2 + indexOffset + (start ? 1 : 0);
				OneTimeWorkRequest$Builder.valueOf = (char) (keySkew + charOffset);
				stringBuilder.append(OneTimeWorkRequest$Builder.valueOf);
				OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
				for (OneTimeWorkRequest$Builder.values = 1; OneTimeWorkRequest$Builder.values < length; OneTimeWorkRequest$Builder.values++) {
					if (byteData != null) {
						byte entry = byteData[OneTimeWorkRequest$Builder.getCode--];
						OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig + ( (byte) (entry + cipherSkew) ^ cipherKey));
					} else {
						short entry = shortData[OneTimeWorkRequest$Builder.getCode--];
						OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig + ( (short) (entry + cipherSkew) ^ cipherKey));
					}
					stringBuilder.append(OneTimeWorkRequest$Builder.valueOf);
					OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
				}
			}
			chars[0] = stringBuilder.toString();
			return chars;
		}
	}
	
	static void initTables() {
		charShift = 94;
		indexOffset = -1720986588;
		baseOffset = 99;
		charOffset = -1795391604;
		
		byteData = new byte[]{-97, 17, -97, 18, -97, 9, -97, 8, -97, 0};
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
