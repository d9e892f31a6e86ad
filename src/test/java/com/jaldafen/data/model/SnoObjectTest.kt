/*
 * Checks SnoObject.read, which parses a JSON payload into mesh arrays or a Rejected result naming
 * the broken rule.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class SnoObjectTest {
    /**
     * Shared fields: a solid triangle of three vertices with unit 1.
     */
    private val base = """"mode":"solid","unit":1,"vertices":[[0,0,0],[2,0,-1],[0,1,0]],"faces":[[0,1,2]]"""

    @Test
    fun readsAValidObject() {
        // Version 2: colours index the palette, a tick adjusts vertex 1, facecolors index the
        // palette, and a part gives an origin.
        val payload = """{"v":2,$base,"name":"tri","colors":[0,1,1],"palette":[[255,128,0],[0,0,255]],
            |"ticks":[-1,[60,0,60],-1],"facecolors":[1],"refs":[["e","${"a".repeat(64)}"]],
            |"parts":[[0,180,0,-7680,0,90,0,0]]}""".trimMargin()
        val obj = (SnoObject.read(payload) as SnoObject.Read.Ok).obj
        assertEquals("tri", obj.name)
        assertEquals(SnoObject.Mode.SOLID, obj.mode)
        // The tick moves vertex 1 from (2,0,-1) to (2.5,0,-0.5).
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 2.5f, 0f, -0.5f, 0f, 1f, 0f), obj.positions, 0f)
        assertArrayEquals(intArrayOf(0xFF8000, 0x0000FF, 0x0000FF), obj.vertexColors)
        assertArrayEquals(intArrayOf(0, 1, 2), obj.faces)
        assertArrayEquals(intArrayOf(0x0000FF), obj.faceColors)
        // The part's values 180 and -7680 come out as origin 1.5 and -64.
        assertArrayEquals(floatArrayOf(1.5f, 0f, -64f), obj.partOrigins, 0f)

        // Version 1: float colours, the built-in palette, and the z axis flipped.
        val v1 = (SnoObject.read("""{"v":1,$base,"colors":[[1,0.5,0],[0,0,0],[1.7,1,1]]}""") as SnoObject.Read.Ok).obj
        // Vertex 1's z of -1 reads back as +1.
        assertEquals(1f, v1.positions[5], 0f)
        // Floats scale to 0..255 and clamp: 0.5 gives 7F and 1.7 gives FF.
        assertArrayEquals(intArrayOf(0xFF7F00, 0, 0xFFFFFF), v1.vertexColors)
        assertEquals(null, v1.faceColors)
    }

    @Test
    fun rejectsByTheRuleBroken() {
        // Returns the rule label before the colon of a Rejected reason.
        fun reason(extra: String, v: Int = 2, colors: String = "[0,0,0]") =
            (SnoObject.read("""{"v":$v,$base,"colors":$colors$extra}""") as SnoObject.Read.Rejected).reason.substringBefore(':')
        assertEquals("not a JSON object", (SnoObject.read("{v:2}") as SnoObject.Read.Rejected).reason)
        // Each case breaks one rule: an unknown version, too few colours, a ticks list of the
        // wrong length, a string palette, a non-number colour, a negative face colour, a 360 spin,
        // an a ref, and a part value of 7681.
        assertEquals("rule 1", reason("", v = 3))
        assertEquals("rule 2", reason("", colors = "[0,0]"))
        assertEquals("rule 7", reason(""","ticks":[[0,0,0]]"""))
        assertEquals("rule 8a", reason(""","palette":"my-palette""""))
        assertEquals("rule 8b", reason("", colors = """[0,0,"1"]"""))
        assertEquals("rule 8c", reason(""","facecolors":[-1]"""))
        assertEquals("rule 10", reason(""","spin":360"""))
        assertEquals("rule 11", reason(""","refs":[["a","33331:abc:x"]]"""))
        assertEquals("rule 12", reason(""","refs":[["e","${"a".repeat(64)}"]],"parts":[[0,7681,0,0,0,0,0,0]]"""))
    }
}
