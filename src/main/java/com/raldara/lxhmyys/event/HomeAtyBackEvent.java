/*
 * Empty marker class with no fields or methods to carry.
 */
package com.raldara.lxhmyys.event;

public class HomeAtyBackEvent {
}
