/*
 * Stand-in for the QuickReturn library, which no registry serves here: only what the app calls.
 */
package com.etiennelawlor.quickreturn.library.enums;

/**
 * TWITTER: the header and the footer both slide away while the list scrolls down and come back
 * while it scrolls up.
 */
public enum QuickReturnViewType {
    /**
     * Only TWITTER in this stub; the library's enum has more types.
     */
    TWITTER
}
