/*
 * No fields or methods are declared; only the type carries meaning.
 */
package com.rennotix.yuanmeng.journey.event;

public class SupportKeyboardEvent {
}
