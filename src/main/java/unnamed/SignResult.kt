/*
 * What a sign step hands back (ListPublisher's buildList): ReadyState with the tags and content to
 * publish, or Refusal2 with the message that says why nothing is published.
 */
package unnamed

interface SignResult
