/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package com.jaldafen.service;

public final class EmptyHolder {
}
