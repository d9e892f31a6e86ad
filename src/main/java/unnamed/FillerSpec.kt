/*
 * What the profile feed hands its last item ("section-filler", FillerLambda kind 1). No built file
 * reads a member of it; FillerLambda is in no file.
 */
package unnamed

interface FillerSpec
