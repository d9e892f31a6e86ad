/*
 * What a labeled icon stands for, handed with it to BatchWorker.drawLabeledIcon (ContentLambda2
 * id 1). No file reads a member of it, so it has none.
 */
package unnamed

class IconMeaning
