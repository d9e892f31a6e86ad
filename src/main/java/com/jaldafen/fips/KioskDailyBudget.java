/*
 * Tracks how many bytes of stranger relay traffic have been charged on one local calendar day. The
 * budget is an immutable value, and every operation returns a new copy. chargeBytes first moves
 * the budget onto the current day with rollToDay, then adds how much a cumulative engine transmit
 * counter has grown since the last reading, capped at 1073741824 bytes. rolloverDay fills the
 * day's allowance to that cap and reports the next local midnight as the time sharing may resume.
 * The nested $serializer reads and writes the three fields by index; every field is optional and
 * falls back to an empty day, zero bytes and no reading.
 */
package com.jaldafen.fips;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


/** Daily allowance for stranger mesh relay traffic while the relay is shared. */
public final class KioskDailyBudget {

    public static final Companion Companion = new Companion();

    /**
     * Local date as produced by LocalDate.toString; it stays empty until the first roll sets it.
     */
    public final String day;

    /**
     * Bytes charged on day so far; chargeBytes never stores more than 1073741824.
     */
    public final long usedBytes;

    /**
     * Last cumulative engine transmit total seen, or null before the first reading; each charge is
     * measured from this value.
     */
    public final Long lastEngineTx;

    public KioskDailyBudget(String day, long usedBytes, Long lastEngineTx) {
        this.day = day;
        this.usedBytes = usedBytes;
        this.lastEngineTx = lastEngineTx;
    }

    /**
     * A fresh budget with no day, no bytes and no reading, the same values the serializer uses for
     * absent fields.
     */
    public KioskDailyBudget() {
        this("", 0L, null);
    }

    public static final class Companion {
        /** Returns the start of the day after the one that contains nowMillis in the given zone. */
        public static long startOfNextDayMillis(long nowMillis, ZoneId zone) {
            // atStartOfDay picks the first valid instant of the next date, so a day across a clock
            // change can be 23 or 25 hours long; for example, nowMillis at 23:30 local gives the
            // millis of the following 00:00 local.
            LocalDate date = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate();
            return date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public KioskDailyBudget rollToDay(long nowMillis, ZoneId zone) {
        zone.getClass();
        // Today is built in the same string form that day holds, so the two can be compared
        // directly.
        final String today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate().toString();
        today.getClass();
        if (Intrinsics.areEqual(this.day, today)) return this;
        // A new day starts with no used bytes but keeps the last engine reading.
        return copy(this, today, 0L, null, 4);
    }

    /** Copies the budget; each set bit of mask keeps the current day, usedBytes or lastEngineTx. */
    public static KioskDailyBudget copy(KioskDailyBudget budget, String day, long usedBytes, Long lastEngineTx, int mask) {
        // Bit 1 keeps day, bit 2 keeps usedBytes and bit 4 keeps lastEngineTx. For example, mask 5
        // keeps day and lastEngineTx and takes usedBytes from the argument. A null day argument
        // must come with bit 1 set, because hashCode dereferences day.
        if ((mask & 1) != 0) {
            day = budget.day;
        }
        long newUsed = (mask & 2) != 0 ? budget.usedBytes : usedBytes;
        Long newLast = (mask & 4) != 0 ? budget.lastEngineTx : lastEngineTx;
        return new KioskDailyBudget(day, newUsed, newLast);
    }

    /**
     * Charges the bytes sent since the last reading to today's budget, using the system default
     * zone for the day boundary.
     */
    public static KioskDailyBudget chargeBytes(KioskDailyBudget current, long engineTxTotal, long nowMillis) {
        final ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // Rolling first restarts usedBytes at 0 on a new day but keeps lastEngineTx, so the first
        // charge of a day is still a difference.
        final KioskDailyBudget budget = current.rollToDay(nowMillis, zone);
        long delta;
        final Long last = budget.lastEngineTx;
        // Without a usable earlier reading the whole engine counter is charged.
        if (last != null && engineTxTotal >= last) {
            // Worked example: with last 1000 and a total of 1500, delta is 500. A total below
            // last, such as 300 after the counter restarted, charges all 300.
            delta = engineTxTotal - last;
        } else {
            delta = engineTxTotal;
        }
        // A delta can only be negative here when engineTxTotal itself is negative; it is then
        // charged as 0.
        if (delta < 0) delta = 0;
        long newUsed = budget.usedBytes + delta;
        // The cap is the same value rolloverDay writes; for example, 1073741000 used plus a delta
        // of 2000 stores 1073741824.
        if (newUsed > 1073741824L) {
            newUsed = 1073741824L;
        }
        // Mask 1 keeps the rolled day, and the new total becomes lastEngineTx so the next call
        // charges only traffic that follows.
        return copy(budget, null, newUsed, engineTxTotal, 1);
    }

    /** Marks today's allowance as used up and returns it with the time sharing may resume. */
    public static Pair rolloverDay(KioskDailyBudget budget, String today, long nowMillis) {
        final ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        final KioskDailyBudget rolled = budget.rollToDay(nowMillis, zone);
        // When the given day string differs from the rolled day, the rolled budget comes back
        // unchanged with nowMillis as the resume time.
        if (!today.equals(rolled.day)) {
            return new Pair(rolled, Long.valueOf(nowMillis));
        }
        // Mask 5 keeps day and lastEngineTx and sets usedBytes to the cap.
        final KioskDailyBudget fresh = copy(rolled, null, 1073741824L, null, 5);
        // The resume time is the next local midnight in the same zone used for rolling.
        final long atMillis = KioskDailyBudget.Companion.startOfNextDayMillis(nowMillis, zone);
        return new Pair(fresh, Long.valueOf(atMillis));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KioskDailyBudget)) return false;
        final KioskDailyBudget budget = (KioskDailyBudget) other;
        return Intrinsics.areEqual(this.day, budget.day)
            && this.usedBytes == budget.usedBytes
            && Intrinsics.areEqual(this.lastEngineTx, budget.lastEngineTx);
    }

