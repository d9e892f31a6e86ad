package unnamed

/** An operand that ArrayHolder keeps, one or two to an array, under its byte tag. */
interface Operand
