// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.event;

/** Tells every open screen to hide its ads. */
public class MarketCommentRemoveAdEvent {
}
