package unnamed;

/**
 * Where one check of a storage channel (a relay or media server holding the user's files) stands,
 * as the status row shows it: not checked yet, checking, and the four answers: it has the files,
 * it answers but holds none of them, it answers but a file it had is gone, it does not answer.
 * The order is the one the status row reads by ordinal.
 */
public enum CheckState {
    NOT_CHECKED,
    CHECKING,
    HAS_FILES,
    NO_FILES,
    FILE_GONE,
    NOT_ANSWERING
}
