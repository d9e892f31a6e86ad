/*
 * The style that ContentLambda5 hands on to ColorScheme2.content with a selectable item row. No
 * file reads a member of it, so it has none.
 */
package unnamed

class ActionConfig
