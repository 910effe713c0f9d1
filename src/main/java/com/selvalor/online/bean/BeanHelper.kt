/*
 * Static helpers that concatenate strings in fixed orders, fill Bundles and Parcels, add protobuf
 * size terms, round-trip values through Gson and create services from an ApiHolder. They sit in a
 * companion object under @JvmStatic, so Java can call them as static methods. No helper keeps
 * state, so call order does not matter. Nullable text arguments append as "null", while !!
 * arguments throw a NullPointerException instead.
 */
package com.selvalor.online.bean

import android.os.Bundle
import android.os.Parcel
import android.widget.EditText
import com.google.protobuf.CodedOutputStream
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzki
import com.google.android.gms.measurement.internal.zzgd
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.gson.Gson
import com.selvalor.online.utils.helper.AnalyticsEvents
import kotlin.jvm.internal.Intrinsics
import ssl.ApiHolder

/** Shared helpers for building strings, bundles, parcels and SDK values. */
abstract class BeanHelper {
    companion object {
        /**
         * Divides as Double, so 10.0 and 4.0 give "2.5". A null dividend throws, and a zero
         * divisor gives "Infinity" or "NaN" rather than throwing.
         */
        @JvmStatic
        fun divideToString(dividend: Double?, divisor: Double): String = (dividend!! / divisor).toString()

        /**
         * Appends first, second, value, suffix, which is not parameter order: (5, "a", "b", "!")
         * adds "ab5!".
         */
        @JvmStatic
        fun appendFourParts(value: Int?, first: String?, second: String?, suffix: String?, builder: StringBuilder) {
            builder.append(first).append(second).append(value).append(suffix)
        }

        @JvmStatic
        fun StringBuilder.appendIntPair(first: Int?, second: String?, third: Int?, fourth: String?) {
            append(first).append(second).append(third).append(fourth)
        }

        @JvmStatic
        fun appendIntPairAndFinish(
            builder: StringBuilder,
            first: Int?,
            second: String?,
            third: Int?,
            fourth: String?,
        ): String {
            builder.appendIntPair(first, second, third, fourth)
            return builder.toString()
        }

        /**
         * Here the Int leads, so (1, "x", "y", "z") adds "1xyz". The result includes whatever the
         * builder already held.
         */
        @JvmStatic
        fun appendFourAndFinish(
            first: Int?,
            second: String?,
            third: String?,
            fourth: String?,
            builder: StringBuilder,
        ): String {
            builder.append(first).append(second).append(third).append(fourth)
            return builder.toString()
        }

        /**
         * Trims only characters up to the space code at both ends, so "  ab\n" becomes "ab".
         */
        @JvmStatic
        fun getTrimmedText(editText: EditText): String = editText.text.toString().trim { it <= ' ' }

        @JvmStatic
        fun appendBeanFields(builder: StringBuilder, value: Int?, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The list prints through its own toString: "n=", listOf(1, 2) and ";" give "n=[1, 2];".
         */
        @JvmStatic
        fun formatWithList(prefix: String?, values: List<*>?, suffix: String?): String =
            StringBuilder(prefix).append(values).append(suffix).toString()

        /**
         * Returns the builder so callers can keep appending.
         */
        @JvmStatic
        fun newBuilderWithInt(
            prefix: String?,
            firstSegment: String?,
            secondSegment: String?,
            value: Int?,
            suffix: String?,
        ): StringBuilder = StringBuilder(prefix).append(firstSegment).append(secondSegment).append(value).append(suffix)

        /**
         * Calls zza on analytics.zzaA().zzd(). The two other log helpers differ only in that
         * middle call.
         */
        @JvmStatic
        fun logErrorMessage(analytics: zzgd, message: String?) {
            analytics.zzaA().zzd().zza(message)
        }

        @JvmStatic
        fun createStringBundle(key: String?, value: String?): Bundle = Bundle().apply {
            putString(key, value)
        }

        /**
         * Starts from AnalyticsEvents.buildCommonBundle(), adds one entry and tracks it. A null
         * eventName is sent as "".
         */
        @JvmStatic
        fun putBundleValue(key: String?, value: String?, eventName: String?) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply { putString(key, value) }, eventName ?: "")
        }

        /**
         * (1, "<", "-", 2, ">") builds "<1-2>".
         */
        @JvmStatic
        fun newIntPairBuilder(
            firstValue: Int?,
            prefix: String?,
            middle: String?,
            secondValue: Int?,
            suffix: String?,
        ): StringBuilder = StringBuilder(prefix).append(firstValue).append(middle).append(secondValue).append(suffix)

