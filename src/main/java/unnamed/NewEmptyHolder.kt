/*
 * newEmptyHolder, moved unchanged out of ChatUi (the R8 grab-bag it stood in): a library
 * constructor call (v59(0)) that no file calls; no file tells which library class v59 is, so it
 * waits here and ChatUi compiles without it.
 */
package unnamed

fun newEmptyHolder(): v59 = v59(0)
