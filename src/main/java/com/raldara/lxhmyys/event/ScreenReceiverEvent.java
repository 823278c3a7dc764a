/*
 * Empty marker class that declares no fields or methods.
 */
package com.raldara.lxhmyys.event;

public class ScreenReceiverEvent {}
