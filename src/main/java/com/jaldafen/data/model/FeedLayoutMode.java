/*
 * How the feed lays its notes out: each note expanded on its own, or threaded with its replies.
 */
package com.jaldafen.data.model;

public enum FeedLayoutMode {
    EXPANDED,
    THREADED
}
