/*
 * Tests AccountListCodec: writing entries as versioned JSON and parsing them back, which parse
 * rule is reported first, and the list operations that drop duplicates and junk, pick a selection
 * and merge two lists under a 64-entry cap. The three npubs come from fixed hex keys, so a test
 * can also name an account by its hex form, as the dedupe and select calls do.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The copied account list: parsed, checked, written and merged. */
class AccountListCodecTest {
    private val a = NostrPairing.toNpub("a".repeat(64))
    private val b = NostrPairing.toNpub("b".repeat(64))
    private val c = NostrPairing.toNpub("c".repeat(64))

    /**
     * Casts the parse result to ParseFailure, so input that the test expects to be refused but
     * that is accepted fails with a cast error.
     */
    private fun error(json: String) = (AccountListCodec.parseAccountList(json) as ParseFailure).error

    @Test
    fun writtenListParsesBack() {
        val json = AccountListCodec.serializeAccountList(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "")), 5L)!!
        // An empty name is left out of the written entry, and updated_at carries the timestamp
        // that was passed in.
        assertEquals("""{"v":1,"updated_at":5,"accounts":[{"npub":"$a","name":"Ann"},{"npub":"$b"}]}""", json)
        assertEquals(ParseSuccess(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, ""))), AccountListCodec.parseAccountList(json))
        // A list the parser would refuse is not written.
        assertNull(AccountListCodec.serializeAccountList(emptyList<AccountEntry3>(), 5L))
        assertNull(AccountListCodec.serializeAccountList(listOf(AccountEntry3(a, "x".repeat(81))), 5L))
    }

    @Test
    fun brokenListsFailWithTheFirstRuleBroken() {
        val one = """{"npub":"$a"}"""
        assertEquals(ParseError.BAD_VERSION, error("not json"))
        // The input is only spaces, yet it reports TOO_MANY rather than the BAD_VERSION that "not
        // json" gives, so the size check runs before the JSON checks.
        assertEquals(ParseError.TOO_MANY, error(" ".repeat(0x10001)))
        // The secret scan runs before the key checks, even under an unknown key.
        assertEquals(ParseError.SECRET_VALUE, error("""{"x":"nsec1abc","accounts":[$one]}"""))
        assertEquals(ParseError.UNKNOWN_KEY, error("""{"v":1,"x":2,"accounts":[$one]}"""))
        assertEquals(ParseError.UNKNOWN_KEY, error("""{"v":1,"accounts":[{"npub":"$a","name":3}]}"""))
        // A fractional version is reported as an unknown key, while 1.0 further down passes as
        // version 1 and fails only at the npub check.
        assertEquals(ParseError.UNKNOWN_KEY, error("""{"v":1.5,"accounts":[$one]}"""))
        // A missing version reads as 0, a version-2 list fails only after its accounts are read.
        assertEquals(ParseError.BAD_VERSION, error("""{"accounts":[$one]}"""))
        assertEquals(ParseError.BAD_VERSION, error("""{"v":2,"accounts":[$one]}"""))
        assertEquals(ParseError.TOO_MANY, error("""{"v":1,"accounts":[]}"""))
        assertEquals(ParseError.TOO_MANY, error("""{"v":1,"accounts":[${List(65) { one }.joinToString(",")}]}"""))
        assertEquals(ParseError.BAD_NPUB, error("""{"v":1.0,"accounts":[{"npub":"npub1xyz"}]}"""))
        // The name limit counts code points: 80 emoji pass, 81 letters don't.
        assertEquals(ParseSuccess(listOf(AccountEntry3(a, "😀".repeat(80)))),
            AccountListCodec.parseAccountList("""{"v":1,"accounts":[{"npub":"$a","name":"${"😀".repeat(80)}"}]}"""))
        assertEquals(ParseError.BAD_NAME, error("""{"v":1,"accounts":[{"npub":"$a","name":"${"x".repeat(81)}"}]}"""))
    }

    @Test
    fun duplicatesAndBrokenEntriesAreDroppedAndListsMerged() {
        val upperA = AccountEntry3(a.uppercase(), "A")
        // The uppercase copy of a counts as a duplicate, "junk" is not an npub, and b is dropped
        // because its hex is in the first set, which leaves a and c in their original order.
        val kept = AccountListCodec.dedupeAccounts(
            listOf(AccountEntry3(a, ""), upperA, AccountEntry3("junk", ""), AccountEntry3(b, ""), AccountEntry3(c, "")),
            setOf("b".repeat(64)), emptySet<String>())
        assertEquals(listOf(AccountEntry3(a, ""), AccountEntry3(c, "")), kept)

        val selection = AccountListCodec.selectAccounts(listOf(AccountEntry3(a, ""), upperA, AccountEntry3("junk", "")), listOf(a))
        assertEquals(listOf(AccountEntry3(a, "")), selection.added)
        assertEquals(setOf("a".repeat(64)), selection.returned)

        // On a clash the first list's name wins unless it is empty: b keeps Bo, a takes Ann from
        // the second list, and c's second entry is dropped.
        val merged = AccountListCodec.mergeAccountLists(
            arrayListOf(AccountEntry3(a, ""), AccountEntry3(b, "Bo")),
            arrayListOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "Other"), AccountEntry3(c, "Cy"), AccountEntry3(c, "Again")))
        assertEquals(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "Bo"), AccountEntry3(c, "Cy")), merged)
        // Seventy distinct keys, formatted as 64-digit hex from 1 upward, are merged with an empty
        // list and cut to 64.
        val many = ArrayList((0 until 70).map { AccountEntry3(NostrPairing.toNpub("%064x".format(it + 1)), "") })
        assertEquals(64, AccountListCodec.mergeAccountLists(many, arrayListOf<AccountEntry3>()).size)
    }
}
