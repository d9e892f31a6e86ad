package com.jaldafen.records

import com.jaldafen.fips.KioskDailyBudget
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class KioskDailyBudgetTest {
    private val zone = ZoneId.systemDefault()
    private val today = LocalDate.of(2026, 3, 10)
    private fun noonOf(day: LocalDate) = day.atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
    private val cap = 1073741824L

    @Test
    fun chargesTheGrowthOfTheEngineCounterAndStartsANewDayEmpty() {
        val now = noonOf(today)
        // No reading yet: the whole counter is charged.
        val first = KioskDailyBudget.chargeBytes(KioskDailyBudget(), 1000L, now)
        assertEquals(KioskDailyBudget(today.toString(), 1000L, 1000L), first)
        val second = KioskDailyBudget.chargeBytes(first, 1500L, now)
        assertEquals(1500L, second.usedBytes)
        // A counter that went back (engine restart) is charged whole.
        assertEquals(1800L, KioskDailyBudget.chargeBytes(second, 300L, now).usedBytes)
        // The day's total never passes the cap.
        assertEquals(cap, KioskDailyBudget.chargeBytes(second, cap + 5000L, now).usedBytes)
        // The next day starts from zero, still measured from the last reading.
        val tomorrow = KioskDailyBudget.chargeBytes(second, 2000L, noonOf(today.plusDays(1)))
        assertEquals(KioskDailyBudget(today.plusDays(1).toString(), 500L, 2000L), tomorrow)
        assertSame(second, second.rollToDay(now, zone))
    }

    @Test
    fun rolloverFillsTheDayUntilMidnightAndTheBudgetPersists() {
        val now = noonOf(today)
        val budget = KioskDailyBudget(today.toString(), 42L, 900L)
        val rolled = KioskDailyBudget.rolloverDay(budget, today.toString(), now)
        assertEquals(KioskDailyBudget(today.toString(), cap, 900L), rolled.first)
        assertEquals(today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(), rolled.second)
        // A stale day string leaves the budget as it is, resumable now.
        val stale = KioskDailyBudget.rolloverDay(budget, "2000-01-01", now)
        assertEquals(budget, stale.first)
        assertEquals(now, stale.second)

        val ser = serializerOf(KioskDailyBudget::class.java)
        assertEquals("""{"day":"2026-03-10","used_bytes":42,"last_engine_tx":900}""", write(ser, budget))
        assertEquals(budget, read(ser, write(ser, budget)))
        assertEquals("{}", write(ser, KioskDailyBudget()))
        assertEquals(KioskDailyBudget(), read(ser, "{}"))
    }
}
