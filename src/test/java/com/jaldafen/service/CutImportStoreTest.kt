/*
 * Tests that CutImportStore keeps one import run as JSON under key "cut" in the "import_run"
 * shared preferences. load gives null when nothing is stored or the text cannot be decoded.
 * Unknown keys are ignored and absent fields are filled with defaults. clear removes the stored
 * run.
 */
package com.jaldafen.service

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CutImportStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("import_run", Context.MODE_PRIVATE)

    @Test
    fun loadsTheStoredRunAndClearsIt() {
        assertNull(CutImportStore.load(context))
        prefs.edit().putString("cut", """{"listHistory":true,"startedAt":5,"account":"me","unknown":1}""").commit()
        // The unknown key is ignored, runs falls back to 1, and the source list defaults to empty.
        assertEquals(CutImport(true, emptyList<Any>(), null, 5L, 1, "me"), CutImportStore.load(context))
        CutImportStore.clear(context)
        assertNull(CutImportStore.load(context))
    }

    @Test
    fun anUnreadableRunLoadsAsNone() {
        // A string where runs needs a number fails to decode and loads as null instead of
        // throwing.
        prefs.edit().putString("cut", """{"runs":"many"}""").commit()
        assertNull(CutImportStore.load(context))
    }
}