        /**
         * Flags is written before value is unwrapped, so a null value throws after one int is
         * already in the parcel. Readers take the two values in this order.
         */
        @JvmStatic
        fun writeNullableInt(parcel: Parcel, flags: Int, value: Int?) {
            parcel.writeInt(flags)
            parcel.writeInt(value!!)
        }

        @JvmStatic
        fun writeNullableLong(parcel: Parcel, flags: Int, value: Long?) {
            parcel.writeInt(flags)
            parcel.writeLong(value!!)
        }

        @JvmStatic
        fun startIntBuilder(
            prefix: String?,
            value: Int?,
            first: String?,
            second: String?,
            suffix: String?,
        ): StringBuilder = StringBuilder(prefix).append(value).append(first).append(second).append(suffix)

        /**
         * A null value counts as "null", so (3, null) gives 7 and (3, "abc") gives 6.
         */
        @JvmStatic
        fun addStringLength(base: Int, value: String?): Int = base + value.toString().length

        @JvmStatic
        fun sumVarintSize3(header: Int, base: Int, extra: Int): Int = zzki.zzx(header) + base + extra

        @JvmStatic
        fun sumVarintSize4(header: Int, base: Int, extra1: Int, extra2: Int): Int =
            zzki.zzx(header) + base + extra1 + extra2

        @JvmStatic
        fun logInfoMessage(analytics: zzgd, message: String?) {
            analytics.zzaA().zzk().zza(message)
        }

        @JvmStatic
        fun logWarningMessage(analytics: zzgd, message: String?) {
            analytics.zzaA().zzj().zza(message)
        }

        /**
         * computeUInt32SizeNoTag gives 1 byte for 0 to 127, 2 for 128 to 16383 and 5 for
         * negatives. So (300, 10, 2) gives 2 + 10 + 2 = 14.
         */
        @JvmStatic
        fun sumProtoSize3(header: Int, base: Int, extra: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(header) + base + extra

        @JvmStatic
        fun sumProtoSize4(header: Int, base: Int, extra1: Int, extra2: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(header) + base + extra1 + extra2

        @JvmStatic
        fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
            builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

        /**
         * Only builds the exception, and the caller throws it. It consumes one element of the
         * iterator.
         */
        @JvmStatic
        fun newUnexpectedTypeException(values: Iterator<*>): ClassCastException {
            // Dereferences the next element, throwing if it is null
            values.next()!!.javaClass
            return ClassCastException()
        }

        /**
         * zzh.zzh runs before the read. An index outside the list throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun <T : Any> getCheckedListItem(type: zzbl, count: Int, values: List<T>, index: Int): T {
            zzh.zzh(type.name, count, values)
            return values[index]
        }

        /**
         * Round-trips through JSON text. A null value serializes to "null" and parses back to
         * null, which throws with errorMessage.
         */
        @JvmStatic
        fun <T : Any> Gson.convertViaJson(value: Any?, type: Class<T>, errorMessage: String?): T =
            fromJson(toJson(value), type) ?: throw NullPointerException(errorMessage)

        @JvmStatic
        fun <T> createService(holder: ApiHolder, checked: Class<*>?, paramName: String?, type: Class<T>?): T =
            resolveInstance(holder, checked, paramName, type)

        @JvmStatic
        fun <T> resolveInstance(
            holder: ApiHolder,
            checked: Class<*>?,
            paramName: String?,
            type: Class<T>?,
        ): T {
            // Throws when checked is null, naming paramName, so holder.create is not reached.
            Intrinsics.checkNotNullParameter(checked, paramName)
            return holder.create(type)
        }

        /**
         * Writes flags and then the size, and leaves writing each element to the caller, so
         * readers get the count first.
         */
        @JvmStatic
        fun Parcel.writeListAndGetIterator(flags: Int, values: List<*>): Iterator<*> {
            writeInt(flags)
            writeInt(values.size)
            return values.iterator()
        }

        /**
         * Repeats are dropped and null is kept, so "a", "a", null, "b" adds at most three entries.
         */
        @JvmStatic
        fun HashSet<String?>.addAllStrings(first: String?, second: String?, third: String?, fourth: String?) {
            add(first)
            add(second)
            add(third)
            add(fourth)
        }
    }
}
