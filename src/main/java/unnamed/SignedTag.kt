/* A tag a signed upload carries, such as SignedHeader with its authorization header. */
package unnamed

interface SignedTag
