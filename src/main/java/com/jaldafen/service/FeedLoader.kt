/*
 * The feed loader that FeedController2 hands to FeedBackgroundSync, which keeps it for the
 * background sync. No file held it; its callers only store it, so it is the class alone.
 */
package com.jaldafen.service

class FeedLoader
