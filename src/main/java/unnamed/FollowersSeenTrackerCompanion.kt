/* Companion of FollowersSeenTracker: no file calls a member of it. */
package unnamed

class FollowersSeenTrackerCompanion