    @Override
    public int hashCode() {
        int result = this.day.hashCode();
        result = result * 31 + Long.hashCode(this.usedBytes);
        final Long tx = this.lastEngineTx;
        result = result * 31 + (tx == null ? 0 : tx.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KioskDailyBudget(day=" + this.day + ", usedBytes=" + this.usedBytes + ", lastEngineTx=" + this.lastEngineTx + ")";
    }

    /**
     * Used by deserialize. Bits 1, 2 and 4 of seen0 mark day, usedBytes and lastEngineTx as
     * present; absent ones get the defaults of the no-argument constructor.
     */
    public KioskDailyBudget(int seen0, String day, long usedBytes, Long lastEngineTx) {
        if ((seen0 & 1) == 0) {
            this.day = "";
        } else {
            this.day = day;
        }
        if ((seen0 & 2) == 0) {
            this.usedBytes = 0L;
        } else {
            this.usedBytes = usedBytes;
        }
        if ((seen0 & 4) == 0) {
            this.lastEngineTx = null;
        } else {
            this.lastEngineTx = lastEngineTx;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The element order day, usedBytes, lastEngineTx must match the indices used in
            // deserialize, serialize and the descriptor.
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final KioskDailyBudget deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean more = true;
            int seen0 = 0;
            String day = null;
            long usedBytes = 0;
            Long lastEngineTx = null;
            // Elements are read in whatever order the input gives until index -1, and each one is
            // marked in seen0. An index outside 0..2 goes to p32.f and yields null.
            while (more) {
                final int idx = input.decodeElementIndex(desc);
                if (idx == -1) {
                    more = false;
                } else if (idx == 0) {
                    day = input.decodeStringElement(desc, 0);
                    seen0 |= 1;
                } else if (idx == 1) {
                    usedBytes = input.decodeLongElement(desc, 1);
                    seen0 |= 2;
                } else if (idx == 2) {
                    lastEngineTx = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, lastEngineTx);
                    seen0 |= 4;
                } else {
                    throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(desc);
            return new KioskDailyBudget(seen0, day, usedBytes, lastEngineTx);
        }

        public final void serialize(Encoder encoder, KioskDailyBudget self) {
            encoder.getClass();
            self.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            // A field equal to its default is skipped unless output.shouldEncodeElementDefault(desc) is true. An
            // all-default budget can therefore be written with no elements and still read back
            // with the same values.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.day, "")) {
                output.encodeStringElement(desc, 0, self.day);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || self.usedBytes != 0) {
                output.encodeLongElement(desc, 1, self.usedBytes);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || self.lastEngineTx != null) {
                output.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, self.lastEngineTx);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KioskDailyBudget) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element names are registered in index order 0..2 and are the keys expected in stored
            // data; used_bytes and last_engine_tx differ from the Java field names.
            final PluginGeneratedSerialDescriptor pinnedDescriptor =
                new PluginGeneratedSerialDescriptor("com.jaldafen.fips.KioskDailyBudget", INSTANCE, 3);
            pinnedDescriptor.addElement("day", true);
            pinnedDescriptor.addElement("used_bytes", true);
            pinnedDescriptor.addElement("last_engine_tx", true);
            descriptor = pinnedDescriptor;
        }
    }
}
