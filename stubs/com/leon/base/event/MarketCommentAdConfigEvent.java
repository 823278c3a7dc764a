// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.event;

/** Posted once the ad configuration has been fetched and stored again. */
public class MarketCommentAdConfigEvent {
}
