/*
 * The mirror state of a vault file that BatchWorker.MirrorStatusChip and the media viewer's badge
 * show: one of MirrorIdle, MirrorSaving, MirrorDone (MirrorSaveStates) or MirrorFailed
 * (MirrorPushOutcomes). No file held it; callers only test which state it is.
 */
package unnamed

interface MirrorStatus
